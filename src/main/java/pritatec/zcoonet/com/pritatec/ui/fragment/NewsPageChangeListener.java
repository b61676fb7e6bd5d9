package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.support.v4.view.ViewPager;

import pritatec.zcoonet.com.pritatec.entity.KeywordChangeBean;

class NewsPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewsFragment fragment;

     NewsPageChangeListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * The old currentIndex is deselected before the new page is selected, so currentIndex must be
     * updated last. keywordChanges needs one entry per page.
     */
    @Override
    public void onPageSelected(int position) {
        ((KeywordChangeBean) this.fragment.keywordChanges.get(this.fragment.currentIndex)).getKeywordBean().setIsSelected(false);
        ((KeywordChangeBean) this.fragment.keywordChanges.get(position)).getKeywordBean().setIsSelected(true);
        this.fragment.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
