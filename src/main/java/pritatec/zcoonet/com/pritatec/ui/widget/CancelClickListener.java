/*
 * Forwards a click on the share popup's cancel button to SharePopup.cancelBtnClick, but only when
 * ClickUtils.isClickAllowed() returns true at that moment.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.view.View;

import utils.ClickUtils;

class CancelClickListener implements View.OnClickListener {

    final SharePopup owner;

    CancelClickListener(SharePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isClickAllowed()) {
            owner.cancelBtnClick();
        }
    }

}
