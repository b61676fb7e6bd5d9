/*
 * Connects the XListView pull-to-refresh and load-more gestures to the fragment's refresh() and
 * loadMore(); it keeps no state of its own.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import pritatec.zcoonet.com.pritatec.ui.widget.xListView.XListViewListener;

class NewsBaseRefreshListener implements XListViewListener {
    final NewsBaseFragment fragment;

     NewsBaseRefreshListener(NewsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
