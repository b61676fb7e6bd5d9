/*
 * Both calls come from XListView's touch, click and scroll handling on the UI thread. No second
 * call of the same kind arrives until stopRefresh or stopLoadMore.
 */
package pritatec.zcoonet.com.pritatec.ui.widget.xListView;

/**
 * Called by XListView when the header is pulled past its height and released, and when the list
 * reaches its end or the footer is tapped.
 */
public interface XListViewListener {
    void onRefresh();

    void onLoadMore();
}
