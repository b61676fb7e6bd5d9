/*
 * Fills the search box with the tapped history keyword, hides the history list and starts a
 * search, when ClickUtils allows the click; the position indexes activity.historyKeywords
 * directly.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import utils.ClickUtils;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    HistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ClickUtils.isClickAllowed()) {
            activity.searchInput.setText(activity.historyKeywords.get(position));
            activity.hideHistory();
            activity.startSearch();
        }
    }
}
