/*
 * Builds the "my info" page: it shows the login state, runs WX login and shows its results, checks
 * for app updates, downloads and installs them, and offers the feedback, my-news and wifi
 * auto-update entries. onCreateView inflates the layout, then initViews restores state from
 * preferences, creates the dialogs and wires every clickable view to onClick. onClick dispatches
 * on view id. UpdateChecker reports back through the UpdateListener methods. WX login results,
 * user info and news tips arrive as EventBus events, from registration in initViews until
 * onDestroy. The preference keys isLogin, userInfo, isWifiUpdate, hasUpdate and
 * newCreatedShowTipsView carry this state across launches.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import utils.ClickUtils;
import utils.NetworkUtils;
import utils.PreferenceUtils;
import utils.StringUtils;
import utils.ToastUtils;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.callback.UpdateListener;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.share.UpdateChecker;
import pritatec.zcoonet.com.pritatec.share.WXLoginHelper;
import pritatec.zcoonet.com.pritatec.entity.CheckVersionBean;
import pritatec.zcoonet.com.pritatec.entity.CreateNewsTipsBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.ui.activity.MyNewsActivity;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

/**
 * 功能: 我的个人信息主页<br>
 */
public class MyMessageFragment extends Fragment implements View.OnClickListener, UpdateListener {

    private View rootView;
    private TextView wxLoginText;
    /**
     * Login menu dialog. A tap on the head image or nickname opens it only while logged out, and
     * it holds the WX login text and the close image.
     */
    private AppDialog menuPopup;
    private WXLoginHelper loginHelper;
    /**
     * Read from the "isLogin" preference at start, then replaced by isLogin() of each
     * WXLoginUserInfoBean event. While it is true, head and nickname taps do nothing.
     */
    private boolean isLoggedIn;
    private WXLoginUserInfoBean userInfo;
    private AppDialog loadingDialog;
    /**
     * Starts false and is flipped by every onResume and onPause, so it is true between a resume
     * and the next pause. Login failure toasts are shown only while it is true.
     */
    private boolean isForeground;
    private Button loginButton;
    private ViewGroup myNewsLayout;
    private ViewGroup updateLayout;
    private TextView nickNameText;
    private ImageView headImage;
    private ViewGroup feedbackLayout;
    private ImageView wifiUpdateToggle;
    /**
     * Receives this fragment as its UpdateListener. savePath is where a downloaded apk is looked
     * for, both before an automatic download and when the update button is pressed.
     */
    private UpdateChecker appUpdater;
    private AppDialog logoutPopup;
    private AppDialog updatePopup;
    /**
     * Set by onVersionChecked. While it is null or empty, pressing the update button without a
     * saved file only closes the popup.
     */
    private String downloadUrl;
    private AppDialog downloadDialog;
    private ImageView menuButton;
    private ImageView newsTipsBadge;
    ImageView feedbackBadge;
    /**是否已经打开过意见反馈界面**/
    boolean feedbackOpened;

    /**
     * GONE rather than INVISIBLE, so the hidden badge takes no layout space.
     */
    private void setTipsVisible(boolean show) {
        if (show) {
            newsTipsBadge.setVisibility(View.VISIBLE);
        } else {
            newsTipsBadge.setVisibility(View.GONE);
        }
    }

    Handler handler = new MyMessageHandler(this);

