/*
 * Shows the news edition list for the user in userInfo, ten rows a request, through
 * NewsApi.getNewsEditionList. One shared NewsRequestParamsBean drives every request: refresh
 * rewinds it to page 1 and loadMore resends it. Answers go to a MaterialNewsCallback, and each
 * row's image gets a MaterialItemClickListener with its position. Confirming the dialog asks the
 * server to delete selectedNews, with MaterialDeleteCallback holding that article. SystemNewsBean
 * events remove deleted rows or copy the favorite flag onto matching rows.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

import utils.ClickUtils;
import utils.DateUtils;
import utils.DensityUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.NewsApi;
import pritatec.zcoonet.com.pritatec.share.NewsFavoriteManager;
import pritatec.zcoonet.com.pritatec.entity.NewsRequestParamsBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

public class MaterialNewsFragment extends NewsBaseFragment implements View.OnClickListener {

    private TextView titleView;
    AppDialog dialog;
    private NewsFavoriteManager presenter;
    SystemNewsBean selectedNews;
    int pageNo = 1;
    /**
     * Built once in onCreateView and reused by every request; refresh changes only its page
     * number.
     */
    NewsRequestParamsBean requestParams;

    /**
     * Both time fields always get the current time. The topNo and bottomNo arguments go into
     * TopNo and BottomNo through string concatenation, so a null becomes "null".
     */
    private NewsRequestParamsBean buildRequestParams(String tagID, String topNo, String bottomNo, String state, String pageNo) {
        NewsRequestParamsBean bean = new NewsRequestParamsBean();
        bean.setTagID(tagID);
        bean.setTopTime(DateUtils.getCurrentTime());
        bean.setFirstTime(DateUtils.getCurrentTime());
        bean.setPageSize("10");
        bean.setRoleID("4");
        bean.setTopNo(topNo + "");
        bean.setBottomNo(bottomNo + "");
        bean.setState(state);
        bean.setUserID(userInfo.getUserID());
        bean.setPageNo(pageNo);
        return bean;
    }

    private void requestPage(NewsRequestParamsBean requestParams) {
        NewsApi.getNewsEditionList(requestParams, new MaterialNewsCallback(this));
    }

    private void deleteNews(SystemNewsBean deleteNews) {
        if (deleteNews != null) {
            // A null selection skips the server call, so OK then only closes the dialog. The
            // callback is given the bean being deleted.
            NewsApi.deleteEditionArticle(deleteNews.getID(), userInfo.getUserID(), new MaterialDeleteCallback(this, deleteNews));
        }
    }

    private void initAll() {
        // Built once per view creation; OK and Cancel both route to onClick, which tells them
        // apart by view ID.
        dialog = new AppDialog(getActivity(), R.layout.dialog_custom, true);
        titleView = (TextView) dialog.getContentView().findViewById(R.id.content);
        titleView.setText(getString(R.string.news_remove_from_materials));
        dialog.getContentView().findViewById(R.id.ok).setOnClickListener(this);
        dialog.getContentView().findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void refresh() {
        // Page 1 again; its answer replaces the rows.
        pageNo = 1;
        requestParams.setPageNo(pageNo + "");
        requestPage(requestParams);
    }

    @Override
    public void onImageDisplayed(ImageView imageView, int position) {
        imageView.setVisibility(View.VISIBLE);
        // A new listener on each bind carries the row position for the image tap.
        imageView.setOnClickListener(new MaterialItemClickListener(this, position));
    }

    @Override
    public void loadMore() {
        // Sends requestParams unchanged, so the page is whatever number was last written into it.
        requestPage(requestParams);
    }

    @Override
    public void onItemClick(int position) {
        openArticle(position);
    }

    @Override
    public void onReadMoreClick() {
        openSearch("searchMyMaterialNews");
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by ClickUtils.canClick do nothing and leave the dialog open.
        if (ClickUtils.canClick()) {
            switch (v.getId()) {
                case R.id.ok:
                    // The dialog closes right after deleteNews returns.
                    deleteNews(selectedNews);
                    dialog.dismiss();
                    break;
                case R.id.cancel:
                    dialog.dismiss();
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter = new NewsFavoriteManager(getActivity(), this);
        initAll();
        setIcons(ContextCompat.getDrawable(ZcooApplication.appContext, R.drawable.subscription_blue), ContextCompat.getDrawable(ZcooApplication.appContext, R.drawable.subscription_circle_blue));
        setPullEnabled(true, true);
        newsListView.setSwipeEnabled(true);
        newsListView.setDefaultScroll(DensityUtils.dpToPx(ZcooApplication.appContext, 30.0F));
        // Empty strings keep TopNo and BottomNo empty rather than "null", and the tag and state
        // are empty too; page 1 and the fixed fields are the only values set.
        requestParams = buildRequestParams("", "", "", "", pageNo + "");
        requestPage(requestParams);
        return view;
    }

    @Subscribe
    public void onEventMainThread(SystemNewsBean systemNewsBean) {
        // Walking backwards keeps indices valid when a matching row is removed. A bean not flagged
        // deleted only updates the favorite flag of every row with its ID.
        for (int i = newsList.size() - 1; i >= 0; i--) {
            if (StringUtils.isEqual(newsList.get(i).getID(), systemNewsBean.getID())) {
                if (systemNewsBean.isDelete()) {
                    newsList.remove(i);
                } else {
                    newsList.get(i).setIsFavorite(systemNewsBean.getIsFavorite());
                }
            }
        }
        // Shows the empty-state layout whenever the list ends up empty, even if nothing was
        // removed.
        if (newsList.size() == 0) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one in onResume, so the analytics visit spans the resumed
        // time.
        MobclickAgent.onPageEnd("MaterialNewsFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MaterialNewsFragment");
    }
}
