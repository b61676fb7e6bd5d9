/*
 * TypeToken subclass that keeps List<String> at runtime, so MarkReadHandler can parse the stored
 * ids.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import java.util.List;

class MarkReadListType extends com.google.gson.reflect.TypeToken<List<String>> {
    final MarkReadHandler owner;

    MarkReadListType(MarkReadHandler markReadHandler) {
        super();
        owner = markReadHandler;
    }
}