    /**
     * Order matters: the dialogs must exist before views are looked up inside menuPopup, and
     * applyTypeface needs loginButton and nickNameText already assigned.
     */
    private void initViews() {
        appUpdater = new UpdateChecker(getActivity(), this);
        isLoggedIn = (boolean) PreferenceUtils.get(ZcooApplication.appContext,
                "isLogin", false);
        // The stored JSON string defaults to ""; a null parse result is replaced by an empty bean
        // so later getters never run on null.
        userInfo = JsonUtil
                .fromJson(
                        (String) PreferenceUtils.get(ZcooApplication.appContext,
                                "userInfo", ""), WXLoginUserInfoBean.class);
        if (userInfo == null) {
            userInfo = new WXLoginUserInfoBean();
        }
        // wxLoginText and menuButton live in menuPopup's content view, and applyTypeface reads
        // downloadDialog, so the dialogs are built first.
        initDialogs();
        wxLoginText = (TextView) menuPopup.getContentView().findViewById(
                R.id.text_wx_login);
        wxLoginText.setOnClickListener(this);

        menuButton = (ImageView) menuPopup.getContentView().findViewById(
                R.id.image_menu);
        menuButton.setOnClickListener(this);

        nickNameText = (TextView) rootView.findViewById(R.id.text_nick_name);
        nickNameText.setOnClickListener(this);
        headImage = (ImageView) rootView.findViewById(R.id.image_head);
        headImage.setOnClickListener(this);

        myNewsLayout = (ViewGroup) rootView.findViewById(R.id.layout_my_news);
        myNewsLayout.setOnClickListener(this);

        feedbackLayout = (ViewGroup) rootView.findViewById(R.id.layout_feedback);
        feedbackLayout.setOnClickListener(this);
        initTips();

        this.feedbackBadge = (ImageView) rootView.findViewById(R.id.image_feedback_badge);

        this.wifiUpdateToggle = (ImageView) rootView
                .findViewById(R.id.image_wifi_toggle);
        // isWifiUpdate defaults to true when never stored; the icon mirrors the stored value, and
        // the toggle branch in onClick flips both.
        if ((boolean) PreferenceUtils.get(ZcooApplication.appContext,
                "isWifiUpdate", true)) {
            wifiUpdateToggle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.opened));
        } else {
            wifiUpdateToggle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.closed));
        }
        wifiUpdateToggle.setOnClickListener(this);
        updateLayout = (ViewGroup) rootView.findViewById(R.id.layout_update);
        // A stored hasUpdate of true shows the check_update text, otherwise the updating text.
        // onVersionChecked and onNoUpdate rewrite the same label later.
        if ((boolean) PreferenceUtils.get(ZcooApplication.appContext,
                "hasUpdate", false)) {
            ((TextView) rootView.findViewById(R.id.text_update)).setText(getResources().getString(R.string.check_update));
        } else {
            ((TextView) rootView.findViewById(R.id.text_update)).setText(getResources().getString(R.string.updating));
        }
        updateLayout.setOnClickListener(this);
        loginButton = (Button) rootView.findViewById(R.id.button_login);
        loginButton.setOnClickListener(this);
        loginHelper = new WXLoginHelper(getActivity());
        // Done the same way as in the user-info event handler: the helper fills avatar, nickname
        // and button, and the portrait and nickname are passed to the feedback setup.
        if (isLoggedIn) {
            loginHelper.bindUserInfo(headImage, nickNameText, userInfo,
                    loginButton);
            ZcooApplication.setupFeedback("http://cdn.example/images/cs-head.png", userInfo.getPortraitUrl(), userInfo.getNickName());
        }
        applyTypeface();
        // Registered here, once for the fragment's views, and unregistered in onDestroy.
        // Subscribers below touch views, so this comes after every view is found.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * True only when the archive parses, carries signatures, declares this app's package name, and
     * its signature array equals the installed one element by element (same count and order, via
     * Arrays.equals). A NameNotFoundException yields false.
     */
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = getActivity().getPackageManager();
        String packageName = getActivity().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * When the check fails, the file is deleted so the next update press downloads again instead
     * of reusing it. Otherwise an ACTION_VIEW intent with the file Uri and the apk MIME type is
     * started in a new task.
     */
    private void installApk(File file) {
        if (!isSignedAsThisApp(file)) {
            file.delete();
            ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.check_network));
            return;
        }
        Intent intent = new Intent();
        // 执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // 执行的数据类型
        Uri data = Uri.fromFile(file);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        getActivity().startActivity(intent);
    }

    /**
     * The badge state is persisted under newCreatedShowTipsView, which the my-news click clears.
     * The CreateNewsTipsBean event only shows the badge and does not write the preference.
     */
    private void initTips() {
        newsTipsBadge = (ImageView) rootView.findViewById(R.id.image_tips_badge);
        setTipsVisible((boolean) PreferenceUtils.get(ZcooApplication.appContext, "newCreatedShowTipsView", false));
    }

    /**
     * Update and logout buttons inside the dialogs send their clicks to onClick, which tells them
     * apart by view id.
     */
    private void initDialogs() {
        loadingDialog = new AppDialog(getActivity(),
                R.layout.dialog_loading, true);
        menuPopup = new AppDialog(getActivity(), R.layout.dialog_menu, true);
        updatePopup = new AppDialog(getActivity(), R.layout.dialog_update, true);
        updatePopup.getContentView().findViewById(R.id.button_update)
                .setOnClickListener(this);
        updatePopup.getContentView().findViewById(R.id.button_update_cancel)
                .setOnClickListener(this);
        downloadDialog = new AppDialog(getActivity(), R.layout.dialog_download,
                true);

        logoutPopup = new AppDialog(getActivity(), R.layout.dialog_logout,
                true);
        ((TextView) logoutPopup.getContentView().findViewById(
                R.id.text_login_out)).setText(getResources().getString(R.string.login_out_wx_msg));
        logoutPopup.getContentView().findViewById(R.id.button_ensure)
                .setOnClickListener(this);
        logoutPopup.getContentView().findViewById(R.id.button_cancel)
                .setOnClickListener(this);
    }

    private void applyTypeface() {
        ((TextView) rootView.findViewById(R.id.text_my_info))
                .setTypeface(ZcooApplication.typeface);
        ((TextView) rootView.findViewById(R.id.text_auto_update))
                .setTypeface(ZcooApplication.typeface);
        ((TextView) rootView.findViewById(R.id.text_wifi_update))
                .setTypeface(ZcooApplication.typeface);
        ((TextView) rootView.findViewById(R.id.text_my_news))
                .setTypeface(ZcooApplication.typeface);
        loginButton.setTypeface(ZcooApplication.typeface);
        ((TextView)menuPopup.getContentView().findViewById(R.id.text_title)).setTypeface(ZcooApplication.typeface);
        nickNameText.setTypeface(ZcooApplication.typeface);
        ((TextView)downloadDialog.getContentView().findViewById(R.id.text_download_process))
                .setTypeface(ZcooApplication.typeface);
    }

    /**
     * Percent is current * 100 / total in long arithmetic, e.g. 512 of 2048 bytes gives 25. total
     * must be non-zero or the division throws.
     */
    @Override
    public void onDownloadProgress(long total, long current, boolean isDownloading) {
        ProgressBar progressBar = (ProgressBar) downloadDialog.getContentView()
                .findViewById(R.id.myProgressBar);
        TextView progressText = (TextView) downloadDialog.getContentView()
                .findViewById(R.id.text_download_process);
        // Calls reporting that no download is running leave the bar and text as they were.
        if (isDownloading) {
            progressBar.setProgress((int) (current * 100 / total));
            progressText.setText(getResources().getString(R.string.download) + (current * 100 / total)
                    + getResources().getString(R.string.percent));
        }
    }

    @Override
    public void onDownloaded(File file) {
        // Nothing is installed while the update popup is still showing, as after an automatic wifi
        // download. The update button later installs whatever exists at savePath.
        if (updatePopup.isDismissed()){
            installApk(file);
            downloadDialog.dismiss();
        }
    }

    @Override
    public void onDownloadFailed(Throwable t, boolean isOnCallback) {
        ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.check_network));
    }

    @Override
    public void onVersionChecked(CheckVersionBean checkVersionBean) {
        // Kept so the update button can start a download after the popup is answered.
        downloadUrl = checkVersionBean.getDownloadUrl();
        // A background download starts only on wifi, with the wifi setting on (default true), with
        // no file yet at savePath and with a non-empty URL.
        if (NetworkUtils.isWifi(ZcooApplication.appContext)
                && (boolean) PreferenceUtils.get(ZcooApplication.appContext,
                "isWifiUpdate", true)
                && !new File(appUpdater.savePath).exists()) {
            if (!StringUtils.isEmpty(downloadUrl)){
                appUpdater.downloadApk(downloadUrl);
            }
        }
        ((TextView) updatePopup.getContentView().findViewById(
                R.id.text_update_history)).setText(appUpdater
                .joinLines(checkVersionBean.getUpdateContents()));
        // The popup with the joined update contents is shown for every checked version, whether or
        // not a download started above.
        updatePopup.show();
        ((TextView) rootView.findViewById(R.id.text_update)).setText(getResources().getString(R.string.check_update));
    }

    @Override
    public void onNoUpdate() {
        // Shows the same updating text used for the label when hasUpdate is false.
        ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.updating));
        ((TextView) rootView.findViewById(R.id.text_update)).setText(getResources().getString(R.string.updating));
    }

    @Override
    public void onCheckFailed(Throwable t, boolean isOnCallback) {
        ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.version_newest));
    }

    @Override
    public void onClick(View v) {
        // Every click is dropped, before any branch runs, whenever ClickUtils.canClick() returns
        // false.
        if (!ClickUtils.canClick()) {
            return;
        }
        switch (v.getId()) {
            // Marks feedback as opened and hides the unread badge before the feedback screen
            // opens.
            case R.id.layout_feedback:
                feedbackOpened = true;
                if (feedbackBadge.getVisibility() == View.VISIBLE){
                    feedbackBadge.setVisibility(View.GONE);
                }
                FeedbackAPI.openFeedbackActivity(ZcooApplication.appContext);
                break;
            // The confirm button of the logout dialog hands the views to
            // loginHelper.logout before the dialog closes.
            case R.id.button_ensure:
                loginHelper.logout(loadingDialog, headImage,
                        nickNameText, loginButton);
                logoutPopup.dismiss();
                break;
            case R.id.button_cancel:
                logoutPopup.dismiss();
                break;
            case R.id.image_menu:
                menuPopup.dismiss();
                break;
            case R.id.text_wx_login:
                // Returns early, so neither the loading dialog nor the menu changes when the WX
                // app is missing.
                if (!ZcooApplication.wxApi.isWXAppInstalled()) {
                    ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.install_wx));
                    return;
                }
                // The result arrives later as a BaseResp event. The loading dialog stays up until
                // that handler, or a following user-info or Throwable event, dismisses it.
                WXLoginHelper.sendWeChatAuth();
                loadingDialog.show();
                menuPopup.dismiss();
                break;
            // Logged-in taps on the head image or nickname do nothing; logout goes through
            // button_login.
            case R.id.image_head:
                if (!isLoggedIn) {
                    menuPopup.show();
                }
                break;
            case R.id.text_nick_name:
                if (!isLoggedIn) {
                    menuPopup.show();
                }
                break;
            case R.id.layout_update:
                appUpdater.checkVersion();
                break;
            // An apk already at savePath is installed directly. Otherwise a download starts with
            // the progress dialog, and onDownloaded installs it because the popup is dismissed by
            // then.
            case R.id.button_update:
                updatePopup.dismiss();
                File file = new File(appUpdater.savePath);
                if (file.exists()) {
                    installApk(file);
                } else {
                    if (!StringUtils.isEmpty(downloadUrl)){
                        downloadDialog.show();
                        appUpdater.downloadApk(downloadUrl);
                    }
                }
                break;
            case R.id.layout_my_news:
                // Persisted before hiding, so the badge stays hidden when the view is rebuilt.
                PreferenceUtils.put(ZcooApplication.appContext, "newCreatedShowTipsView", false);
                setTipsVisible(false);
                startActivity(new Intent(getActivity(), MyNewsActivity.class));
                break;
            case R.id.button_update_cancel:
                updatePopup.dismiss();
                break;
            case R.id.image_wifi_toggle:
                // Reads the stored value (default true), writes its opposite and swaps the icon to
                // match.
                if ((boolean) PreferenceUtils.get(
                        ZcooApplication.appContext, "isWifiUpdate", true)) {
                    wifiUpdateToggle
                            .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.closed));
                    PreferenceUtils.put(ZcooApplication.appContext,
                            "isWifiUpdate", false);
                } else {
                    wifiUpdateToggle
                            .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.opened));
                    PreferenceUtils.put(ZcooApplication.appContext,
                            "isWifiUpdate", true);
                }
                break;
            // Opens the logout confirmation; its ensure and cancel buttons are handled in the
            // branches above.
            case R.id.button_login:
                logoutPopup.show();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Registration outlives view recreation; the isRegistered check in initViews keeps a
        // second onCreateView from registering again.
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEventMainThread(BaseResp resp) {
        if (resp == null) {
            loadingDialog.dismiss();
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:

                if (isForeground) {
                    ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.login_failed));
                }
                loadingDialog.dismiss();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The loading dialog is left open here; the WXLoginUserInfoBean or Throwable event
                // that follows the code exchange closes it.
                loginHelper.loginWithCode(((SendAuth.Resp) resp).code);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (isForeground) {
                    ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.login_failed));
                }
                loadingDialog.dismiss();
                break;
            default:
                if (isForeground) {
                    ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.login_failed));
                }
                loadingDialog.dismiss();
                break;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEventMainThread(Throwable t) {
        loadingDialog.dismiss();
        if (isForeground) {
            ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.login_failed));
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEventMainThread(CreateNewsTipsBean event) {
        setTipsVisible(true);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEventMainThread(WXLoginUserInfoBean userInfo) {
        this.userInfo = userInfo;
        loadingDialog.dismiss();
        isLoggedIn = userInfo.isLogin();
        if (isLoggedIn) {
            loginHelper.bindUserInfo(headImage, nickNameText, this.userInfo,
                    loginButton);
            ZcooApplication.setupFeedback("http://cdn.example/images/cs-head.png", this.userInfo.getPortraitUrl(), this.userInfo.getNickName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resume and pause alternate, so this flip returns isForeground to false after the
        // matching onResume set it true.
        isForeground = !isForeground;
        MobclickAgent.onPageEnd("MyMessageFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = !isForeground;
        // The unread feedback count is queried on every resume, with a callback object that holds
        // this fragment.
        FeedbackAPI.getFeedbackUnreadCount(ZcooApplication.appContext, null, new MyMessageFeedbackCallback(this));
        MobclickAgent.onPageStart("MyMessageFragment");
    }
}
