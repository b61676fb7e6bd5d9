/*
 * Wraps the WeChat login flow and the header showing the signed-in user. sendWeChatAuth asks
 * WeChat for authorization, and the code it yields is expected in loginWithCode, whose reply
 * WXLoginCallback handles. bindUserInfo fills the avatar and name views. logout sends the saved
 * user's id with the device id, and UserInfoCallback then restores the logged-out views.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import utils.DeviceUtil;
import utils.PreferenceUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.UserApi;
import pritatec.zcoonet.com.pritatec.api.WeChatLoginApi;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

public class WXLoginHelper {
    Context context;

    public WXLoginHelper(Context context) {
        this.context = context;
    }

    final void reset() {
    }

    public static void sendWeChatAuth() {
        // scope and state are fixed, so every authorization request is identical.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "516535";
        ZcooApplication.wxApi.sendReq(req);
    }

    /**
     * The logout button is shown even for a null bean; the avatar and name then keep their current
     * content.
     */
    public void bindUserInfo(ImageView wxAvatar, TextView wxName, WXLoginUserInfoBean wxLoginUserInfoBean, Button logout) {
        logout.setVisibility(View.VISIBLE);
        if (wxLoginUserInfoBean != null) {
            // The default icon covers loading, an empty URL and failure. The image is cached in
            // memory and on disk, and drawn as a circle with a white border of width 5.
            ImageLoader.getInstance().displayImage(
                    wxLoginUserInfoBean.getPortraitUrl(),
                    wxAvatar,
                    new DisplayImageOptions.Builder()
                            .showImageOnLoading(R.mipmap.default_user_icon)
                            .showImageForEmptyUri(R.mipmap.default_user_icon)
                            .showImageOnFail(R.mipmap.default_user_icon)
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .considerExifParams(true)
                            .displayer(new CircleBitmapDisplayer(Color.WHITE, 5)).build());
            wxName.setText(wxLoginUserInfoBean.getNickName());
        }
    }

    public void loginWithCode(String code) {
        // The flag is cleared while a login request is in flight and set again when its answer arrives
        if (ZcooApplication.loginIdle) {
            ZcooApplication.loginIdle = !ZcooApplication.loginIdle;
            // The device id from DeviceUtil goes with the code, and the two literal strings are
            // passed as given.
            WeChatLoginApi.loginWithWeChat(code, DeviceUtil.getDeviceId(ZcooApplication.appContext), "androidNews", "1207", new WXLoginCallback(this));
        }
    }

    public void logout(final AppDialog loading, final ImageView wxAvatar, final TextView wxName, final Button logout) {
        loading.show();
        // Needs a user saved under "userInfo". Its id names the session the server should end.
        final WXLoginUserInfoBean user = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext, "userInfo", ""), WXLoginUserInfoBean.class);
        UserApi.logout(user.getUserID(), DeviceUtil.getDeviceId(ZcooApplication.appContext), new UserInfoCallback(this, loading, user, wxAvatar, wxName, logout));
    }
}
