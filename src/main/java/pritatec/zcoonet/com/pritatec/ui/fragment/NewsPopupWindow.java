/*
 * BasePopup built from a context and a content view and tied to NewsFragment; the only behaviour
 * it adds is its popDismissCallBack override.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.content.Context;
import android.view.View;

import pritatec.zcoonet.com.pritatec.common.helper.BasePopup;

class NewsPopupWindow extends BasePopup {
    final NewsFragment fragment;

    NewsPopupWindow(NewsFragment fragment, Context context, View contentView) {
        super(context, contentView);
        this.fragment = fragment;
    }

    /**
     * When this popup closes, keywordPopup leaves edit mode through resetInput().
     */
    @Override
    public void popDismissCallBack() {
        this.fragment.keywordPopup.resetInput();
    }
}
