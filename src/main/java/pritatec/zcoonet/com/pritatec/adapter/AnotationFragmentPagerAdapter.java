/*
 * Feeds a ViewPager from a list of KeywordChangeBean entries, where each entry supplies its page's
 * fragment and, through its keyword bean, the tab title. Because getItemPosition answers
 * POSITION_NONE for every page, each notifyDataSetChanged makes the pager throw away its current
 * pages and rebuild them from the list.
 */
package pritatec.zcoonet.com.pritatec.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.KeywordChangeBean;

public class AnotationFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fragmentManager;
    private List<KeywordChangeBean> keywordChanges;

    public AnotationFragmentPagerAdapter(FragmentManager fm, List<KeywordChangeBean> keywordChanges) {
        super(fm);
        this.fragmentManager = fm;
        this.keywordChanges = keywordChanges;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE says no existing page keeps its slot, so after keywords are reordered,
        // added or removed, every page is recreated through getItem at its new index.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is held by reference, not copied, so the caller's later edits change what each
        // position returns.
        return keywordChanges.get(position).getFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return keywordChanges.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return keywordChanges.get(position).getKeywordBean().getName();
    }
}
