/*
 * Pager listener for MyNewsActivity that restyles the tabs when a page is selected. The previously
 * current tab's text turns black and its indicator hides. The new page's tab turns blue and shows
 * its indicator, and currentIndex moves to the new position. tabViews and indicatorViews must each
 * have one entry per page, indexed by page position.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import pritatec.zcoonet.com.pritatec.R;

/**
 * 分页监听
 */
class TabPageChangeListener
    implements ViewPager.OnPageChangeListener {

    final MyNewsActivity myNewsActivity;

    TabPageChangeListener(MyNewsActivity myNewsActivity) {
        super();
        this.myNewsActivity = myNewsActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // 将上一个标签变成未选中状态
        myNewsActivity.tabViews.get(myNewsActivity.currentIndex).setTextColor
            (ContextCompat.getColor(myNewsActivity, R.color.black_color));
        // Hiding the old indicator first means only one indicator is visible at a time.
        myNewsActivity.indicatorViews.get(myNewsActivity.currentIndex).setVisibility
            (View.GONE);
        // 将当前标签变成选中状态
        myNewsActivity.tabViews.get(position).setTextColor(ContextCompat.getColor(myNewsActivity, R.color.blue_btn_bg));
        myNewsActivity.indicatorViews.get(position).setVisibility(View.VISIBLE);
        // currentIndex is updated last because the lines above read it as the previous tab.
        myNewsActivity.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
