/*
 * Opens a tapped search result in WebActivity as an "articleDetail" page, then records the view.
 * The header takes position 0, so list position n maps to newsList index n - 1, kept in
 * selectedPosition with the item in pendingNews. Results with an empty or positive ID are recorded
 * as behavior "11" at once; otherwise the item goes to reportNewsAction.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import utils.ClickUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.api.BehaviorApi;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ClickUtils.isClickAllowed()) {
            // position 0 is the list header
            if (position == 0)
                return;
            // With newsList empty, any position minus one is out of range, so the tap is ignored.
            if (activity.newsList.size() == 0)
                return;
            // Tapping position 3, for example, selects newsList index 2.
            activity.selectedPosition = position - 1;
            activity.pendingNews = activity.newsList.get(activity.selectedPosition);
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("webSystemNewsBean", activity.newsList.get(position - 1));
            intent.putExtra("htmlType", "articleDetail");
            activity.startActivity(intent);
            // Only a non-empty ID of zero or less, with isInsertingArticle clear, takes the report path;
            // setting isInsertingArticle makes later taps record directly until it is cleared.
            if (StringUtils.isEmpty(activity.pendingNews.getID()) || Integer.parseInt(activity.pendingNews.getID()) > 0 || activity.isInsertingArticle) {
                BehaviorApi.recordBehavior(activity.userInfo.getUserID(), "11", activity.pendingNews.getID(), null, true);
                return;
            } else {
                activity.isInsertingArticle = true;
                activity.reportNewsAction(activity.newsList.get(activity.selectedPosition));
                return;
            }
        }
    }
}
