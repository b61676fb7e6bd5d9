/*
 * News search screen: startSearch resets paging and calls loadNews, and SearchApi hands the reply
 * to SearchResultCallback. That callback calls back into parseSearchResult or parseNewsList and
 * fills newsList for the XListView. The searchType intent extra picks the parser, is sent to the
 * server, and with "searchHomePageNews" makes the adapter separate local news. Keyword history (at
 * most five) and read article IDs (at most 250) are kept as JSON in preferences. EventBus
 * handlers, registered in initView and unregistered in onDestroy, update favorites, counts, user
 * ID and article IDs of listed items.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import utils.ClickUtils;
import utils.PreferenceUtils;
import utils.StringUtils;
import utils.ToastUtils;
import utils.AnimUtil;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.adapter.NewsAdapter;
import pritatec.zcoonet.com.pritatec.adapter.list.ListItemAdapter;
import pritatec.zcoonet.com.pritatec.api.SearchApi;
import pritatec.zcoonet.com.pritatec.callback.ImageDisplayListener;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.entity.ArticleIDBean;
import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;
import pritatec.zcoonet.com.pritatec.ui.widget.TextAnimator;
import pritatec.zcoonet.com.pritatec.ui.widget.xListView.XListView;

/**
 * 搜索页面
 *
 */
@ContentView(value = R.layout.activity_search)
public class SearchActivity extends Activity implements View.OnClickListener, ImageDisplayListener {

    /**
     * 返回按钮
     */
    @ViewInject(R.id.btn_back)
    private Button backButton;

    /**
     * 搜索按钮
     */
    @ViewInject(R.id.btn_search)
    Button searchButton;

    /**
     * 输入框
     */
    @ViewInject(R.id.et_search)
    EditText searchInput;

    /**
     * 搜索历史布局
     */
    @ViewInject(R.id.rl_history)
    private ViewGroup historyLayout;

    /**
     * 搜索历史列表
     */
    @ViewInject(R.id.lv_history)
    private ListView historyList;

    /**
     * 点击后弹出删除历史确认框
     */
    @ViewInject(R.id.tv_help)
    private TextView helpText;

    /**
     * 默认内容布局
     */
    @ViewInject(R.id.rl_empty)
    ViewGroup emptyLayout;

    /**
     * 清空输入图标
     */
    @ViewInject(R.id.iv_clear_input)
    ImageView clearInputIcon;

    /**
     * 提示文本
     */
    @ViewInject(R.id.tv_tip_anchor)
    private TextView tipAnchorText;

    /**
     * 搜索列表对象
     */
    @ViewInject(R.id.xlv_result)
    XListView resultList;

    /**
     * 加载图片
     */
    @ViewInject(R.id.iv_load)
    private ImageView loadingImage;

    /**
     * 加载图片布局
     */
    @ViewInject(R.id.rl_load)
    ViewGroup loadingLayout;

    /**
     * 加载图动画
     */
    AnimationDrawable loadingAnimation;

    boolean isInsertingArticle;

    /**
     * 刷新文本
     */
    TextAnimator notifier;

    /**
     * 历史记录集合
     */
    List<String> historyKeywords;

    /**
     * 历史记录适配器
     */
    ListItemAdapter historyAdapter;

    /**
     * 新闻列表
     */
    List<SystemNewsBean> newsList;

    /**
     * 新闻适配器
     */
    NewsAdapter newsAdapter;

    /**
     * 分页数
     */
    int pageIndex;

    /**
     * 爬取页数
     */
    int totalPages;

    /**
     * 搜索类型
     */
    String searchType;

    /**
     * 帮助文本点击后的弹窗
     */
    private AppDialog clearHistoryDialog;

    /**
     * 微信用户信息
     */
    WXLoginUserInfoBean userInfo;

    /**
     * 待收藏新闻
     */
    SystemNewsBean pendingNews;

    /**
     * 选择的位置
     */
    int selectedPosition;

