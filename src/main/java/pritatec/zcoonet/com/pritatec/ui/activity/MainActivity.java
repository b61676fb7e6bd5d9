/*
 * Runs the two-tab main screen, the create-article shortcut, the app update flow and the handling
 * of WeChat login results. onCreate injects the layout with xUtils and then runs initData, which
 * restores the cached user, builds the FragmentSwitcher on the keyword list from the launching
 * Intent, shows tab 0, creates every AppDialog and starts a version check. Only after that does
 * onCreate register with EventBus. UpdateChecker answers through the UpdateListener callbacks,
 * which fill and show the update dialog, may start a Wi-Fi download, report progress and install
 * the file. The update buttons are handled in onClick, and EventBus events replace userInfo or
 * switch tabs.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.x;

import utils.ClickUtils;
import utils.LogUtils;
import utils.NetworkUtils;
import utils.PreferenceUtils;
import utils.StringUtils;
import utils.ToastUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.common.helper.FragmentSwitcher;
import pritatec.zcoonet.com.pritatec.api.BehaviorApi;
import pritatec.zcoonet.com.pritatec.callback.UpdateListener;
import pritatec.zcoonet.com.pritatec.entity.CheckVersionBean;
import pritatec.zcoonet.com.pritatec.entity.CreateNewsTipsBean;
import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.share.UpdateChecker;
import pritatec.zcoonet.com.pritatec.share.WXLoginHelper;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

@ContentView(R.layout.activity_main)
public class MainActivity extends FragmentActivity implements View.OnClickListener, UpdateListener {
    /**
     * Indexed by tab number, 0 for news and 1 for account; all three arrays must keep the same
     * length and order because selectTab uses one index for all of them.
     */
    int[] selectedTabIcons = new int[]{
            R.drawable.ic_news_selected,
            R.drawable.ic_account
    };
    int[] unselectedTabIcons = new int[]{
            R.drawable.ic_news_normal,
            R.drawable.ic_account_normal
    };
    int[] tabViewIds = new int[]{
            R.id.icon_news,
            R.id.icon_account
    };
    private FragmentSwitcher tabSwitcher;
    /**
     * -1 means no tab has been highlighted yet, so selectTab skips resetting an old icon.
     */
    private int currentTab = -1;
    private UpdateChecker updateChecker;
    private AppDialog updateDialog;
    /**
     * Shown while an accepted update downloads; onDownloadProgress writes into its views.
     */
    private AppDialog progressDialog;
    /**
     * Set by onVersionChecked; onClick only starts a download when it is non-empty.
     */
    private String apkUrl;
    /**
     * Never null after initData; replaced whole when a login result arrives.
     */
    private WXLoginUserInfoBean userInfo;
    private List<KeywordBean> keywords;
    /** 提示对话框 */
    AppDialog tipDialog;

    /** 微信登录对话框 */
    AppDialog loginDialog;

    /**
     * Reuses the one tipDialog created in initData, setting new text and attaching fresh click
     * listeners to its ok and cancel buttons on every call.
     */
    private void showLoginPrompt(String message) {
        final TextView promptView = (TextView) tipDialog.getContentView().findViewById(R.id.tip_prompt);
        promptView.setText(message);
        tipDialog.getContentView().findViewById(R.id.ok_button).setOnClickListener(new ShareClickListener(this));
        tipDialog.getContentView().findViewById(R.id.cancel_button).setOnClickListener(new CloseClickListener(this));
        tipDialog.show();
    }

    /**
     * which must be 0 or 1, the length of the icon arrays; the old tab's icon is reset before the
     * new one is highlighted.
     */
    private void selectTab(int which) {
        if (currentTab != -1) {
            ImageView currentTabIcon = (ImageView) findViewById(tabViewIds[currentTab]);
            currentTabIcon.setImageResource(unselectedTabIcons[currentTab]);
        }
        ImageView tabIcon = (ImageView) findViewById(tabViewIds[which]);
        tabIcon.setImageResource(selectedTabIcons[which]);
        currentTab = which;
    }

    private void installApk(File apkFile) {
        Intent installIntent = new Intent();
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setAction(Intent.ACTION_VIEW);
        installIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        startActivity(installIntent);
    }

    /**
     * xUtils binds clicks on the three icons to this method.
     */
    @Event({R.id.icon_news,R.id.icon_account,R.id.icon_create})
    private void clickTab(View view) {
        int tabIndex;
        switch (view.getId()) {
            case R.id.icon_news:
                tabIndex = 0;
                break;
            case R.id.icon_account:
                tabIndex = 1;
                break;
            // Creating an article needs a login; a logged-out user only gets the prompt, and the
            // method returns before any tab logic runs.
            case R.id.icon_create:
                if (!userInfo.isLogin()) {
                    showLoginPrompt(getString(R.string.login_prompt_for_create_article));
                    return;
                } else {
                    Intent intent=new Intent(MainActivity.this,WebActivity.class);
                    intent.putExtra("htmlType", "createArticle");
                    startActivity(intent);
                }
                // 创建文章不切换标签
                tabIndex = 2;
                break;
            default:
                tabIndex = 0;
                break;
        }
        // Tapping the tab already shown does nothing, e.g. tapping news while currentTab is 0.
        if (currentTab != tabIndex && tabIndex != 2) {
            tabSwitcher.switchFragment(tabSwitcher.getFragment(tabIndex), tabIndex);
            selectTab(tabIndex);
        }
    }

    private void initData() {
        // Reads the cached user JSON, with "" as the default when nothing is stored.
        String userInfoCache = (String) PreferenceUtils.get(ZcooApplication.appContext, "userInfo", "");
        userInfo = JsonUtil.fromJson(userInfoCache, WXLoginUserInfoBean.class);
        // With no bean, a blank one is used, so userInfo is never null afterwards and the user
        // counts as logged out.
        if (userInfo == null) {
            userInfo = new WXLoginUserInfoBean();
        }
        // A missing extra becomes an empty list, so FragmentSwitcher always gets a list.
        keywords = getIntent().getSerializableExtra("KeywordListBean")==null?new ArrayList<KeywordBean>():(List<KeywordBean>) getIntent().getSerializableExtra("KeywordListBean");
        tabSwitcher = new FragmentSwitcher(this,keywords);
        tabSwitcher.switchFragment(tabSwitcher.getFragment(0), 0);
        selectTab(0);
        // Cancelable, so the back key can close it; the update and progress dialogs are built
        // non-cancelable.
        tipDialog = new AppDialog(this, R.layout.share_tip, true);
        ((TextView) tipDialog.getContentView().findViewById(R.id.tip_prompt)).setTypeface(ZcooApplication.typeface);

        loginDialog = new AppDialog(this, R.layout.wx_login_tip, true);

        updateDialog = new AppDialog(this, R.layout.update_dialog, false);
        // Both update buttons go to this activity's onClick.
        updateDialog.getContentView().findViewById(R.id.update_button).setOnClickListener(this);
        updateDialog.getContentView().findViewById(R.id.update_later_button).setOnClickListener(this);
        updateDialog.applyTypeface(R.id.update_new_version);
        updateDialog.applyTypeface(R.id.update_button);
        updateDialog.applyTypeface(R.id.update_later_button);

        progressDialog = new AppDialog(this, R.layout.download_progress, false);

        // Started only after every dialog exists, because the callbacks use updateDialog and
        // progressDialog.
        updateChecker = new UpdateChecker(this, this);
        updateChecker.checkVersion();
    }

    @Override
    public void onDownloadProgress(long total, long current, boolean isDownloading) {
        ProgressBar progressBar = (ProgressBar) progressDialog.getContentView().findViewById(R.id.progress);
        TextView statusTextView = (TextView) progressDialog.getContentView().findViewById(R.id.txt_status);
        if (isDownloading) {
            progressBar.setProgress((int) (current * 100 / total));
            statusTextView.setText((int) (current * 100 / total) + getResources().getString(R.string.downloading));
        }
    }

    @Override
    public void onNoUpdate() {
    }

    @Override
    public void onDownloaded(File apkFile) {
        // A download that finishes while the update dialog is still open installs nothing;
        // pressing update later takes the existing-file branch in onClick. Under forceUpdate the
        // progress dialog stays up after the installer opens.
        if (ZcooApplication.updateAccepted && updateDialog.isDismissed()) {
            installApk(apkFile);
            if (!(boolean) PreferenceUtils.get(ZcooApplication.appContext, "forceUpdate", false)) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onCheckFailed(Throwable cause, boolean isOnCallback) {
        ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.checkFail));
    }

    @Override
    public void onDownloadFailed(Throwable cause, boolean isOnCallback) {
        ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.downFail));
    }

    @Override
    public void onVersionChecked(CheckVersionBean versionBean) {
        apkUrl = versionBean.getDownloadUrl();
        // A silent download starts only on Wi-Fi, with isWifiUpdate set (default true), no file at
        // savePath yet and a non-empty URL; the dialog is shown either way.
        if (NetworkUtils.isWifiConnected(ZcooApplication.appContext)
                && (boolean) PreferenceUtils.get(ZcooApplication.appContext, "isWifiUpdate", true)
                && !(new File(updateChecker.savePath)).exists() && !StringUtils.isEmpty(apkUrl)) {
            updateChecker.downloadApk(apkUrl);
        }
        TextView updateContent = (TextView) updateDialog.getContentView().findViewById(R.id.update_content);
        updateContent.setText(updateChecker.joinLines(versionBean.getUpdateContents()));
        updateDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored unless ClickUtils.canClick returns true.
        if (ClickUtils.canClick()) {
            switch (v.getId()) {
                case R.id.update_button:
                    // Marks acceptance so onDownloaded will install once a download completes.
                    ZcooApplication.updateAccepted = true;
                    File file = new File(updateChecker.savePath);
                    if (!file.exists()) {
                        if (!StringUtils.isEmpty(apkUrl)) {
                            updateDialog.dismiss();
                            progressDialog.show();
                            updateChecker.downloadApk(apkUrl);
                        }
                    } else {
                        // Under forceUpdate the update dialog stays open, so the user cannot get
                        // past it.
                        if (!(boolean) PreferenceUtils.get(ZcooApplication.appContext, "forceUpdate", false)) {
                            updateDialog.dismiss();
                        }
                        installApk(file);
                    }
                    break;
                case R.id.update_later_button:
                    // Under forceUpdate, choosing later closes the activity; otherwise the choice
                    // is recorded in preferences.
                    if ((boolean) PreferenceUtils.get(ZcooApplication.appContext, "forceUpdate", false)) {
                        finish();
                    } else {
                        updateDialog.dismiss();
                        ZcooApplication.updateAccepted = false;
                        PreferenceUtils.put(ZcooApplication.appContext, "isClickLaterUpdate", true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be injected before initData looks them up, and EventBus registration comes
        // last.
        x.view().inject(this);
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(BaseResp response) {
        if (response == null) {
            loginDialog.dismiss();
        } else if (response.errCode == 0) {
            new WXLoginHelper(this).loginWithCode(((SendAuth.Resp) response).code);
        } else {
            loginDialog.dismiss();
        }
    }

    @Subscribe
    public void onEventMainThread(WXLoginUserInfoBean userInfoBean) {
        // Replacing userInfo lets clickTab see the new login state at once.
        userInfo = userInfoBean;
        loginDialog.dismiss();
    }

    @Subscribe
    public void onEventMainThread(CreateNewsTipsBean bean){
        // Switches to the account tab unless it is already shown.
        if (currentTab!= 1){
            tabSwitcher.switchFragment(tabSwitcher.getFragment(1), 1);
            selectTab(1);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When ClickUtils.canExit is false, the key is consumed and the activity stays open.
            if (!ClickUtils.canExit()) {
                return false;
            }
            ZcooApplication.mainActivityRunning = false;
            // 上报退出应用行为
            BehaviorApi.recordBehavior(userInfo.getUserID(), "15",null,null,true);
            finish();
        }
        // Also reached after finish(), so the system still sees the back key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking, paired with onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.log("onTrimMemory", "onTrimMemory:" + level);
    }
}
