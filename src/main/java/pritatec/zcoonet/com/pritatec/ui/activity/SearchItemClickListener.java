package pritatec.zcoonet.com.pritatec.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import utils.ClickUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.api.BehaviorApi;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

/**
 * Opens a tapped news item in WebActivity and records the view; taps are ignored while ClickUtils
 * disallows clicks.
 */
class SearchItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        if (ClickUtils.isClickAllowed()) {
            // position 0 is the list header
            if (i == 0)
                return;
            // Guards the newsList lookups below when no news is loaded.
            if (activity.newsList.size() == 0)
                return;
            // Positions shift by one for the header, so list position 3 maps to newsList index 2.
            activity.selectedPosition = i - 1;
            activity.pendingNews = (SystemNewsBean) activity.newsList.get(activity.selectedPosition);
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("webSystemNewsBean", (Serializable) activity.newsList.get(i - 1));
            intent.putExtra("htmlType", "articleDetail");
            activity.startActivity(intent);
            // Only a non-empty ID of zero or less, with isFirstLoad clear, takes the report path;
            // setting isFirstLoad makes later taps record directly until it is cleared.
            if (StringUtils.isEmpty(activity.pendingNews.getID()) || Integer.parseInt(activity.pendingNews.getID()) > 0 || activity.isFirstLoad) {
                BehaviorApi.recordBehavior(activity.userInfo.getUserID(), "11", activity.pendingNews.getID(), null, true);
                return;
            } else {
                activity.isFirstLoad = true;
                activity.reportNewsAction((SystemNewsBean) activity.newsList.get(activity.selectedPosition));
                return;
            }
        }
    }
}
