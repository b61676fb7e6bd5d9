/*
 * Lists the favorites of the user in userInfo in the list that NewsBaseFragment provides. Each
 * request fetches ten rows through NewsApi, and every answer goes to a FavoriteNewsCallback that
 * is handed the page number. onCreateView builds the favorite manager and the confirm dialog
 * before the first request is sent. Each row's image gets a FavoriteItemClickListener carrying its
 * position, and the dialog's OK button passes selectedNews to NewsFavoriteManager.toggleFavorite.
 * SystemNewsBean events from EventBus add or drop rows when favorites change elsewhere.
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
import utils.DensityUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.NewsApi;
import pritatec.zcoonet.com.pritatec.share.NewsFavoriteManager;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

public class FavoriteNewsFragment extends NewsBaseFragment implements View.OnClickListener {

    private TextView titleView;
    AppDialog dialog;
    private NewsFavoriteManager presenter;
    SystemNewsBean selectedNews;
    int pageNo = 1;

    private void initAll() {
        // The dialog is built once per view creation. Its OK and Cancel buttons both route to this
        // fragment's onClick, which tells them apart by view ID.
        dialog = new AppDialog(getActivity(), R.layout.dialog_custom, true);
        titleView = (TextView) dialog.getContentView().findViewById(R.id.content);
        titleView.setText(getString(R.string.news_remove_my_favorites));
        dialog.getContentView().findViewById(R.id.ok).setOnClickListener(this);
        dialog.getContentView().findViewById(R.id.cancel).setOnClickListener(this);
    }

    private void loadFavorites(int pageNo) {
        // Page size and page number go to the API as strings, and the callback is also handed the
        // page number that was asked for.
        NewsApi.getNewsFavoriteList(userInfo.getUserID(), "10", pageNo + "", new FavoriteNewsCallback(this, pageNo));
    }

    @Override
    public void refresh() {
        // Page 1 again; the callback's page 0 replaces the rows.
        pageNo = 1;
        NewsApi.getNewsFavoriteList(userInfo.getUserID(), "10", pageNo + "", new FavoriteNewsCallback(this, 0));
    }

    @Override
    public void onImageDisplayed(ImageView imageView, int position) {
        imageView.setVisibility(View.VISIBLE);
        // A new listener is made on each bind, so a reused image view takes the position of the
        // row it now shows.
        imageView.setOnClickListener(new FavoriteItemClickListener(this, position));
    }

    @Override
    public void loadMore() {
        // Requests the page held in pageNo, which refresh resets to 1.
        loadFavorites(pageNo);
    }

    @Override
    public void onItemClick(int position) {
        openArticle(position);
    }

    @Override
    public void onReadMoreClick() {
        openSearch("searchMyFavoriteNews");
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.canClick rejects do nothing, and the dialog stays open.
        if (ClickUtils.canClick()) {
            switch (v.getId()) {
                case R.id.ok:
                    // Acts on selectedNews as it stands when OK is tapped; the dialog is dismissed
                    // right after the call returns.
                    presenter.toggleFavorite(userInfo.getUserID(), selectedNews);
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
        setIcons(ContextCompat.getDrawable(ZcooApplication.appContext, R.drawable.ic_favorite_white), ContextCompat.getDrawable(ZcooApplication.appContext, R.drawable.ic_favorite_circle_white));
        setPullEnabled(true, true);
        newsListView.setSwipeEnabled(true);
        newsListView.setDefaultScroll(DensityUtils.dpToPx(ZcooApplication.appContext, 30.0F));
        // The first load asks for page 1, the starting value of pageNo.
        loadFavorites(pageNo);
        return view;
    }


    @Subscribe
    public void onEventMainThread(SystemNewsBean systemNewsBean) {
        // An event counts as a removal when the article was deleted or its favorite flag is not
        // the text "true". Boolean.parseBoolean turns both null and "false" into false, so either
        // one drops the row.
        if (systemNewsBean.isDelete() || !Boolean.parseBoolean(systemNewsBean.getIsFavorite())) {
            // Walking backwards keeps the remaining indices valid as rows are removed, and every
            // row with that ID goes, duplicates included.
            for (int i = newsList.size() - 1; i >= 0; i--) {
                if (StringUtils.isEqual(newsList.get(i).getID(), systemNewsBean.getID())) {
                    newsList.remove(i);
                }
            }
            if (newsList.size() == 0) {
                // With no rows left, the empty-state layout is shown.
                contentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (systemNewsBean.isNoMoreNews()) {
                // Clears the no-more-news flag before the bean is inserted at the top as the
                // newest favorite.
                systemNewsBean.setNoMoreNews(false);
            }
            newsList.add(0, systemNewsBean);
            if (newsList.size() != 0) {
                contentLayout.setVisibility(View.GONE);
            }
        }
        // Redraws once after either branch.
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one in onResume, so the analytics visit spans the time the
        // fragment is resumed.
        MobclickAgent.onPageEnd("FavoriteNewsFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FavoriteNewsFragment");
    }
}
