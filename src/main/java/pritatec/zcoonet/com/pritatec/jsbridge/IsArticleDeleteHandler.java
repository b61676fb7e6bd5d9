/*
 * Handles the page's isArticleDelete call by notifying the listener's onArticleDeleted; the data
 * is ignored and no reply is sent.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class IsArticleDeleteHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    IsArticleDeleteHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        owner.listener.onArticleDeleted();
    }
}
