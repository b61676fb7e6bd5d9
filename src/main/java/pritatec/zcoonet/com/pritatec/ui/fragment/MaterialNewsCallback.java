/*
 * Handles the xUtils response for one material news page. The indicators stop first, and an empty
 * body shows the empty-news message. Otherwise the JSON "data" field is parsed into SystemNewsBean
 * items, which are merged into MaterialNewsFragment.newsList. The fragment's pageNo and
 * requestParams are shared paging state that this callback moves forward, so the next request asks
 * for the following page.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.view.View;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.NetworkUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

/**
 * Appends one page of material news (page 1 replaces the rows) and points requestParams at the
 * next page number.
 */
class MaterialNewsCallback implements Callback.CommonCallback<String> {
    final MaterialNewsFragment fragment;

     MaterialNewsCallback(MaterialNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        this.fragment.newsListView.stopRefresh();
        this.fragment.newsListView.stopLoadMore();
        if (StringUtils.isEmpty(result)) {
            this.fragment.emptyView.setTextBackground(R.drawable.icon_remind_empty);
            this.fragment.emptyView.showText(this.fragment.getResources().getString(R.string.load_news_empty));
            return;
        }
        try {
            // Bad outer JSON or a missing "data" key throws JSONException, which is only printed;
            // pageNo and the list stay as they were.
            List<SystemNewsBean> newsArticleListVO = JsonUtil.fromJson(new JSONObject(result).getString("data"), new MaterialNewsListToken(this));
            if (newsArticleListVO == null || newsArticleListVO.size() == 0) {
                // An empty page shows the no-more notice without advancing pageNo, so the next
                // load asks for the same page again.
                this.fragment.showNoMoreNews();
                return;
            }
            // Page 1, first or again on refresh, replaces the rows.
            if (this.fragment.pageNo == 1) {
                this.fragment.newsList.clear();
            }
            // The page advances before the rows are added: after page 1 loads, pageNo becomes 2
            // and requestParams gets "2", the page the next load-more fetches.
            this.fragment.pageNo++;
            this.fragment.requestParams.setPageNo(this.fragment.pageNo + "");
            this.fragment.newsList.addAll(newsArticleListVO);
            // Hides contentLayout when items exist and it is visible.
            if (!(this.fragment.newsList.size() == 0 || this.fragment.contentLayout.getVisibility() != View.VISIBLE)) {
                this.fragment.contentLayout.setVisibility(View.GONE);
            }
            this.fragment.newsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The broken-network text shows only when no network is available; other errors just stop
        // the indicators.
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
