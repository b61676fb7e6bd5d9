/*
 * xUtils callback for one SearchApi search, bound to a SearchActivity and a prepend flag. Success
 * and error both stop the loading animation and the XListView refresh and load-more indicators,
 * and restore the search button label. On success the body goes to the activity's parser for its
 * searchType, and read flags are applied. The results are then added to the top or bottom of
 * newsList. An empty page instead marks the last listed item as the end.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.view.View;

import java.util.List;

import org.json.JSONException;
import org.xutils.common.Callback;

import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

/**
 * 搜索结果回调
 */
class SearchResultCallback implements Callback.CommonCallback<String> {

    /**
     * 搜索活动引用
     */
    final SearchActivity searchActivity;

    /**
     * 是否插入到列表顶部
     */
    final boolean prepend;

    /**
     * 构造方法
     */
    SearchResultCallback(SearchActivity searchActivity, boolean prepend) {
        super();
        this.searchActivity = searchActivity;
        this.prepend = prepend;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        searchActivity.loadingLayout.setVisibility(View.GONE);
        searchActivity.loadingAnimation.stop();
        searchActivity.resultList.stopRefresh();
        searchActivity.resultList.stopLoadMore();
        // The label is reset only while it still shows the searching text. A button already
        // restored keeps its text.
        if (StringUtils.isEqual(searchActivity.getResources().getString(R.string.is_search_str),
            searchActivity.searchButton.getText().toString())) {
            searchActivity.searchButton.setText(searchActivity.getResources().getString(R.string.search_str));
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(String result) {
        searchActivity.loadingLayout.setVisibility(View.GONE);
        searchActivity.loadingAnimation.stop();
        if (StringUtils.isEqual(searchActivity.searchButton.getText().toString(), searchActivity.
            getResources().getString(R.string.is_search_str))) {
            searchActivity.searchButton.setText(searchActivity.getResources().getString(R.string.search_str));
        }
        searchActivity.resultList.stopRefresh();
        searchActivity.resultList.stopLoadMore();
        try {
            List<SystemNewsBean> list = null;
            // "searchHomePageNews" uses the crawled-result parser, which also sets totalPages. The
            // favorites and material modes use the plain list parser.
            if (StringUtils.isEqual(searchActivity.searchType, "searchHomePageNews")) {
                list = searchActivity.parseSearchResult(result);
            } else {
                if (StringUtils.isEqual(searchActivity.searchType, "searchMyMaterialNews") || StringUtils.isEqual(searchActivity.searchType, "searchMyFavoriteNews")) {
                    list = searchActivity.parseNewsList(result);
                }
            }
            // A non-empty page is added. An empty page leaves newsList untouched and falls through
            // to the end-of-list handling below.
            if (list.size() != 0) {
                searchActivity.markReadNews(list);
                if (prepend) {
                    searchActivity.newsList.addAll(0, list);
                } else {
                    searchActivity.newsList.addAll(list);
                }
                String message = "成功加载了" + list.size() + "条资讯";
                searchActivity.notifier.showText(message);
                // pageIndex is 2 only right after the first page parsed, so pull refresh and
                // load-more are switched on at that point.
                if (searchActivity.newsList.size() != 0 && searchActivity.pageIndex == 2) {
                    searchActivity.resultList.setPullRefreshEnable(true);
                    searchActivity.resultList.setPullLoadEnable(true);
                }
                if (searchActivity.newsList.size() == 0) {
                    searchActivity.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    searchActivity.emptyLayout.setVisibility(View.GONE);
                }
                searchActivity.newsAdapter.notifyDataSetChanged();
                return;
            }
            // An empty page shows the empty layout only when nothing was loaded before. Earlier
            // results stay, with their last item flagged as the end.
            if (searchActivity.newsList.size() == 0) {
                searchActivity.emptyLayout.setVisibility(View.VISIBLE);
            }
            searchActivity.markNoMoreNews();
            return;
        } catch (JSONException jsonException) {
            // Malformed JSON is only logged. The indicators were already stopped above, so the
            // screen does not stay in a loading state.
            jsonException.printStackTrace();
        }
    }
}
