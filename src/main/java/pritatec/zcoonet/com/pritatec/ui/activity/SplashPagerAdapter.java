package pritatec.zcoonet.com.pritatec.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages the prebuilt guide views; each page object is the view itself, so isViewFromObject
 * compares identity.
 */
class SplashPagerAdapter extends PagerAdapter {
    final SplashActivity activity;

    SplashPagerAdapter(SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        // The view leaves the pager but stays in guideViews, so it can be added again when paged
        // back.
        viewgroup.removeView((View) activity.guideViews.get(i));
    }

    @Override
    public int getCount() {
        return activity.guideViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        viewgroup.addView((View) activity.guideViews.get(i));
        return activity.guideViews.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
