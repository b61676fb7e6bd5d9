/*
 * Supplies SplashActivity's guideViews as ViewPager pages. Each page's key object is the view
 * itself, which is added to the container when instantiated and removed when destroyed.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class SplashPagerAdapter extends PagerAdapter {
    final SplashActivity activity;

    SplashPagerAdapter(SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.guideViews.get(position));
    }

    @Override
    public int getCount() {
        return activity.guideViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.guideViews.get(position));
        return activity.guideViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so an identity comparison is enough to
        // match a page to its view.
        return view == object;
    }
}
