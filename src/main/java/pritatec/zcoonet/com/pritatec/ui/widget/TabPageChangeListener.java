/*
 * Keeps a CategoryTabStrip in step with its ViewPager. During a swipe it copies the page and
 * fractional offset into the strip's shared fields, scrolls the strip and redraws the indicator.
 * When scrolling stops it snaps the strip to its start, its end or the current tab.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final CategoryTabStrip strip;

    TabPageChangeListener(CategoryTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        strip.selectedPosition = position;
        strip.positionOffset = positionOffset;

        // The child is null before populateTabs has added that tab, and then nothing is scrolled
        // or redrawn.
        if (strip.tabContainer.getChildAt(position) != null) {
            strip.scrollToTab(position, (int) (positionOffset * strip.tabContainer.getChildAt(position).getWidth()));
            strip.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (strip.viewPager.getCurrentItem() == 0) {
                strip.scrollTo(0, 0);
            } else if (strip.viewPager.getCurrentItem() == strip.tabCount - 1) {
                strip.scrollTo(strip.getScrollRange(), 0);
            } else {
                strip.scrollToTab(strip.viewPager.getCurrentItem(), 0);
            }

        }
    }

}
