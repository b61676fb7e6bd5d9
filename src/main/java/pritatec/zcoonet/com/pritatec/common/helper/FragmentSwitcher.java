/*
 * Builds one fragment for each class name in the channel_fragments string array, each with a
 * Bundle carrying the keyword list, and then swaps them inside mainContainer. The first
 * switchFragment call replaces the container. Later calls hide the current fragment and show or
 * add the target, so fragments keep their state instead of being recreated. Index 0 and index 1
 * pick vertical slide animations in opposite directions, and other indexes get none.
 */
package pritatec.zcoonet.com.pritatec.common.helper;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

public class FragmentSwitcher {
    private List<Fragment> fragments;
    private Context context;
    private Fragment currentFragment;
    private int currentIndex = 0;

    public FragmentSwitcher(Context context, List<KeywordBean> keywords) {
        this.context = context;
        initFragments(keywords);
    }

    // Instantiates every fragment class listed in the string array resource
    private void initFragments(List<KeywordBean> keywords) {
        fragments = new ArrayList<>();
        for (String className : context.getResources().getStringArray(R.array.channel_fragments)) {
            try {
                // Each named class needs a public no-argument constructor. Any failure is printed
                // and that class is skipped, so the list can be shorter than the array and later
                // indexes shift down.
                Fragment fragment = (Fragment) Class.forName(className).newInstance();
                Bundle bundle = new Bundle();
                if (keywords != null)
                    bundle.putSerializable("KeywordListBean", (Serializable) keywords);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Fragment getFragment(int index) {
        // This throws IndexOutOfBoundsException when fewer fragments were built than the caller
        // expects.
        return fragments.get(index);
    }

    public void switchFragment(Fragment fragment, int index) {
        // The context must be a FragmentActivity, or this cast fails.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            transaction.setCustomAnimations(R.anim.in_from_bottom, R.anim.out_to_top);
        } else if (index == 1) {
            transaction.setCustomAnimations(R.anim.in_from_top, R.anim.out_from_bottom);
        }
        if (currentFragment == null) {
            // The simple class name serves as the fragment's tag in the manager.
            transaction.replace(R.id.mainContainer, fragment, fragment.getClass().getSimpleName());
        } else {
            transaction.hide(currentFragment);
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.mainContainer, fragment, fragment.getClass().getSimpleName());
            }
        }
        // commit only schedules the transaction, but currentFragment is updated at once, so the
        // next switch hides this fragment even if the transaction has not run yet.
        transaction.commit();
        currentFragment = fragment;
        currentIndex = index;
    }
}
