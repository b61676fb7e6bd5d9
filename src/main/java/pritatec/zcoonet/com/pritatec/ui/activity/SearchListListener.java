package pritatec.zcoonet.com.pritatec.ui.activity;

import pritatec.zcoonet.com.pritatec.ui.widget.xListView.XListViewListener;

/**
 * Refresh and load-more both pass the current page index and page count as strings; only the final
 * flag differs.
 */
class SearchListListener implements XListViewListener {
    final SearchActivity activity;

    SearchListListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadNews("" + activity.pageIndex, "" + activity.totalPages, true);
    }

    @Override
    public void onLoadMore() {
        activity.loadNews("" + activity.pageIndex, "" + activity.totalPages, false);
    }
}
