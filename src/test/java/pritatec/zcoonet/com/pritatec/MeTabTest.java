/*
 * Exercises the Me tab of MainActivity, built through Robolectric's ActivityController so tests
 * can pause and resume it. openMe sets the activity up, waits for the startup version check to
 * write hasUpdate, then taps the account icon and keeps the fragment's view in me. The helpers
 * text, imageOf and showing read that view and any open dialogs. Login state lives in
 * zcoo_preferences as isLogin plus a userInfo JSON, which tests either seed directly or check
 * after WeChat and server answers. behaviors counts what the NewsServer has recorded for one
 * actionID.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.io.File;
import java.util.Map;

import newsserver.NewsServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import pritatec.zcoonet.com.pritatec.ui.activity.MainActivity;

/** The Me tab of MainActivity: profile, WeChat login and logout, feedback, updates, Wi-Fi switch. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private NewsServer server;
    private ActivityController<MainActivity> main;
    private View me;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the preference file the app's login state is read from, so tests seed and check it
     * directly.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("zcoo_preferences", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        server = AppHost.startServer();
        // unreadCount is static, so it is reset before every test to keep one test's badge count
        // from carrying into the next.
        FeedbackAPI.unreadCount = 0;
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    /** Starts MainActivity, lets its own version check answer, and taps the Me tab. */
    private void openMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for hasUpdate ensures the startup check has answered before the tab is used, so
        // its results do not mix with a test's own steps.
        AppHost.waitFor("the start's version check", () -> prefs.contains("hasUpdate"));
        AppHost.tap(main.get().findViewById(R.id.icon_account));
        // The fragment is found by the tag MainActivity gives it, and its view is stored for the
        // helpers. Any test that recreates the view must read it again.
        me = main.get().getSupportFragmentManager().findFragmentByTag("MyMessageFragment").getView();
    }

    private String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    private int imageOf(int id) {
        return shadowOf(((ImageView) me.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog showing(int viewId) {
        // Searches every dialog shown so far, not just the latest, so a dialog lying behind
        // another one is still found.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private void storeLogin(String userID, String nickName) {
        // The JSON is built by string concatenation, so userID and nickName must not contain
        // quotes. A seeded user has boundTypeID 1, while logout is expected to leave 6.
        prefs.edit().putBoolean("isLogin", true).putString("userInfo",
                "{\"userID\":\"" + userID + "\",\"nickName\":\"" + nickName + "\",\"boundTypeID\":\"1\"}").apply();
    }

    private void tapWeChatLogin() {
        AppHost.tap(me.findViewById(R.id.image_head));
        // The head image opens a menu dialog, and tapping its WeChat entry starts the login. If
        // the menu did not open, showing returns null and this line throws.
        AppHost.tap(showing(R.id.text_wx_login).findViewById(R.id.text_wx_login));
    }

    private int behaviors(String actionID) {
        int count = 0;
        synchronized (server) {
            for (Map<String, String> behavior : server.behaviors) {
                // Counts every match instead of stopping at the first, so tests can require
                // exactly one record.
                count += actionID.equals(behavior.get("actionID")) ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void storedLoginShowsTruncatedNicknameAndLogoutButton() {
        storeLogin("20001", "微信读者朋友们好");
        openMe();
        // The eight-character nickname is shown as its first six characters followed by "...".
        assertEquals("微信读者朋友...", text(R.id.text_nick_name));
        assertEquals(View.VISIBLE, me.findViewById(R.id.button_login).getVisibility());
        AppHost.tap(me.findViewById(R.id.image_head));
        assertNull("a logged-in head opens no login menu", showing(R.id.text_wx_login));
    }

    @Test
    public void weChatLoginShowsProfileAndStoresUser() {
        openMe();
        // The tab's view made again (detached and attached) works as the first one did.
        Fragment tab = main.get().getSupportFragmentManager().findFragmentByTag("MyMessageFragment");
        // Detaching and attaching with commitNow recreates the fragment's view synchronously. me
        // is then re-read because the old view is no longer the tab's.
        main.get().getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.get().getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        me = tab.getView();
        assertEquals("未登录", text(R.id.text_nick_name));
        assertEquals(R.mipmap.default_user_icon, imageOf(R.id.image_head));
        assertEquals(View.GONE, me.findViewById(R.id.button_login).getVisibility());
        AppHost.tap(me.findViewById(R.id.text_nick_name));
        Dialog menu = showing(R.id.text_wx_login);
        AppHost.tap(menu.findViewById(R.id.text_wx_login));
        // Tapping the WeChat entry makes a loading dialog the latest one and closes the menu.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(menu.isShowing());

        AppHost.follow(); // WeChat answers through WXEntryActivity
        // The profile arrives asynchronously, with nickname and userID 10001 taken from the
        // server's answer.
        AppHost.waitFor("the profile", () -> text(R.id.text_nick_name).equals("微信读者"));
        assertFalse(loading.isShowing());
        assertEquals(View.VISIBLE, me.findViewById(R.id.button_login).getVisibility());
        assertTrue(prefs.getBoolean("isLogin", false));
        // Login also sets isFirstFavoriteKey to false, and behavior 16 must be recorded exactly
        // once.
        assertFalse(prefs.getBoolean("isFirstFavoriteKey", true));
        assertTrue(prefs.getString("userInfo", "").contains("\"userID\":\"10001\""));
        AppHost.waitFor("behaviour 16", () -> behaviors("16") == 1);
    }

    @Test
    public void failedLoginsShowMessageCloseDialogAndAllowRetry() throws Exception {
        openMe();
        // Two WeChat error codes are tried in turn. Each is posted as a SendAuth.Resp instead of
        // following the started intent.
        int[] codes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED};
        for (int code : codes) {
            tapWeChatLogin();
            Dialog loading = ShadowDialog.getLatestDialog();
            // Takes the login's started intent off the queue without following it.
            AppHost.nextStarted();
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.errCode = code;
            EventBus.getDefault().post(answer); // as WXEntryActivity hands it on
            AppHost.settle();
            assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
            assertFalse(loading.isShowing());
        }
        server.stop(); // the login request fails, then it gets an answer without the user
        for (int i = 0; i < 2; i++) {
            if (i == 1) {
                // On the second pass every request is answered with errorCode 0 and no user. This
                // must fail in the same way as the stopped server did on the first pass.
                AppHost.answerAll("{\"errorCode\":0}");
            }
            // Clearing toasts keeps the previous pass's failure message from satisfying this
            // pass's wait.
            ShadowToast.reset();
            tapWeChatLogin();
            Dialog loading = ShadowDialog.getLatestDialog();
            AppHost.follow();
            AppHost.waitFor("the failure message", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading.isShowing());
            assertEquals("未登录", text(R.id.text_nick_name));
        }

        // A fresh server replaces the stopped one, and behaviors now reads the new one.
        server = AppHost.startServer(); // a later try goes through
        tapWeChatLogin();
        AppHost.follow();
        AppHost.waitFor("the profile", () -> text(R.id.text_nick_name).equals("微信读者"));
    }

    @Test
    public void logoutAfterConfirmShowsLoggedOutStateAndTouristUser() {
        storeLogin("20001", "读者");
        // isFirstFavoriteKey is seeded so the test can see that logout removes the key entirely.
        prefs.edit().putBoolean("isFirstFavoriteKey", false).apply();
        openMe();
        AppHost.tap(me.findViewById(R.id.button_login));
        // Cancel closes the confirm dialog and leaves the user as it was.
        AppHost.tap(showing(R.id.button_cancel).findViewById(R.id.button_cancel));
        assertNull(showing(R.id.button_ensure));
        assertEquals("读者", text(R.id.text_nick_name));

        AppHost.tap(me.findViewById(R.id.button_login));
        AppHost.tap(showing(R.id.button_ensure).findViewById(R.id.button_ensure));
        AppHost.waitFor("the logged-out state", () -> text(R.id.text_nick_name).equals("未登录"));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.default_user_icon, imageOf(R.id.image_head));
        assertEquals(View.GONE, me.findViewById(R.id.button_login).getVisibility());
        assertFalse(prefs.getBoolean("isLogin", true));
        assertFalse(prefs.contains("isFirstFavoriteKey"));
        // After logout the stored user is a tourist with boundTypeID 6, and behavior 17 must be
        // recorded exactly once.
        assertTrue(prefs.getString("userInfo", "").contains("\"boundTypeID\":\"6\""));
        AppHost.waitFor("behaviour 17", () -> behaviors("17") == 1);
        AppHost.tap(me.findViewById(R.id.image_head)); // the posted tourist is logged out
        assertTrue(showing(R.id.text_wx_login) != null);
    }

    @Test
    public void failedLogoutKeepsTheUserAndSaysSo() {
        storeLogin("20001", "读者");
        openMe();
        // With the server stopped the logout request fails: the nickname and isLogin stay, and the
        // failure toast appears.
        server.stop();
        AppHost.tap(me.findViewById(R.id.button_login));
        AppHost.tap(showing(R.id.button_ensure).findViewById(R.id.button_ensure));
        AppHost.waitFor("the failure message", () -> "退出登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("读者", text(R.id.text_nick_name));
        assertTrue(prefs.getBoolean("isLogin", false));
    }

    @Test
    public void feedbackOpensAndBadgeFollowsUnreadCount() {
        // Two unread messages make the badge appear. openCount is read beforehand so that exactly
        // one open can be counted.
        FeedbackAPI.unreadCount = 2;
        int opened = FeedbackAPI.openCount;
        openMe();
        View badge = me.findViewById(R.id.image_feedback_badge);
        AppHost.waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE);
        AppHost.tap(me.findViewById(R.id.layout_feedback));
        assertEquals(opened + 1, FeedbackAPI.openCount);
        assertEquals(View.GONE, badge.getVisibility());
        main.pause().resume(); // back from feedback: that count only clears the flag
        AppHost.settle();
        assertEquals(View.GONE, badge.getVisibility());
        // The next resume reads the count again and shows the badge. Once unreadCount is 0, a
        // further resume hides it.
        main.pause().resume();
        AppHost.waitFor("the badge again", () -> badge.getVisibility() == View.VISIBLE);
        FeedbackAPI.unreadCount = 0;
        main.pause().resume();
        AppHost.waitFor("no badge", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void manualUpdateShowsChangesAndEndsWithUnsignedFileDeleted() {
        openMe();
        File apk = new File(Environment.getExternalStorageDirectory(), "newsapp/download/2-newsapp-news.apk");
        // The file is deleted first, so the first update must download it.
        apk.delete();
        AppHost.tap(me.findViewById(R.id.layout_update));
        AppHost.waitFor("the update popup", () -> showing(R.id.button_update) != null);
        assertEquals("新增关键词管理\n修复评论显示问题\n优化搜索速度",
                ((TextView) showing(R.id.text_update_history).findViewById(R.id.text_update_history)).getText().toString());
        // Once the check answers, the tab's update row shows the new-version text.
        assertEquals("发现新版本", text(R.id.text_update));
        AppHost.tap(showing(R.id.button_update_cancel).findViewById(R.id.button_update_cancel));
        assertNull(showing(R.id.button_update));

        // No file yet: "Update" downloads with progress, then the signature check refuses it.
        AppHost.tap(me.findViewById(R.id.layout_update));
        AppHost.waitFor("the update popup", () -> showing(R.id.button_update) != null);
        AppHost.tap(showing(R.id.button_update).findViewById(R.id.button_update));
        Dialog download = ShadowDialog.getLatestDialog();
        AppHost.waitFor("the refusal", () -> "下载失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The progress reaches 100% before the file is refused. The file is then deleted, the
        // dialog closed and no install started.
        assertEquals("已下载100%", ((TextView) download.findViewById(R.id.text_download_process)).getText().toString());
        assertFalse(download.isShowing());
        assertFalse(apk.exists());
        assertNull("nothing installed", AppHost.nextStarted());

        // On Wi-Fi the check downloads while the popup is open; "Update" then takes that file.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Clearing toasts means any toast seen afterwards comes from this pass.
        ShadowToast.reset();
        AppHost.tap(me.findViewById(R.id.layout_update));
        AppHost.waitFor("the background download", apk::exists);
        AppHost.settle();
        // The background download raises no toast of its own.
        assertNull(ShadowToast.getTextOfLatestToast());
        AppHost.tap(showing(R.id.button_update).findViewById(R.id.button_update));
        // With the saved file present, the tap gives the refusal at once: the file is deleted, no
        // progress dialog shows and nothing is installed.
        assertEquals("下载失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(apk.exists());
        assertNull(showing(R.id.text_download_process));
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void manualUpdateWithoutNewerVersionSaysSo() {
        // Reporting version 2 as installed leaves the check nothing newer. A toast and the update
        // row then both say latest version, and no popup opens.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        openMe();
        AppHost.tap(me.findViewById(R.id.layout_update));
        AppHost.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("最新版本"));
        assertTrue(text(R.id.text_update).contains("最新版本"));
        assertNull(showing(R.id.button_update));
    }

    @Test
    public void wifiSwitchTogglesSettingAndIcon() {
        openMe();
        // The switch starts opened, and each tap flips both the icon and the isWifiUpdate
        // preference.
        assertEquals(R.mipmap.opened, imageOf(R.id.image_wifi_toggle));
        AppHost.tap(me.findViewById(R.id.image_wifi_toggle));
        assertEquals(R.mipmap.closed, imageOf(R.id.image_wifi_toggle));
        assertFalse(prefs.getBoolean("isWifiUpdate", true));
        AppHost.tap(me.findViewById(R.id.image_wifi_toggle));
        assertEquals(R.mipmap.opened, imageOf(R.id.image_wifi_toggle));
        assertTrue(prefs.getBoolean("isWifiUpdate", false));
    }
}
