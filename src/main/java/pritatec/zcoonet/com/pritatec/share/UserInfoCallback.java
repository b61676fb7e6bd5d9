/*
 * Finishes a logout started by WXLoginHelper.logout, and both outcomes first dismiss the loading
 * dialog. On success the following happens: a behavior record is sent for the user who logged out;
 * the reply's "data" object becomes the saved user info and is posted on EventBus with its login
 * flag false; the avatar, name and logout button return to the logged-out look; the login and
 * first-favorite preferences are reset. A reply without a "data" string lands in the JSONException
 * branch and shows a failure toast.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.PreferenceUtils;
import utils.ToastUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.BehaviorApi;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

class UserInfoCallback implements Callback.CommonCallback<String> {
    final WXLoginHelper outer;
    final AppDialog loading;
    final WXLoginUserInfoBean user;
    final ImageView wxAvatar;
    final TextView wxName;
    final Button logout;

    UserInfoCallback(WXLoginHelper outer, AppDialog loading, WXLoginUserInfoBean user, ImageView wxAvatar, TextView wxName, Button logout) {
        this.outer = outer;
        this.loading = loading;
        this.user = user;
        this.wxAvatar = wxAvatar;
        this.wxName = wxName;
        this.logout = logout;
    }

    @Override
    public void onSuccess(String result) {
        try {
            this.loading.dismiss();
            // The id comes from the user info saved before logout, because that info is only
            // replaced further down.
            BehaviorApi.recordBehavior(this.user.getUserID(), "17", null, null, true);
            WXLoginUserInfoBean userInfo = new Gson().fromJson(new JSONObject(result).getString("data"), WXLoginUserInfoBean.class);
            // A null result from Gson is replaced by an empty bean, so EventBus still receives a
            // user object.
            if (userInfo == null) {
                userInfo = new WXLoginUserInfoBean();
            }
            userInfo.setLogin(false);

            this.wxAvatar.setImageDrawable(ContextCompat.getDrawable(this.outer.context, R.mipmap.default_user_icon));
            this.wxName.setText(this.outer.context.getResources().getString(R.string.not_login));
            this.logout.setVisibility(View.GONE);
            // Later reads of "userInfo" see the user returned by the logout reply, not the one
            // that was logged in.
            PreferenceUtils.put(ZcooApplication.appContext, "userInfo", new JSONObject(result).getString("data"));
            PreferenceUtils.remove(ZcooApplication.appContext, "isFirstFavoriteKey");
            PreferenceUtils.put(ZcooApplication.appContext, "isLogin", false);
            ToastUtils.show(ZcooApplication.appContext, this.outer.context.getResources().getString(R.string.toast_logout_success));
            EventBus.getDefault().post(userInfo);
            // Resets the feedback setup with a fixed header image and no user details.
            ZcooApplication.setupFeedback("http://t.news.example/images/cs-head.png", null, "");
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show(ZcooApplication.appContext, this.outer.context.getResources().getString(R.string.logout_failed));
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.loading.dismiss();
        ToastUtils.show(ZcooApplication.appContext, this.outer.context.getResources().getString(R.string.logout_failed));
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