    /**
     * 创建历史记录适配器
     */
    private ListItemAdapter createHistoryAdapter(List<String> list) {
        // The adapter wraps the very list it is given, historyKeywords, so later edits to that
        // list only need notifyDataSetChanged.
        return new SearchHistoryAdapter(this, this, list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @ViewInject fields from the @ContentView layout. It must run before initView,
        // which uses those views at once.
        x.view().inject(this);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The stored user is JSON text. A missing or unparsable value falls back to an empty bean,
        // so userInfo is non-null for the getUserID calls in loadNews and reportNewsAction.
        String userString = (String) PreferenceUtils.get(ZcooApplication.appContext, "userInfo", "");
        userInfo = JsonUtil.fromJson(userString, WXLoginUserInfoBean.class);
        if (userInfo == null) {
            userInfo = new WXLoginUserInfoBean();
        }
        searchButton.setTypeface(ZcooApplication.typeface);
        backButton.setTypeface(ZcooApplication.typeface);
        // History is loaded here because the et_search click branch reads historyKeywords.size()
        // and would fail on a null list.
        initHistory();
        // One two-button dialog handles clearing history. Its confirm and cancel buttons route to
        // this activity's onClick, which tells them apart by view id.
        clearHistoryDialog = new AppDialog(this, R.layout.dialog_two_btn, true);
        ((TextView) clearHistoryDialog.getContentView().findViewById(R.id.tv_delete_content)).setText(getResources().getString(R.string.confirm_clear_history_str));
        clearHistoryDialog.getContentView().findViewById(R.id.btn_comfirm_delete).setOnClickListener(this);
        clearHistoryDialog.getContentView().findViewById(R.id.btn_cancel_delete).setOnClickListener(this);

        notifier = new TextAnimator(this, tipAnchorText);
        loadingImage.setImageResource(R.drawable.refresh_animation68);
        // The AnimationDrawable is taken from the image only after the resource is set.
        // startSearch starts it, and each reply or the last-page branch of loadNews stops it.
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
        loadingLayout.setVisibility(View.GONE);
        // searchType selects the parser in SearchResultCallback and is sent to SearchApi.
        // "searchHomePageNews" also makes the adapter separate local news.
        searchType = getIntent().getStringExtra("searchType");
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchInput.setOnClickListener(this);
        helpText.setOnClickListener(this);
        clearInputIcon.setOnClickListener(this);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // 列表对象初始化
        newsList = new ArrayList<>();
        // 判断是否首页搜索
        boolean separateLocalNews = false;
        if (StringUtils.isEqual(searchType, "searchHomePageNews")) {
            separateLocalNews = true;
        }
        newsAdapter = new NewsAdapter(this, newsList, separateLocalNews);
        resultList.setup();
        resultList.setAdapter(newsAdapter);
        // Pull refresh and load-more stay off until the first page arrives. SearchResultCallback
        // turns them on once pageIndex reaches 2.
        resultList.setPullRefreshEnable(false);
        resultList.setPullLoadEnable(false);
        resultList.setXListViewListener(new SearchListListener(this));
        resultList.setOnItemClickListener(new SearchItemClickListener(this));
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    /**
     * 记录已读
     */
    private void recordRead(String id) {
        // Reads the read ID list from the "markRead" preference. A missing or unparsable value
        // starts a new list.
        List<String> markReadList = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext,
                "markRead", ""), new SearchStringListToken(this));
        if (markReadList == null) {
            markReadList = new ArrayList<>();
        }
        // Each ID is stored once. When the list grows past 250, the oldest entry at index 0 is
        // dropped: adding a 251st ID leaves 250, with the newest last. The preference is rewritten
        // only when an ID was actually added.
        if (!markReadList.contains(id)) {
            markReadList.add(id);
            if (markReadList.size() > 250) {
                markReadList.remove(0);
            }
            // 保存已读状态
            PreferenceUtils.put(ZcooApplication.appContext, "markRead",
                    JsonUtil.toJson(markReadList));
        }
    }

