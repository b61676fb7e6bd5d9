/*
 * Forwards a click on the share popup's friends-circle label to
 * SharePopup.friendsCircleTextViewClick, only when ClickUtils.isClickAllowed() returns true.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.view.View;

import utils.ClickUtils;

class FriendsCircleClickListener implements View.OnClickListener {

    final SharePopup owner;

    FriendsCircleClickListener(SharePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isClickAllowed()) {
            owner.friendsCircleTextViewClick();
        }
    }
}
