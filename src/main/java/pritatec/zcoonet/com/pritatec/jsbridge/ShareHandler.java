/*
 * Handles the page's handlerShare call by passing its shareType field to the listener's onShare;
 * nothing is sent back.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

class ShareHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    ShareHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Bad JSON or a missing shareType throws here, so the share is skipped and only the
            // trace is printed.
            String type = jsonObject.getString("shareType");
            owner.listener.onShare(type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
