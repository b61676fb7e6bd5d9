/*
 * Reply handler for JsCaller.scrollToComment; it keeps its JsCaller and ignores whatever data the
 * page returns.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class ScrollToCommentCallback implements CallBackFunction {
    final JsCaller owner;

    ScrollToCommentCallback(JsCaller jsCaller) {
        super();
        owner = jsCaller;
    }

    @Override
    public void onCallBack(String data) {

    }
}
