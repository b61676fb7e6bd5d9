/*
 * Handles the page's deleteComment call by passing its commentID field to the listener's
 * onCommentDeletedWeb; it never answers through the reply function.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteCommentHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    DeleteCommentHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Bad JSON or a missing commentID throws here, so the error is only printed and the
            // listener is not called.
            String id = jsonObject.getString("commentID");
            owner.listener.onCommentDeletedWeb(id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
