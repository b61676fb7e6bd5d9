/*
 * Click handler that dismisses MainActivity's tip dialog. A click that ClickUtils.canClick()
 * rejects does nothing.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.view.View;

import utils.ClickUtils;

class CloseClickListener implements View.OnClickListener {

    final MainActivity activity;

    CloseClickListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (!ClickUtils.canClick()) {
            return;
        } else {
            activity.tipDialog.dismiss();
            return;
        }
    }
}
