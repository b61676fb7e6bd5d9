/*
 * Per-row click handler for the material list: when ClickUtils.isFastClick() returns true, it
 * records this row's news item as selectedNews and then shows the fragment's dialog.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.view.View;

import utils.ClickUtils;

class MaterialItemClickListener implements View.OnClickListener {
    final MaterialNewsFragment fragment;
    final int position;

     MaterialItemClickListener(MaterialNewsFragment fragment, int position) {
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