    /**
     * 加载新闻数据
     */
    final void loadNews(String pageIndex, String pageCount, final boolean prepend) {
        // 最后一页
        if (StringUtils.isEqual(pageCount, "-1")) {
            // No request is sent in this case, so nothing will call back. The notifier shows the
            // no-more text and every loading indicator is stopped here instead.
            notifier.showText(getResources().getString(R.string.no_more_news_str));
            resultList.stopRefresh();
            resultList.stopLoadMore();
            loadingLayout.setVisibility(View.GONE);
            loadingAnimation.stop();
            return;
        }
        // The keyword is read from the input at call time, so a later page uses whatever text is
        // in the box then. The prepend flag travels with the callback and decides whether results
        // go to the top or the bottom of newsList.
        SearchApi.searchNews(userInfo.getUserID(), searchInput.getText().toString(), pageIndex, pageCount, searchType,
                new SearchResultCallback(this, prepend));
    }

    /**
     * 触发新闻事件
     */
    void reportNewsAction(SystemNewsBean bean) {
        // Sends the article with the current user ID to SearchApi.insertNewsArticle.
        // ArticleIdCallback receives the reply together with the same bean.
        SearchApi.insertNewsArticle(bean, userInfo.getUserID(), "1207", new ArticleIdCallback(this, bean));
    }

