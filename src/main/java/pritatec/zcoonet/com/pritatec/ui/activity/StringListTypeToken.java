/*
 * Gson type token for List<String>. SearchActivity.markReadNews uses it to read the stored read ID
 * list.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<List<String>> {
    final SearchActivity activity;

    StringListTypeToken(SearchActivity searchActivity) {
        super();
        activity = searchActivity;
    }
}
