/*
 * Per-row click handler for the favorites list: when ClickUtils.isFastClick() returns true, it
 * stores this row's news item as the fragment's selectedNews and then shows the fragment's dialog.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.view.View;

import utils.ClickUtils;

class FavoriteItemClickListener implements View.OnClickListener {
    final FavoriteNewsFragment fragment;
    final int position;

     FavoriteItemClickListener(FavoriteNewsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            this.fragment.selectedNews = this.fragment.newsList.get(this.position);
            this.fragment.dialog.show();
        }
    }
}
