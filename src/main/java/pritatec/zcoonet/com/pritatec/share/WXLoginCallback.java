/*
 * Handles the server answer to a WeChat code login sent by WXLoginHelper.loginWithCode. Each
 * outcome flips ZcooApplication.loginIdle back so a later login can start; the exception branch
 * sets it to true directly. A non-empty "data" string is parsed into the user, which is saved with
 * the login flag and posted on EventBus. An empty answer, empty data or an error posts a Throwable
 * instead, so subscribers tell success from failure by the event type.
 */
package pritatec.zcoonet.com.pritatec.share;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.LogUtils;
import utils.PreferenceUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.BehaviorApi;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;

class WXLoginCallback implements Callback.CommonCallback<String> {
    final WXLoginHelper outer;

    WXLoginCallback(WXLoginHelper outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log(result);
        if (!StringUtils.isEmpty(result)) {
            try {
                // getString throws JSONException when "data" is absent, which sends control to the
                // catch branch.
                if (StringUtils.isEmpty(new JSONObject(result).getString("data"))) {
                    ZcooApplication.loginIdle = !ZcooApplication.loginIdle;
                    EventBus.getDefault().post(new Throwable());
                } else {
                    WXLoginUserInfoBean userInfo = new Gson().fromJson(new JSONObject(result).getString("data"), WXLoginUserInfoBean.class);
                    userInfo.setLogin(true);
                    ZcooApplication.loginIdle = !ZcooApplication.loginIdle;
                    PreferenceUtils.put(ZcooApplication.appContext, "isLogin", true);
                    PreferenceUtils.put(ZcooApplication.appContext, "userInfo", new JSONObject(result).getString("data"));
                    // Login sets the first-favorite key to false, while logout removes it.
                    PreferenceUtils.put(ZcooApplication.appContext, "isFirstFavoriteKey", false);
                    EventBus.getDefault().post(userInfo);
                    outer.reset();
                    // The behavior record is sent only after the user has been saved and posted.
                    BehaviorApi.recordBehavior(userInfo.getUserID(), "16", null, null, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ZcooApplication.loginIdle = true;
                EventBus.getDefault().post(e);
            }
        } else {
            ZcooApplication.loginIdle = !ZcooApplication.loginIdle;
            EventBus.getDefault().post(new Throwable());
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // The throwable itself is posted, so subscribers receive the library's error object.
        LogUtils.log(throwable.getMessage());
        ZcooApplication.loginIdle = !ZcooApplication.loginIdle;
        EventBus.getDefault().post(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
