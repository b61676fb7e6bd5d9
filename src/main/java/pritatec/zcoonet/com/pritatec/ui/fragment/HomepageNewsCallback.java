/*
 * Applies one homepage news response to HomepageNewsFragment, based on the request's state: "top"
 * puts new items in front, "bottom" appends them, and "init" replaces the list. Both indicators
 * stop first. The path data.newsArticleList is parsed into SystemNewsBean items, which pass
 * through markReadNews before they are merged. After each merge removeDuplicates runs, and "top"
 * and "init" also call cacheFirstPage. An empty body or an empty list returns before the adapter
 * is notified.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.view.View;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.LogUtils;
import utils.NetworkUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.entity.NewsRequestParamsBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class HomepageNewsCallback implements Callback.CommonCallback<String> {
    final HomepageNewsFragment fragment;
    /**
     * Its getState() value is compared with "top", "bottom" and "init" to choose how the results
     * merge.
     */
    final NewsRequestParamsBean requestParams;

    HomepageNewsCallback(HomepageNewsFragment homepageNewsFragment, NewsRequestParamsBean newsRequestParamsBean) {
        this.fragment = homepageNewsFragment;
        this.requestParams = newsRequestParamsBean;
    }

    @Override
    public void onSuccess(String result) {
        LogUtils.d("getNewsList", result);
        this.fragment.newsListView.stopRefresh();
        this.fragment.newsListView.stopLoadMore();
        // An empty body shows the empty-news message for any state and leaves the list untouched.
        if (StringUtils.isEmpty(result)) {
            this.fragment.emptyView.setTextBackground(R.drawable.icon_remind_empty);
            this.fragment.emptyView.showText(this.fragment.getResources().getString(R.string.load_news_empty));
            return;
        }
        try {
            // The lookup is nested: "data" must be an object that holds "newsArticleList", and a
            // missing key throws JSONException, which is handled below.
            List<SystemNewsBean> newsArticleListVO = JsonUtil.fromJson(new JSONObject(result).getJSONObject("data").getString("newsArticleList"), new HomepageNewsArticleListToken(this));
            if (newsArticleListVO == null || newsArticleListVO.size() == 0) {
                // With no items, "bottom" shows the no-more notice and "top" shows the empty
                // message; "init" and any other state return silently.
                if (StringUtils.equals(this.requestParams.getState(), "bottom")) {
                    this.fragment.showNoMoreNews();
                }
                if (StringUtils.equals(this.requestParams.getState(), "top")) {
                    this.fragment.emptyView.setTextBackground(R.drawable.icon_remind_empty);
                    this.fragment.emptyView.showText(this.fragment.getResources().getString(R.string.load_news_empty));
                    return;
                }
                return;
            }
            this.fragment.markReadNews(newsArticleListVO);
            if (StringUtils.equals(this.requestParams.getState(), "top")) {
                // For a real-time keyword, a batch of 10 or more drops the old rows. For example,
                // 12 new items replace the list, while 9 are put in front of it.
                if (Boolean.parseBoolean(this.fragment.keyword.getIsUpdatedInRealTime()) && newsArticleListVO.size() >= 10) {
                    this.fragment.newsList.clear();
                }
                // Inserting at index 0 puts the batch ahead of the existing rows and keeps the
                // batch's own order.
                this.fragment.newsList.addAll(0, newsArticleListVO);
                this.fragment.removeDuplicates();
                this.fragment.cacheFirstPage();
                this.fragment.emptyView.setTextBackground(R.drawable.icon_remind_empty);
                // The count is the size of this batch, not the list size after removeDuplicates.
                this.fragment.emptyView.showText("成功加载了" + newsArticleListVO.size() + "条资讯");
            } else if (StringUtils.equals(this.requestParams.getState(), "bottom")) {
                this.fragment.newsList.addAll(newsArticleListVO);
                this.fragment.removeDuplicates();
                this.fragment.emptyView.setTextBackground(R.drawable.icon_remind_empty);
                this.fragment.emptyView.showText("成功加载了" + newsArticleListVO.size() + "条资讯");
            } else if (StringUtils.equals(this.requestParams.getState(), "init")) {
                // "init" replaces everything and shows no count message.
                this.fragment.newsList.clear();
                this.fragment.newsList.addAll(newsArticleListVO);
                this.fragment.removeDuplicates();
                this.fragment.cacheFirstPage();
            }
            // Hides contentLayout once items exist while it is visible.
            if (!(this.fragment.newsList.size() == 0 || this.fragment.contentLayout.getVisibility() != View.VISIBLE)) {
                this.fragment.contentLayout.setVisibility(View.GONE);
            }
            this.fragment.newsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // The indicators were already stopped above; a parse failure leaves both the list and
            // the adapter unchanged.
            this.fragment.newsListView.stopRefresh();
            this.fragment.newsListView.stopLoadMore();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (!NetworkUtils.isNetworkAvailable(ZcooApplication.appContext)) {
            this.fragment.emptyView.showText(this.fragment.getString(R.string.broken_network_tips_str));
        }
        this.fragment.newsListView.stopRefresh();
        this.fragment.newsListView.stopLoadMore();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
