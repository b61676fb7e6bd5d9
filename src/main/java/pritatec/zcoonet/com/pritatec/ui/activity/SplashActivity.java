/*
 * Startup screen. onCreate clears stored keyword tag flags on first install, then asks UserApi to
 * create a tourist user for this device, with WxLoginUserInfoCallback taking the reply. The
 * remaining steps are package-visible for the helper classes: requestKeywordTags sends tags to
 * KeywordsCallback, initGuide builds the guide pages, and enterMain sorts keywordList and passes
 * it to MainActivity. keywordList must be set before enterMain runs, or the sort fails.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import utils.DeviceUtil;
import utils.PreferenceUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.BehaviorApi;
import pritatec.zcoonet.com.pritatec.api.NewsApi;
import pritatec.zcoonet.com.pritatec.api.UserApi;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.sort.KeywordComparator;
import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;

/**
 * 启动页
 */
@ContentView(R.layout.activity_splash)
public class SplashActivity extends Activity {

    /**
     * 分页布局
     */
    @ViewInject(R.id.vp_guide)
    private ViewPager guidePager;

    /**
     * 分页集合
     */
    List<View> guideViews;

    /**
     * 指导图片集合
     */
    int[] guideImages = {R.mipmap.lead_page_one, R.mipmap.lead_page_two};

    /**
     * 关键词列表
     */
    List<KeywordBean> keywordList;

    /**
     * 清除已选关键词标志位
     */
    private void clearKeywordTags() {
        // The stored keyword list is read only to learn which tag IDs have their own preference
        // entries, and each of those entries is removed. A missing list removes nothing.
        List<KeywordBean> keywords = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext,
                "keywordList", ""), new KeywordListTypeToken(this));
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        for (KeywordBean keyword : keywords) {
            PreferenceUtils.remove(ZcooApplication.appContext, keyword.getTagID());
        }
    }

    /**
     * 请求标签关键词
     */
    final void requestKeywordTags(String userId) {
        // Requests the article tags for the given user. KeywordsCallback receives the reply with a
        // reference to this activity.
        NewsApi.getArticleTags(userId, new KeywordsCallback(this));
    }

    /**
     * 进入引导页
     */
    final void initGuide() {
        guideViews = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            // Each guide page inflates its own view with no parent. Only the last page's image
            // gets the start click listener.
            View guideView = LayoutInflater.from(this).inflate(R.layout.activity_lead_page_view, null);
            ImageView guideImage = (ImageView) guideView.findViewById(R.id.iv_guide);
            // setBackground exists from API 16 on. Older devices use setBackgroundResource with
            // the same image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                guideImage.setBackground(ContextCompat.getDrawable(this, guideImages[i]));
            } else {
                guideImage.setBackgroundResource(guideImages[i]);
            }
            // 点击进入APP
            if (i == guideImages.length - 1) {
                guideImage.setOnClickListener(new SplashStartClickListener(this));
            }
            guideViews.add(guideView);
        }
        // The pager adapter is set only after guideViews is filled, so it never sees an empty or
        // null list.
        initPager();
    }

    /**
     * 排序关键词并进入MainActivity
     */
    final void enterMain() {
        // 排序
        // Sorting happens before the list goes into the intent, so MainActivity receives it in
        // order. keywordList must be set first.
        Collections.sort(keywordList, new KeywordComparator());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("KeywordListBean", (Serializable) keywordList);
        startActivity(intent);
        // The running flag is set right after MainActivity is started, before this activity
        // finishes.
        ZcooApplication.mainActivityRunning = true;
        String userString = (String) PreferenceUtils.get(ZcooApplication.appContext, "userInfo", "");
        WXLoginUserInfoBean userInfo = JsonUtil.fromJson(userString, WXLoginUserInfoBean.class);
        // A missing stored user falls back to an empty bean, so the behavior record still gets a
        // user ID call.
        if (userInfo == null) {
            userInfo = new WXLoginUserInfoBean();
        }
        // 记录行为
        BehaviorApi.recordBehavior(userInfo.getUserID(), "14", null, null, true);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * 初始化导航页
     */
    private void initPager() {
        // 设置数据
        guidePager.setAdapter(new SplashPagerAdapter(this));
    }

    /**
     * 请求用户数据
     */
    private void requestInstallData() {
        // Creates a tourist user for DeviceUtil's device ID. WxLoginUserInfoCallback gets the
        // reply and a reference to this activity.
        UserApi.createTouristUser(DeviceUtil.getDeviceId(ZcooApplication.appContext), "1207", new WxLoginUserInfoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        MobclickAgent.a(false);
        // 第一次安装
        if ((Boolean) PreferenceUtils.get(ZcooApplication.appContext, "isFirstInstallSpKey3", true)) {
            // The flag defaults to true when absent, so on the first launch the old tag entries
            // are cleared.
            clearKeywordTags();
        }
        // The user request is sent on every launch, first install or not.
        requestInstallData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page tracking is paired: onPageStart in onResume and onPageEnd here.
        MobclickAgent.onPageEnd("SplashActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashActivity");
        MobclickAgent.onResume(this);
    }

}
