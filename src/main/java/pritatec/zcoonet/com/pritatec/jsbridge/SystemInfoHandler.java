/*
 * Answers the page's getAppSystemInfos call with a fixed JSON object, with systemName android and
 * hasInstalledWX true, whatever data is sent.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class SystemInfoHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    SystemInfoHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        callBackFunction.onCallBack("{\"systemName\":\"android\",\"hasInstalledWX\":true}");
    }
}
