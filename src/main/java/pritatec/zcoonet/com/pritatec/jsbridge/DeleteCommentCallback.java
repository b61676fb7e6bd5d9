/*
 * Reply handler for JsCaller.deleteCommentOk; it keeps its JsCaller and ignores whatever data the
 * page returns.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class DeleteCommentCallback implements CallBackFunction {
    final JsCaller owner;

    DeleteCommentCallback(JsCaller jsCaller) {
        super();
        owner = jsCaller;
    }

    @Override
    public void onCallBack(String data) {

    }
}
