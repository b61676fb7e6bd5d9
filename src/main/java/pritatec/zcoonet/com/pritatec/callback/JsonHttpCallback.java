/*
 * Base class for xUtils string callbacks that expect a JSON envelope. onSuccess unwraps the
 * envelope and gives subclasses either the data string through onHttpSuccess or a message through
 * onHttpError. onError maps transport failures to one of two messages, so each onSuccess or
 * onError ends in one of the two abstract calls.
 */
package pritatec.zcoonet.com.pritatec.callback;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.NetworkUtils;
import utils.StringUtils;

import pritatec.zcoonet.com.pritatec.ZcooApplication;

/**
 * @Description: Json异步回调对象
 */
public abstract class JsonHttpCallback implements Callback.CommonCallback<String> {

    private static final String UNKNOWN_FAILURE = "因未知原因访问服务器失败，请稍后再试";

    public abstract void onHttpSuccess(String data);

    public abstract void onHttpError(String message);

    @Override
    public void onSuccess(String result) {
        if (!StringUtils.isEmpty(result)) {
            try {
                JSONObject object = new JSONObject(result);
                // A missing errorCode counts as failure. Every nonzero code, an empty or unreadable
                // body and a missing data field get the same generic message.
                if (object.has("errorCode") && object.getInt("errorCode") == 0) {
                    // getString throws when data is absent, which lands in the catch. A nested
                    // object or a number arrives as its JSON text.
                    onHttpSuccess(object.getString("data"));
                } else {
                    onHttpError(UNKNOWN_FAILURE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                onHttpError(UNKNOWN_FAILURE);
            }
        } else {
            onHttpError(UNKNOWN_FAILURE);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Connectivity is read through appContext, so ZcooApplication.onCreate must have run.
        // Offline gives the timeout message; otherwise the server-failure message is used.
        if (!NetworkUtils.isConnected(ZcooApplication.appContext)) {
            onHttpError("连接超时，请检查网络...");
        } else {
            onHttpError("服务器访问失败，请稍后再试");
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }


}
