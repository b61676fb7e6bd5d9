/*
 * Passes a PopupWindow's dismiss event to the owning BasePopup's popDismissCallBack, however the
 * window was closed.
 */
package pritatec.zcoonet.com.pritatec.common.helper;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final BasePopup owner;

    PopupDismissListener(BasePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.popDismissCallBack();
    }
}
