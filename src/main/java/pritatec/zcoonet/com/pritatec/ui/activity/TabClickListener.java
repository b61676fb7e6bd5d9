/*
 * Click handler for one tab of MyNewsActivity. When its index differs from the current one, it
 * moves the pager to that tab and records it as current. A click on the current tab does nothing.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final MyNewsActivity activity;
    final int tabIndex;

    TabClickListener(MyNewsActivity myNewsActivity, int index) {
        super();
        activity = myNewsActivity;
        tabIndex = index;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentIndex != tabIndex) {
            activity.viewPager.setCurrentItem(tabIndex);
            activity.currentIndex = tabIndex;
        }
    }
}
