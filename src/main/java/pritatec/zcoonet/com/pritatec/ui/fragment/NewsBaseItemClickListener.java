/*
 * Maps a list row click to NewsBaseFragment.onItemClick with the header offset removed; for
 * example, adapter position 3 becomes newsList index 2. Nothing happens when the list is empty or
 * when isFastClick returns false.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import utils.ClickUtils;

class NewsBaseItemClickListener implements AdapterView.OnItemClickListener {
    final NewsBaseFragment fragment;

     NewsBaseItemClickListener(NewsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position 0 is the list header
        if (ClickUtils.isFastClick() && position != 0 && this.fragment.newsList.size() != 0) {
            this.fragment.onItemClick(position - 1);
        }
    }
}
