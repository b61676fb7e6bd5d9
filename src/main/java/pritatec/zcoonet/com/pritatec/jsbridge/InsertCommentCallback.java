/*
 * Reply handler for JsCaller.insertComment; it keeps its JsCaller and ignores whatever data the
 * page returns.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class InsertCommentCallback implements CallBackFunction {
    final JsCaller owner;

    InsertCommentCallback(JsCaller jsCaller) {
        super();
        owner = jsCaller;
    }

    @Override
    public void onCallBack(String data) {

    }
}
