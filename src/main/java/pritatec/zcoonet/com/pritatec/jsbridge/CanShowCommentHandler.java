/*
 * Answers the page's canShowComment call with the string true every time; the data sent is ignored
 * and the listener is never consulted.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class CanShowCommentHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    CanShowCommentHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        callBackFunction.onCallBack("true");
    }
}
