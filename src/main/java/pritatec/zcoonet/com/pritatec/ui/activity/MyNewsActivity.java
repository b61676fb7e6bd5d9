package pritatec.zcoonet.com.pritatec.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.adapter.BaseFragmentPagerAdapter;
import pritatec.zcoonet.com.pritatec.ui.fragment.FavoriteNewsFragment;
import pritatec.zcoonet.com.pritatec.ui.fragment.MaterialNewsFragment;

/**
 * Shows the material and favorite fragments in a ViewPager, with a text tab and an indicator above
 * each page. onCreate injects the views with xUtils and gathers the tabs and indicators into lists
 * in page order. It then attaches the pager adapter, highlights the tab at currentIndex and gives
 * each tab a TabClickListener carrying its position. A TabPageChangeListener follows page swipes,
 * and the back button finishes the activity.
 */
@ContentView(R.layout.activity_my_news)
public class MyNewsActivity extends FragmentActivity {
    @ViewInject(R.id.material)
    private TextView materialTab;
    @ViewInject(R.id.favorite)
    private TextView favoriteTab;
    @ViewInject(R.id.material_indicator)
    private TextView materialIndicator;
    @ViewInject(R.id.favorite_indicator)
    private TextView favoriteIndicator;

    @ViewInject(R.id.title)
    private TextView titleView;

    @ViewInject(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Both lists must keep the same order as fragments, so index i refers to the same page
     * everywhere.
     */
    List<TextView> tabViews;
    List<TextView> indicatorViews;

    private BaseFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Starts at 0, so the material tab is highlighted first.
     */
    int currentIndex;

    @Event(R.id.back)
    private void clickBack(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    private void initViews(){
        titleView.setTypeface(ZcooApplication.typeface);
        // Only the current tab gets the highlight colour and a visible indicator; the others keep
        // their layout state.
        tabViews.get(currentIndex).setTextColor(ContextCompat.getColor(this, R.color.article_title));
        indicatorViews.get(currentIndex).setVisibility(View.VISIBLE);
        for(int i=0;i<tabViews.size();i++){
            tabViews.get(i).setOnClickListener(new TabClickListener(this,i));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        // Built after injection, so the lists hold the injected views rather than nulls; initViews
        // needs them filled.
        tabViews=new ArrayList<>();
        tabViews.add(materialTab);
        tabViews.add(favoriteTab);

        indicatorViews=new ArrayList<>();
        indicatorViews.add(materialIndicator);
        indicatorViews.add(favoriteIndicator);

        fragments=new ArrayList<>();
        fragments.add(new MaterialNewsFragment());
        fragments.add(new FavoriteNewsFragment());
        pagerAdapter=new BaseFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        initViews();

        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        pagerAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
