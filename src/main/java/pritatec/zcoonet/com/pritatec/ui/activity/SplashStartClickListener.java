/*
 * Ends the first-run guide when ClickUtils allows the click. It stores false under
 * "isFirstInstallSpKey3" so KeywordsCallback skips the guide on later starts, then calls
 * enterMain.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.view.View;

import utils.ClickUtils;
import utils.PreferenceUtils;
import pritatec.zcoonet.com.pritatec.ZcooApplication;

class SplashStartClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashStartClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isClickAllowed()) {
            PreferenceUtils.put(ZcooApplication.appContext, "isFirstInstallSpKey3", false);
            activity.enterMain();
        }
    }
}
