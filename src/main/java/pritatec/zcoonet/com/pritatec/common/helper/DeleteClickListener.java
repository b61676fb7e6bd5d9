/*
 * Handles a tap on a keyword's delete icon. If the click throttle allows it, the selection moves
 * to the first keyword when the deleted one was selected. The keyword is then removed through the
 * panel's adapter, and the panel's listener is told the removed position.
 */
package pritatec.zcoonet.com.pritatec.common.helper;

import android.view.View;

import utils.ClickUtils;

class DeleteClickListener implements View.OnClickListener {
    final KeywordGridAdapter owner;
    final int position;

    DeleteClickListener(KeywordGridAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isValidClick()) {
            // The position is the one captured when the cell was last bound. The grid is rebuilt
            // after each removal, so the remaining cells get fresh listeners.
            if (owner.keywords.get(position).isSelected())
                owner.keywords.get(0).setIsSelected(true);
            owner.owner.adapter.removeItem(position);
            owner.owner.callback.onKeywordDeleted(position);
        }
    }
}
