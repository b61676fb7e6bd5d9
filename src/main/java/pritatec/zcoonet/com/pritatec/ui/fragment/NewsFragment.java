/*
 * Shows one news page per keyword in a ViewPager with a tab strip. keywordChanges pairs each
 * keyword with its HomepageNewsFragment and is the list the pager adapter was built on; keywords
 * feeds the KeywordPanel in the filter popup. onAttach stores the context before onCreateView
 * builds everything in initViews. The KeywordListener callbacks (add, delete, reorder) edit
 * keywordChanges in place, then notify the adapter and rebuild the tabs. currentIndex tracks which
 * page those callbacks return the pager to.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import utils.AnimUtil;
import utils.ClickUtils;
import utils.DisplayUtils;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.adapter.AnotationFragmentPagerAdapter;
import pritatec.zcoonet.com.pritatec.callback.KeywordListener;
import pritatec.zcoonet.com.pritatec.common.helper.BasePopup;
import pritatec.zcoonet.com.pritatec.common.helper.KeywordPanel;
import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.entity.KeywordChangeBean;
import pritatec.zcoonet.com.pritatec.ui.widget.CategoryTabStrip;

/**
 * 功能: 新闻跟关键字页面<br>
 */
public class NewsFragment extends Fragment implements View.OnClickListener,
        KeywordListener {

    private View rootView;
    /**
     * Every keyword that got a page, appended by addKeywordPage; the same list object is handed to
     * KeywordPanel.
     */
    private List<KeywordBean> keywords;
    private CategoryTabStrip tabStrip;
    ViewPager viewPager;
    /**跟ViewPager一一对应的集合**/
    List<KeywordChangeBean> keywordChanges;
    /**
     * Set in onAttach, which runs before onCreateView, so initFilterPopup and onClick can use it.
     */
    private Context context;
    KeywordPanel keywordPopup;
    private ImageView addButton;
    private AnotationFragmentPagerAdapter pagerAdapter;
    BasePopup filterPopup;
    /**当添加点击了默认的新闻的时候，新闻要自动滚动到哪一个keyword**/
    int currentIndex;

    /**
     * keywordChanges must exist before initKeywords appends to it, and keywords must be filled
     * before initFilterPopup hands them to the panel.
     */
    private void initViews() {
        keywordChanges = new ArrayList<>();
        keywords = new ArrayList<>();
        initKeywords();
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        tabStrip = (CategoryTabStrip) rootView.findViewById(R.id.tabs);
        addButton = (ImageView) rootView.findViewById(R.id.button_add);
        addButton.setOnClickListener(this);
        pagerAdapter = new AnotationFragmentPagerAdapter(getActivity().getSupportFragmentManager(), keywordChanges);
        initFilterPopup();
        initPager();
    }

    private void initKeywords() {
        List<KeywordBean> list;
        // Arguments must be set, since getArguments() is dereferenced. A missing list gives no
        // pages.
        if (getArguments().getSerializable("KeywordListBean") == null) {
            list = new ArrayList<>();
        } else {
            list = (List<KeywordBean>) getArguments().getSerializable("KeywordListBean");
        }
        // 只有第一个系统关键字默认选中
        boolean selected = false;
        // Only system keywords get pages. For example, [custom A, sys B, sys C] yields pages B and
        // C, with only B selected.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSys()) {
                if (!selected) {
                    list.get(i).setIsSelected(true);
                    selected = true;
                }
                addKeywordPage(list.get(i));
            }
        }
    }


    /** 创建新闻页面**/
    private void addKeywordPage(KeywordBean keywordBean) {
        // Each page receives its keyword and fragmentType 0, and the keyword goes into both lists
        // at the same position.
        HomepageNewsFragment homepageNewsFragment = new HomepageNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KeywordBean", keywordBean);
        bundle.putInt("fragmentType", 0);
        homepageNewsFragment.setArguments(bundle);
        KeywordChangeBean fragmentBean = new KeywordChangeBean();
        fragmentBean.setFragment(homepageNewsFragment);
        fragmentBean.setKeywordBean(keywordBean);
        keywords.add(keywordBean);
        keywordChanges.add(fragmentBean);
    }
    /**
     * The same inflated view is given to the keyword panel and to the popup window that shows it.
     */
    private void initFilterPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_filter,
                null);
        keywordPopup = new KeywordPanel(context, this, view, keywords);
        keywordPopup.getGridView().setOnItemClickListener(
                new NewsItemClickListener(this));
        filterPopup = new NewsPopupWindow(this, getActivity(), view);
    }

    /**
     * The adapter is attached before the tab strip is linked, so populateTabs sees the pages
     * already added.
     */
    private void initPager() {
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new NewsPageChangeListener(this));
        tabStrip.setViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
        tabStrip.populateTabs();
    }

    /**
     * The pager is moved before the page is removed. Removing the page currently targeted by
     * currentIndex falls back to the first page. Then only the keyword of the page in view is
     * marked selected: the page listener has cleared the old index's keyword, which may be
     * another one once the page is removed.
     */
    @Override
    public void onKeywordDeleted(int index) {
        if (currentIndex == index){
            currentIndex = 0;
        } else if (index < currentIndex) {
            currentIndex--;
        }
        viewPager.setCurrentItem(currentIndex);
        keywordChanges.remove(index);
        pagerAdapter.notifyDataSetChanged();
        tabStrip.populateTabs();
        for (int i = 0; i < keywordChanges.size(); i++) {
            keywordChanges.get(i).getKeywordBean().setIsSelected(i == currentIndex);
        }
    }

    @Override
    public void onKeywordsReordered(List<KeywordBean> keywordBeans) {
        List<KeywordChangeBean> keptPages = new ArrayList<>();
        // An empty list keeps every page and only returns the pager to currentIndex.
        if (keywordBeans.size() == 0) {
            viewPager.setCurrentItem(currentIndex);
            return;
        }
        // Keeps the existing pages whose keyword name matches a keyword of the list, in the order of
        // keywordBeans. The same name listed twice keeps that page twice.
        for (int i = 0; i < keywordBeans.size(); i++) {
            for (int j = 0; j < keywordChanges.size(); j++) {
                if (keywordBeans.get(i).getName().equals(keywordChanges.get(j).getKeywordBean().getName())) {
                    keptPages.add(keywordChanges.get(j));
                }
                // currentIndex becomes the position of the last selected keyword in keywordBeans.
                // It equals that page's position only when each listed name matched exactly one
                // page.
                if (keywordBeans.get(i).isSelected()) {
                    currentIndex = i;
                }
            }
        }
        // The list object the adapter was built on is cleared and refilled rather than replaced.
        keywordChanges.clear();
        keywordChanges.addAll(keptPages);
        pagerAdapter.notifyDataSetChanged();
        tabStrip.populateTabs();
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onKeywordAdded(KeywordBean keywordBean) {
        // The new page is appended at the end, so currentIndex still points at the same page.
        addKeywordPage(keywordBean);
        pagerAdapter.notifyDataSetChanged();
        tabStrip.populateTabs();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.canClick()) {
            return;
        }
        // The popup's x is the root view's left edge on screen, and its y is screen height minus
        // visible frame height plus 40 dp. For example, 1920 − 1845 + 120 (40 dp at density 3)
        // gives 195.
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        AnimUtil animUtil = new AnimUtil(getActivity());
        filterPopup.showLocation(
                rootView,
                0,
                location[0],
                animUtil.getScreenSize().y - animUtil.getVisibleFrame().height() + DisplayUtils
                        .dp2px(context, 40.0F));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NewsFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NewsFragment");
    }

}
