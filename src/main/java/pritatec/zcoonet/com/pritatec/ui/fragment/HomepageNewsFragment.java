/*
 * Shows the news for one keyword tag taken from the fragment arguments. It starts from a first
 * page cached in preferences under the tag ID and falls back to NewsApi when that cache is empty.
 * Each request is a NewsRequestParamsBean whose state is init, top for refresh or bottom for
 * load-more, with the time of the first or last row as the boundary; HomepageNewsCallback gets
 * both the fragment and those params. Read article IDs persist as a JSON list under the markRead
 * preference. EventBus events patch the list, and deletions patch the cache too.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import utils.PreferenceUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.NewsApi;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.entity.DeleteArticleBean;
import pritatec.zcoonet.com.pritatec.entity.HtmlArticleChangedBean;
import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.entity.NewsRequestParamsBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.entity.UpdateMarkReadBean;

public class HomepageNewsFragment extends NewsBaseFragment {

    /**
     * Set in onCreateView; its tag ID is the cache key used by cacheFirstPage and the delete
     * handler, while refresh and loadMore change only its state.
     */
    private NewsRequestParamsBean requestParams;
    KeywordBean keyword;

    /**
     * Builds a fresh bean on each call. Page size 10 and role "4" are fixed, and null times pass
     * through as null.
     */
    private NewsRequestParamsBean buildRequestParams(String tagId, String topTime, String firstTime, String state) {
        NewsRequestParamsBean requestParams = new NewsRequestParamsBean();
        requestParams.setTagID(tagId);
        requestParams.setTopTime(topTime);
        requestParams.setFirstTime(firstTime);
        requestParams.setPageSize("10");
        requestParams.setRoleID("4");
        requestParams.setState(state);
        requestParams.setUserID(userInfo.getUserID());
        return requestParams;
    }

    void markReadNews(List<SystemNewsBean> newsList) {
        String markReadjson = (String) PreferenceUtils.get(ZcooApplication.appContext, "markRead", "");
        // Reads the stored read-ID list; when none can be read, markIds is null and nothing
        // changes.
        List<String> markIds = JsonUtil.fromJson(markReadjson, new HomepageStringListTypeToken(this));
        if (markIds != null) {
            for (int i = 0; i < newsList.size(); i++) {
                for (int j = 0; j < markIds.size(); j++) {
                    // Each row whose ID is in the stored list is marked read: stored [a, b] with
                    // rows a and c marks only a. Rows are never unmarked here.
                    if (StringUtils.isEqual(newsList.get(i).getID(), markIds.get(j))) {
                        newsList.get(i).setMarkRead(true);
                    }
                }
            }
        }
    }

    private void addMarkRead(String ID) {
        String markReadjson = (String) PreferenceUtils.get(ZcooApplication.appContext, "markRead", "");
        List<String> markIds = JsonUtil.fromJson(markReadjson, new HomepageStringListToken(this));
        if (markIds == null) {
            markIds = new ArrayList<>();
        }
        // An ID already present is not added again, and the preference is left untouched.
        if (!markIds.contains(ID)) {
            markIds.add(ID);
            // keep only the most recent 250 read IDs
            if (markIds.size() > 250) {
                // Dropping index 0 removes the oldest ID, so the 251st distinct read leaves 250
                // entries with the first one gone.
                markIds.remove(0);
            }
            PreferenceUtils.put(ZcooApplication.appContext, "markRead", JsonUtil.toJson(markIds));
        }
    }

    private void requestNews(NewsRequestParamsBean requestParams) {
        // The callback receives the same params object, including its state of init, top or
        // bottom.
        NewsApi.getNewsListByTag(requestParams, new HomepageNewsCallback(this, requestParams));
    }

    // removes entries whose ID already appears earlier in the list
    final void removeDuplicates() {
        // The inner loop runs from the end down to i + 1, so a removal never shifts an index still
        // to be checked and the first occurrence survives: IDs [a, b, a] become [a, b].
        for (int i = 0; i < newsList.size(); i++)
            for (int j = newsList.size() - 1; j > i; j--) {
                if (StringUtils.isEqual(newsList.get(j).getID(), newsList.get(i).getID())) {
                    newsList.remove(newsList.get(j));
                }
            }
    }

    @Override
    public void refresh() {
        String topTime = null;
        if (newsList != null && newsList.size() != 0) {
            // The newest row's update time bounds the refresh; with no rows it stays null.
            topTime = newsList.get(0).getUpdated();
        }
        requestParams.setState("top");
        // requestParams is only marked top, while the request itself is a fresh bean with topTime
        // and a null firstTime.
        requestNews(buildRequestParams(keyword.getTagID(), topTime, null, "top"));
    }

    @Override
    public void onImageDisplayed(ImageView imageView, int position) {
    }

    public void loadNews(NewsRequestParamsBean requestParams) {
        // The cache key is the tag ID, the same key cacheFirstPage writes.
        String beanlist = (String) PreferenceUtils.get(ZcooApplication.appContext, requestParams.getTagID(), "");
        List<SystemNewsBean> newsBeanList = JsonUtil.fromJson(beanlist, new HomepageNewsListToken(this));
        if (newsBeanList == null || newsBeanList.size() == 0) {
            // When nothing is cached, the given params go to the network.
            requestNews(requestParams);
        } else {
            if (newsBeanList != null) {
                // Cached rows get their read marks before being appended and shown, and the
                // empty-state layout is hidden.
                markReadNews(newsBeanList);
                newsList.addAll(newsBeanList);
                newsAdapter.notifyDataSetChanged();
                if (contentLayout.getVisibility() == View.VISIBLE) {
                    contentLayout.setVisibility(View.GONE);
                }
            } else {
                if (contentLayout.getVisibility() == View.GONE) {
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void loadMore() {
        String firstTime = null;
        if (newsList != null && newsList.size() != 0) {
            // The oldest row's update time bounds load-more; with no rows it stays null.
            firstTime = newsList.get(newsList.size() - 1).getUpdated();
        }
        requestParams.setState("bottom");
        requestNews(buildRequestParams(keyword.getTagID(), null, firstTime, "bottom"));
    }

    @Override
    public void onItemClick(int position) {
        String ID = newsList.get(position).getID();
        // The ID is stored before the event is posted, so UpdateMarkReadBean handlers reread a
        // list that already holds it.
        addMarkRead(ID);
        EventBus.getDefault().post(new UpdateMarkReadBean());
        openArticle(position);
    }

    @Override
    public void onReadMoreClick() {
        openSearch("searchHomePageNews");
    }

    // caches the first 10 items under this tag
    protected void cacheFirstPage() {
        List<SystemNewsBean> list = new ArrayList<>();
        for (int i = 0; i < newsList.size(); i++) {
            if (i < 10) {
                list.add(newsList.get(i));
            }
        }
        // Only the first ten rows are written, replacing whatever was cached for the tag, so a
        // later loadNews starts from at most ten rows.
        PreferenceUtils.put(ZcooApplication.appContext, requestParams.getTagID(), JsonUtil.toJson(list));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        setIcons(ContextCompat.getDrawable(getActivity(), R.drawable.subscription_blue), ContextCompat.getDrawable(getActivity(), R.drawable.subscription_circle_blue));
        setPullEnabled(true, true);
        // The fragment needs a KeywordBean argument under the key "KeywordBean"; without arguments
        // or that entry, a NullPointerException follows here or on the next line.
        keyword = (KeywordBean) getArguments().getSerializable("KeywordBean");
        // The first request uses the inherited keywordType and keywordValue as its top and first
        // times, with state init.
        requestParams = buildRequestParams(keyword.getTagID(), keywordType, keywordValue, "init");
        loadNews(requestParams);
        return view;
    }

    @Subscribe
    public void onEventMainThread(DeleteArticleBean deleteArticle) {
        // Removing backwards keeps indices valid, and every row with the deleted ID goes.
        for (int i = newsList.size() - 1; i >= 0; i--) {
            if (StringUtils.isEqual(deleteArticle.getArticleID(), newsList.get(i).getID())) {
                newsList.remove(newsList.get(i));
            }
        }
        newsAdapter.notifyDataSetChanged();
        // The empty-state layout appears only when the list is now empty and the layout was
        // hidden.
        if (newsList.size() == 0 && contentLayout.getVisibility() == View.GONE)
            contentLayout.setVisibility(View.VISIBLE);
        String beanlist = (String) PreferenceUtils.get(ZcooApplication.appContext, requestParams.getTagID(), "");
        // The same ID is also removed from the cached first page, so loadNews cannot bring it back
        // from preferences.
        List<SystemNewsBean> newsBeanList = JsonUtil.fromJson(beanlist, new HomepageBeanListToken(this));
        if (newsBeanList != null && newsBeanList.size() != 0) {
            for (int i = newsBeanList.size() - 1; i >= 0; i--) {
                if (StringUtils.isEqual(newsBeanList.get(i).getID(), deleteArticle.getArticleID())) {
                    newsBeanList.remove(i);
                }
            }
            // Written back only when a cached list existed, even if the ID was not in it.
            PreferenceUtils.put(ZcooApplication.appContext, requestParams.getTagID(), JsonUtil.toJson(newsBeanList));
        }
    }

    @Subscribe
    public void onEventMainThread(HtmlArticleChangedBean htmlArticle) {
        for (SystemNewsBean systemNewsBean : newsList) {
            if (StringUtils.isEqual(systemNewsBean.getID(), htmlArticle.getArticleID())) {
                // Marks rows read in memory only; unlike onItemClick, it does not add the ID to
                // the markRead preference.
                systemNewsBean.setMarkRead(true);
            }
        }
        newsAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(SystemNewsBean systemNewsBean) {
        for (SystemNewsBean n : newsList) {
            if (StringUtils.isEqual(n.getID(), systemNewsBean.getID())) {
                // Copies the favorite flag onto every row that has that ID.
                n.setIsFavorite(systemNewsBean.getIsFavorite());
            }
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateMarkReadBean markReadBean) {
        // Reapplies the stored read IDs to the whole list, which picks up IDs added by
        // onItemClick.
        markReadNews(newsList);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one in onResume, so the analytics visit spans the resumed
        // time.
        MobclickAgent.onPageEnd("HomepageNewsFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HomepageNewsFragment");
    }
}
