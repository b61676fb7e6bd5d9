/*
 * Handles the page's getPlatformID call by passing the raw data and the reply function to the
 * listener, which must answer the page itself.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class PlatformIdHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    PlatformIdHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        owner.listener.onGetPlatformId(data, callBackFunction);
    }
}
