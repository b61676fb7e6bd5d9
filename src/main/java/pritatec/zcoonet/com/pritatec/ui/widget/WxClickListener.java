/*
 * Forwards a click on the popup's wx label to SharePopup.wxTextViewClick, only when
 * ClickUtils.isClickAllowed() returns true.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.view.View;

import utils.ClickUtils;

class WxClickListener implements View.OnClickListener {

    final SharePopup owner;

    WxClickListener(SharePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isClickAllowed()) {
            owner.wxTextViewClick();
        }
    }

}
