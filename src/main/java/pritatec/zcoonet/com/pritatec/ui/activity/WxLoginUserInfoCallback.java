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
 * Refreshes the stored user info from the server, then continues startup by calling requestWithKey
 * with the user ID.
 */
class WxLoginUserInfoCallback implements Callback.CommonCallback<String> {
    final SplashActivity activity;

    WxLoginUserInfoCallback(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledexception) {
    }

    @Override
    public void onError(Throwable throwable, boolean flag) {
        // On failure the cached user info is used; with nothing cached a fresh bean is used, so
        // requestWithKey is still called.
        WXLoginUserInfoBean wxloginuserinfobean = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext, "userInfo", ""), WXLoginUserInfoBean.class);
        if (wxloginuserinfobean == null)
            wxloginuserinfobean = new WXLoginUserInfoBean();
        activity.requestWithKey(wxloginuserinfobean.getUserID());
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(String s) {
        try {
            // Only the "data" field is parsed; if it is missing, getString throws JSONException.
            WXLoginUserInfoBean wxloginuserinfobean = JsonUtil.fromJson((new JSONObject(s)).getString("data"), WXLoginUserInfoBean.class);
            if (wxloginuserinfobean == null)
                wxloginuserinfobean = new WXLoginUserInfoBean();
            // bound type "6" does not count as logged in
            if (StringUtils.isEmpty(wxloginuserinfobean.getBoundTypeID()) || StringUtils.isEqual(wxloginuserinfobean.getBoundTypeID(), "6")) {
                wxloginuserinfobean.setLogin(false);
                PreferenceUtils.put(ZcooApplication.appContext, "isLogin", Boolean.valueOf(false));
            } else {
                wxloginuserinfobean.setLogin(true);
                PreferenceUtils.put(ZcooApplication.appContext, "isLogin", Boolean.valueOf(true));
            }
            // The login state is saved both inside the bean and under its own isLogin key.
            PreferenceUtils.put(ZcooApplication.appContext, "userInfo", JsonUtil.toJson(wxloginuserinfobean));
            activity.requestWithKey(wxloginuserinfobean.getUserID());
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
