/*
 * Tapping an entry in the filter popup's list closes the popup and switches viewPager to the same
 * position, so the list index and the page index must match.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import utils.ClickUtils;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsFragment fragment;

     NewsItemClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (ClickUtils.isFastClick()) {
            this.fragment.filterPopup.dismissPop();
            this.fragment.viewPager.setCurrentItem(position);
        }
    }
}
