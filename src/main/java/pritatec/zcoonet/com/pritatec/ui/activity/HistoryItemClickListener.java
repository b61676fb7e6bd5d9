package pritatec.zcoonet.com.pritatec.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import utils.ClickUtils;

/**
 * Tapping a history keyword fills the search box with it, hides the history list and starts a
 * search.
 */
class HistoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final SearchActivity activity;

    HistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        if (ClickUtils.isClickAllowed()) {
            activity.searchInput.setText((CharSequence) activity.historyKeywords.get(i));
            activity.hideHistory();
            if (activity.startSearch())
                ;
        }
    }
}
