/*
 * Holds the tab index it was created for; on click it makes the strip's ViewPager show that page,
 * and the page listener then moves the indicator.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final CategoryTabStrip strip;

    final int position;

    TabClickListener(CategoryTabStrip strip, final int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        strip.viewPager.setCurrentItem(position);
    }
}
