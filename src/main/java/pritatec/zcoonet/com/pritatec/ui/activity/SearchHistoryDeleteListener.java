/*
 * Deletes one search-history row when ClickUtils allows the click. It removes the keyword at the
 * captured position from the adapter's list and refreshes the list. If no keywords remain, it
 * hides the history, then writes the remaining list back as JSON under "searchHistorySpKey".
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.view.View;

import utils.ClickUtils;
import utils.PreferenceUtils;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;

class SearchHistoryDeleteListener implements View.OnClickListener {
    final SearchHistoryAdapter adapter;
    final int position;

    SearchHistoryDeleteListener(SearchHistoryAdapter searchhistoryadapter, int position) {
        adapter = searchhistoryadapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isClickAllowed())
            {
            adapter.items.remove(position);
            adapter.activity.historyAdapter.notifyDataSetChanged();
            if (adapter.items.size() == 0)
                adapter.activity.hideHistory();
            // The old entry is removed before the new JSON is written, so the stored value matches
            // items after the delete.
            PreferenceUtils.remove(ZcooApplication.appContext, "searchHistorySpKey");
            PreferenceUtils.put(ZcooApplication.appContext, "searchHistorySpKey", JsonUtil.toJson(adapter.items));
        }
    }
}
