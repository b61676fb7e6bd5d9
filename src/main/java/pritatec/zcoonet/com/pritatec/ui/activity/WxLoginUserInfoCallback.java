package pritatec.zcoonet.com.pritatec.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.PreferenceUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;

/**
 * Refreshes the stored user info from the server, then continues startup by calling
 * requestKeywordTags with the user ID.
 */
class WxLoginUserInfoCallback implements Callback.CommonCallback<String> {
    final SplashActivity activity;

    WxLoginUserInfoCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // On failure the cached user info is used; with nothing cached a fresh bean is used, so
        // requestKeywordTags is still called.
        WXLoginUserInfoBean userInfo = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext, "userInfo", ""), WXLoginUserInfoBean.class);
        if (userInfo == null)
            userInfo = new WXLoginUserInfoBean();
        activity.requestKeywordTags(userInfo.getUserID());
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Only the "data" field is parsed; if it is missing, getString throws JSONException.
            WXLoginUserInfoBean userInfo = JsonUtil.fromJson((new JSONObject(result)).getString("data"), WXLoginUserInfoBean.class);
            if (userInfo == null)
                userInfo = new WXLoginUserInfoBean();
            // bound type "6" does not count as logged in
            if (StringUtils.isEmpty(userInfo.getBoundTypeID()) || StringUtils.isEqual(userInfo.getBoundTypeID(), "6")) {
                userInfo.setLogin(false);
                PreferenceUtils.put(ZcooApplication.appContext, "isLogin", false);
            } else {
                userInfo.setLogin(true);
                PreferenceUtils.put(ZcooApplication.appContext, "isLogin", true);
            }
            // The login state is saved both inside the bean and under its own isLogin key.
            PreferenceUtils.put(ZcooApplication.appContext, "userInfo", JsonUtil.toJson(userInfo));
            activity.requestKeywordTags(userInfo.getUserID());
            return;
        }
        catch (JSONException e) {
            // A JSON error stores nothing and goes on as a failed request does.
            e.printStackTrace();
            onError(e, true);
        }
        return;
    }
}
