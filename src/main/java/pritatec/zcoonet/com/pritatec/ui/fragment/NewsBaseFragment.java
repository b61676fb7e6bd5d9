/*
 * Base class for news list pages. onCreateView inflates the shared layout, runs initAll in a fixed
 * order (user info, empty-state text, content views, list view) and registers for EventBus events
 * until onDestroy. Subclasses implement refresh, loadMore, onReadMoreClick and onItemClick. The
 * listener objects built in initListView receive this fragment. newsList is created once and given
 * to NewsAdapter; updateCounts and showNoMoreNews change its items and then notify the adapter.
 * Read/comment count events update matching items, and user-info events replace userInfo.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import utils.DisplayUtils;
import utils.PreferenceUtils;
import utils.StringUtils;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.adapter.NewsAdapter;
import pritatec.zcoonet.com.pritatec.callback.ImageDisplayListener;
import pritatec.zcoonet.com.pritatec.callback.IndexListener;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.share.NewsFavoriteManager;
import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.ui.activity.SearchActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.WebActivity;
import pritatec.zcoonet.com.pritatec.ui.widget.TextAnimator;
import pritatec.zcoonet.com.pritatec.ui.widget.xListView.XListView;

/**
 * 功能: 新闻计算的父类<br>
 */
public abstract class NewsBaseFragment extends Fragment implements IndexListener, ImageDisplayListener {

    protected static final String keywordType = null;
    protected static final String keywordValue = null;
    /**
     * Created once in initListView and passed to the adapter. Every change made here is followed
     * by notifyDataSetChanged so the list view redraws.
     */
    protected List<SystemNewsBean> newsList;
    protected XListView newsListView;
    protected NewsAdapter newsAdapter;
    protected TextAnimator emptyView;
    protected ViewGroup contentLayout;
    protected WXLoginUserInfoBean userInfo;
    protected NewsFavoriteManager newsPresenter;
    public abstract void loadMore();
    private View rootView;
    private TextView emptyText;
    private ImageView leftIcon;
    private ImageView rightIcon;

    /**
     * initUserInfo runs first so newsPresenter exists before the list and its listeners are built.
     */
    private void initAll() {
        initUserInfo();
        initEmptyView();
        initContentViews();
        initListView();
    }

    private void initUserInfo() {
        // The stored JSON defaults to ""; a null parse result falls back to an empty bean so
        // userInfo is never null.
        userInfo = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext,
                "userInfo", ""), WXLoginUserInfoBean.class);
        if (userInfo == null) {
            userInfo = new WXLoginUserInfoBean();
        }
        newsPresenter = new NewsFavoriteManager(getActivity(), this);
    }

    private void initEmptyView() {
        emptyText = (TextView) rootView.findViewById(R.id.text_tips);
        emptyView = new TextAnimator(getActivity(), emptyText);
    }

    private void initContentViews() {
        contentLayout = (ViewGroup) rootView.findViewById(R.id.layout_content);
        leftIcon = (ImageView) rootView.findViewById(R.id.image_search_icon);
        rightIcon = (ImageView) rootView.findViewById(R.id.image_sort_icon);
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void initListView() {
        newsList = new ArrayList<>();
        newsListView = (XListView) rootView.findViewById(R.id.listView);
        // 30 dp is converted to pixels for the current display before it is passed to the list.
        newsListView.setDefaultScroll(DisplayUtils.dp2px(ZcooApplication.appContext, 30.0F));
        newsAdapter = new NewsAdapter(this, getActivity(), newsList);
        newsListView.setAdapter(newsAdapter);
        newsListView.setOnItemClickListener(new NewsBaseItemClickListener(this));
        newsListView.setXListViewListener(new NewsBaseRefreshListener(this));
        // The footer's read-more text has its own listener, separate from the item click listener.
        newsListView.getFooterView().findViewById(R.id.text_read_more).setOnClickListener(new NewsBaseOnClickListener(this));
    }

    public abstract void refresh();

    /**
     * The index picks the empty-state text and background. 0 shows no_favorite_news and 2 shows
     * empty_tipss, both keeping no_refresh. 1 (request_failed) and 3 (empty_tips) switch to
     * can_refresh. Any other index gives resource 0 and empty text.
     */
    @Override
    public void onIndexChanged(int index) {
        String text = "";
        int resource = R.drawable.no_refresh;
        switch (index) {
            case 0:
                text = getString(R.string.no_favorite_news);
                break;
            case 1:
                resource = R.drawable.can_refresh;
                text = getString(R.string.request_failed);
                break;
            case 2:
                text = getString(R.string.empty_tipss);
                break;
            case 3:
                resource = R.drawable.can_refresh;
                text = getString(R.string.empty_tips);
                break;
            default:
                resource = 0;
                break;
        }
        emptyView.setTextBackground(resource);
        emptyView.showText(text);
    }

    protected void setIcons(Drawable left, Drawable right) {
        leftIcon.setImageDrawable(left);
        rightIcon.setImageDrawable(right);
    }

    protected void openSearch(String type) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("searchType", type);
        startActivity(intent);
    }

    /**
     * Every bean whose ID equals the event's article ID gets the counts that are non-null; a null
     * count keeps the old value. The adapter is notified even when nothing matched.
     */
    protected void updateCounts(List<SystemNewsBean> newList,
                                ReadAndCommentNumBean readAndCommentNumBean) {
        for (SystemNewsBean bean : newList) {
            if (StringUtils.isEqual(bean.getID(),
                    readAndCommentNumBean.getArticleID())) {
                if (readAndCommentNumBean.getCommentCount() != null) {
                    bean.setCommentCount(readAndCommentNumBean.getCommentCount());
                }
                if (readAndCommentNumBean.getReadNum() != null) {
                    bean.setRealReadNum(readAndCommentNumBean.getReadNum());
                }
            }
        }
        newsAdapter.notifyDataSetChanged();
    }

    protected void setPullEnabled(boolean setRefresh, boolean setLoad) {
        newsListView.setPullRefreshEnable(setRefresh);
        newsListView.setPullLoadEnable(setLoad);
    }

    public abstract void onReadMoreClick();

    public abstract void onItemClick(int position);

    /**
     * position must be a valid index into newsList; the bean itself is sent as the
     * webSystemNewsBean extra.
     */
    protected void openArticle(int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("webSystemNewsBean", newsList.get(position));
        intent.putExtra("htmlType", "articleDetail");
        startActivity(intent);
    }

    /**
     * Only the last item is flagged, so the adapter can show the end marker after it; an empty
     * list leaves everything unchanged.
     */
    protected void showNoMoreNews() {
        if (newsList.size() == 0) {
            return;
        }
        newsList.get(newsList.size() - 1).setNoMoreNews(true);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_newslist, container, false);
        initAll();
        // The isRegistered check stops a second onCreateView from registering again before
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ReadAndCommentNumBean readAndCommentNumBean) {
        updateCounts(newsList, readAndCommentNumBean);
    }

    /**
     * Only the field changes; views already bound by subclasses are not refreshed here.
     */
    @Subscribe
    public void onEventMainThread(WXLoginUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