    /**
     * 标记已读新闻
     */
    void markReadNews(List<SystemNewsBean> newsList) {
        // Sets markRead on each incoming item whose ID appears in the stored read list. With no
        // stored list nothing is marked. The nested scan does up to 250 comparisons per item.
        List<String> markReadList = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext,
                "markRead", ""), new StringListTypeToken(this));
        if (markReadList != null) {
            for (int i = 0; i < newsList.size(); i++) {
                for (int k = 0; k < markReadList.size(); k++) {
                    if (StringUtils.isEqual(newsList.get(i).getID(), markReadList.get(k))) {
                        newsList.get(i).setMarkRead(true);
                    }

                }
            }
        }
    }

    /**
     * 解析新闻列表
     */
    List<SystemNewsBean> parseNewsList(String json) throws JSONException {
        // getString throws JSONException when "data" is absent, and SearchResultCallback catches
        // it.
        JSONObject result = new JSONObject(json);
        String data = result.getString("data");
        List<SystemNewsBean> newsList = JsonUtil.fromJson(data, new NewsListTypeToken(this));
        // pageIndex advances only when the array parsed, so a failed parse leaves the next page
        // number unchanged.
        if (newsList == null) {
            newsList = new ArrayList<>();
        } else {
            // 加载页数增加
            pageIndex++;
        }
        return newsList;
    }

    /**
     * 解析爬取新闻列表
     */
    final List<SystemNewsBean> parseSearchResult(String json) throws JSONException {
        // Crawled replies nest "NewList" and "CrawlPage" inside a "data" object. Any missing key
        // throws JSONException.
        JSONObject result = new JSONObject(json);
        JSONObject data = result.getJSONObject("data");
        String NewsListString = data.getString("NewList");
        String CrawlPageString = data.getString("CrawlPage");
        List<SystemNewsBean> newsList = JsonUtil.fromJson(NewsListString, new CrawlNewsListTypeToken(this));
        if (newsList == null) {
            newsList = new ArrayList<>();
        } else {
            // CrawlPage becomes totalPages for the next loadNews call, and pageIndex advances only
            // when CrawlPage is present. Example: the first reply with CrawlPage "3" sets
            // totalPages to 3 and moves pageIndex from 1 to 2.
            if (!StringUtils.isEmpty(CrawlPageString)) {
                totalPages = Integer.parseInt(CrawlPageString);
                // 加载页数增加
                pageIndex++;
            }
        }
        return newsList;
    }

    /**
     * 初始化搜索历史
     */
    private void initHistory() {
        historyList.setOnItemClickListener(new HistoryItemClickListener(this));
        historyKeywords = new ArrayList<>();
        // historyKeywords is always a new list, filled from the stored JSON only when it parses.
        // It is therefore empty rather than null when nothing is stored.
        List<String> history = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext,
                "searchHistorySpKey", ""), new SearchStringListToken(this));
        if (history != null) {
            historyKeywords.addAll(JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext,
                    "searchHistorySpKey", ""), new SearchStringListToken(this)));
        }
        historyAdapter = createHistoryAdapter(historyKeywords);
        historyList.setAdapter(historyAdapter);
    }

    /**
     * 改变收藏状态
     */
    private void updateFavorite(SystemNewsBean news) {
        // Only the favorite flag is copied from the event, onto the tapped item, which may have
        // been removed from the list by an earlier unfavorite.
        pendingNews.setIsFavorite(news.getIsFavorite());
        // In favorites mode the list mirrors the favorites. An unfavorite removes the tapped item,
        // and a re-favorite puts it back at selectedPosition.
        if (StringUtils.isEqual(searchType, "searchMyFavoriteNews")) {
            // parseBoolean gives true only for "true" in any case. A null or any other text counts
            // as false, which removes the item.
            boolean isFavorite = Boolean.parseBoolean(news.getIsFavorite());
            if (!isFavorite) {
                newsList.remove(pendingNews);
            } else {
                newsList.add(selectedPosition, pendingNews);
            }
        }
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * 显示搜索历史
     */
    private void showHistory() {
        // The visibility check keeps the show animation from replaying on a panel that is already
        // visible.
        if (historyLayout.getVisibility() != View.VISIBLE) {
            historyLayout.startAnimation(AnimUtil.showAnimation());
            historyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏搜索历史
     */
    final void hideHistory() {
        // The check keeps the hide animation from replaying on a panel that is already gone.
        if (historyLayout.getVisibility() != View.GONE) {
            historyLayout.startAnimation(AnimUtil.hideAnimation());
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 开始搜索
     */
    final boolean startSearch() {
        // Returns true when the input is empty, after showing a hint, and false once a search has
        // started. onClick saves history only on false.
        if (StringUtils.isEmpty(searchInput.getText().toString())) {
            ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.search_tips_str));
            return true;
        } else {
            // 关闭输入法
            hideKeyboard();
            emptyLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            // The button shows the searching text until SearchResultCallback restores the normal
            // label.
            searchButton.setText(getResources().getString(R.string.is_search_str));
            // 清空数据
            resetPaging();
            // 开始加载数据
            loadNews(pageIndex + "", totalPages + "", false);
            return false;
        }
    }

    /**
     * 保存搜索历史
     */
    private void saveSearchHistory() {
        hideHistory();
        boolean isSameItem = false;
        // A keyword already in the list is neither added again nor moved. A new one goes to the
        // front, and reaching six entries drops the last one, so at most five are kept.
        for (String item : historyKeywords) {
            if (StringUtils.isEqual(searchInput.getText().toString(), item)) {
                isSameItem = true;
            }
        }
        if (!isSameItem) {
            historyKeywords.add(0, searchInput.getText().toString());
            if (historyKeywords.size() == 6) {
                historyKeywords.remove(5);
            }
        }
        historyAdapter.notifyDataSetChanged();

        // The whole list is written back as JSON, replacing the old value.
        PreferenceUtils.remove(ZcooApplication.appContext, "searchHistorySpKey");
        PreferenceUtils.put(ZcooApplication.appContext, "searchHistorySpKey",
                JsonUtil.toJson(historyKeywords));
    }

    /**
     * 隐藏输入法
     */
    private void hideKeyboard() {
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr.isActive()) {
            inputMgr.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {
        // Every click, including the dialog buttons, passes through ClickUtils.canClick. Clicks it
        // rejects do nothing.
        if (ClickUtils.canClick()) {
            switch (v.getId()) {
                // 退出
                case R.id.btn_back: {
                    finish();
                }
                break;
                // 搜索
                case R.id.btn_search: {
                    if (!startSearch()) {
                        saveSearchHistory();
                    }
                }
                break;
                case R.id.et_search: {
                    // Tapping the input toggles the history panel, but only when there is history
                    // to show.
                    if (historyKeywords.size() == 0) {
                        return;
                    }
                    if (historyLayout.getVisibility() != View.VISIBLE) {
                        showHistory();
                    } else {
                        hideHistory();
                    }
                }
                break;
                // 弹出删除确认框
                case R.id.tv_help: {
                    clearHistoryDialog.show();
                }
                break;
                // 清空搜索框
                case R.id.iv_clear_input: {
                    searchInput.setText("");
                }
                break;
                // 确定删除记录
                case R.id.btn_comfirm_delete: {
                    // Confirming clears both the stored key and the in-memory list, then hides the
                    // panel and closes the dialog.
                    PreferenceUtils.remove(ZcooApplication.appContext, "searchHistorySpKey");
                    historyKeywords.clear();
                    historyAdapter.notifyDataSetChanged();
                    hideHistory();
                    clearHistoryDialog.dismiss();
                }
                break;
                // 取消删除
                case R.id.btn_cancel_delete: {
                    clearHistoryDialog.dismiss();
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * 加载图片显示监听
     */
    @Override
    public void onImageDisplayed(ImageView imageView, int position) {

    }

    /**
     * 重置新闻
     */
    private void resetPaging() {
        // Paging starts at 1, and each parsed page increments pageIndex. So pageIndex 2 means the
        // first page has arrived, which SearchResultCallback relies on.
        pageIndex = 1;
        totalPages = 1;
        newsList.clear();
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * 标记没有更多新闻
     */
    final void markNoMoreNews() {
        // With no items there is nothing to flag. Otherwise the last item carries the no-more
        // marker for the adapter.
        if (newsList.size() == 0) {
            return;
        }
        newsList.get(newsList.size() - 1).setNoMoreNews(true);
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * 点击收藏
     */
    @Subscribe
    public void onEventMainThread(SystemNewsBean systemNewsBean) {
        updateFavorite(systemNewsBean);
    }

    /**
     * 阅读和评论数
     */
    @Subscribe
    public void onEventMainThread(ReadAndCommentNumBean readAndCommentNumBean) {
        // Updates every listed item whose ID matches the event's article ID. A null count in the
        // event leaves the current value unchanged.
        for (SystemNewsBean news : newsList) {
            if (StringUtils.isEqual(news.getID(), readAndCommentNumBean.getArticleID())) {
                if (readAndCommentNumBean.getCommentCount() != null) {
                    news.setCommentCount(readAndCommentNumBean.getCommentCount());
                }
                if (readAndCommentNumBean.getReadNum() != null) {
                    news.setRealReadNum(readAndCommentNumBean.getReadNum());
                }
            }
        }
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * 接收用户Bean事件
     */
    @Subscribe
    public void onEventMainThread(WXLoginUserInfoBean wxLoginUserInfoBean) {
        // Only the user ID is taken from the event. Later searches and article inserts send the
        // new ID.
        userInfo.setUserID(wxLoginUserInfoBean.getUserID());
    }

    /**
     * 接收文章ID事件
     */
    @Subscribe
    public void onEventMainThread(ArticleIDBean articleIDBean) {
        // Items still holding the old ID take the new one, and are recorded and marked as read
        // under it.
        for (SystemNewsBean news : newsList) {
            if (StringUtils.isEqual(news.getID(), articleIDBean.getOldArticleID())) {
                news.setID(articleIDBean.getNewArticleID());
                recordRead(articleIDBean.getNewArticleID());
                news.setMarkRead(true);
            }
        }
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initView, so events stop reaching this
        // finished activity.
        super.onDestroy();
        // 注销事件总线
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page tracking is paired: onPageStart in onResume and onPageEnd here.
        MobclickAgent.onPageEnd("SearchActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SearchActivity");
        MobclickAgent.onResume(this);
    }

}
