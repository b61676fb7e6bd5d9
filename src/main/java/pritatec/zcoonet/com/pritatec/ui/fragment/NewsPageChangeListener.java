/*
 * Keeps the isSelected flags in keywordChanges in step with the ViewPager: the entry at
 * currentIndex is cleared, the newly selected one is set, and currentIndex is updated. For
 * example, going from page 2 to page 4 deselects entry 2 and selects entry 4.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.support.v4.view.ViewPager;

class NewsPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewsFragment fragment;

     NewsPageChangeListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.keywordChanges.get(this.fragment.currentIndex).getKeywordBean().setIsSelected(false);
        this.fragment.keywordChanges.get(position).getKeywordBean().setIsSelected(true);
        this.fragment.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
