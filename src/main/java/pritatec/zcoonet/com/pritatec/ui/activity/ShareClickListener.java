/*
 * Click handler in MainActivity that starts WeChat login. If WeChat is installed, it sends the
 * auth request, shows the login dialog and dismisses the tip dialog. Otherwise it shows an install
 * hint and leaves both dialogs as they are. Clicks rejected by ClickUtils.canClick do nothing.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.view.View;

import utils.ClickUtils;
import utils.ToastUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.share.WXLoginHelper;

class ShareClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareClickListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (!ClickUtils.canClick()) {
            return;
        }
        if (!ZcooApplication.wxApi.isWXAppInstalled()) {
            ToastUtils.show(ZcooApplication.appContext, activity.getResources().
                getString(R.string.install_wx_tips_str));
            return;
        } else {
            WXLoginHelper.sendWeChatAuth();
            activity.loginDialog.show();
            activity.tipDialog.dismiss();
            return;
        }
    }
}
