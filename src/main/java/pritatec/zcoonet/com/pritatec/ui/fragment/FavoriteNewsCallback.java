/*
 * Applies the xUtils response for one page of favorite news to FavoriteNewsFragment. It stops the
 * list's refresh and load-more indicators, parses the JSON "data" field into SystemNewsBean items,
 * and merges them into the fragment's newsList. Page 0 replaces the list and any other page
 * appends to it. The fragment's fields are shared state that this callback reads and writes
 * directly.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.view.View;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.NetworkUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class FavoriteNewsCallback implements Callback.CommonCallback<String> {
    final FavoriteNewsFragment fragment;
    /**
     * Page index the request was made for; 0 marks a reload that clears the old rows.
     */
    final int page;

     FavoriteNewsCallback(FavoriteNewsFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(String result) {
        this.fragment.newsListView.stopRefresh();
        this.fragment.newsListView.stopLoadMore();
        if (result != null) {
            try {
                // Bad outer JSON or a missing "data" key throws JSONException, which is only
                // printed; the indicators were already stopped above.
                List<SystemNewsBean> newsArticleListVO = JsonUtil.fromJson(new JSONObject(result).getString("data"), new FavoriteNewsListToken(this));
                // On an empty page the list and pageNo stay as they are.
                if (newsArticleListVO == null || newsArticleListVO.size() == 0) {
                    this.fragment.showNoMoreNews();
                    return;
                }
                if (this.page == 0) {
                    this.fragment.newsList.clear();
                }
                this.fragment.newsList.addAll(newsArticleListVO);
                // Hides contentLayout only when items exist and it is still visible.
                if (!(this.fragment.newsList.size() == 0 || this.fragment.contentLayout.getVisibility() != View.VISIBLE)) {
                    this.fragment.contentLayout.setVisibility(View.GONE);
                }
                this.fragment.newsAdapter.notifyDataSetChanged();
                // Reached only after rows were added, so a JSON failure leaves the page counter
                // unchanged.
                this.fragment.pageNo++;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The broken-network text shows only when no network is available; the indicators are
        // stopped in every error case.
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
