/*
 * Drives MainActivity after a non-first launch through four areas: its tab bar, the create button
 * for a logged-out user, the press-back-twice exit, and the version check's update dialog with its
 * download, install and forced-update paths. Each test gets a NewsServer from AppHost.startServer
 * and reaches MainActivity through SplashActivity in main(). Tests then wait on dialogs, toasts,
 * preferences or the server's recorded behaviors, because these change outside the test's own
 * steps. The apk path is the file the update flow writes and the install intent points at, so
 * whether it exists shows whether a download happened.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import newsserver.NewsServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import pritatec.zcoonet.com.pritatec.entity.CreateNewsTipsBean;
import pritatec.zcoonet.com.pritatec.ui.activity.MainActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.SplashActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.WebActivity;
import utils.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private NewsServer server;
    /**
     * Tests compare both the downloaded file and the install intent's data path against this path.
     */
    private final String apk = Environment.getExternalStorageDirectory() + "/newsapp/download/2-newsapp-news.apk";

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    /** A later launch: the splash screen hands its keywords to MainActivity. */
    private MainActivity main() {
        // Setting this preference to false sends the splash down the later-launch route.
        // SplashActivity must be launched first so that StartupTest.awaitMain has an intent to
        // pass on to MainActivity.
        PreferenceUtils.put(ZcooApplication.appContext, "isFirstInstallSpKey3", false);
        AppHost.launch(SplashActivity.class, null);
        return AppHost.launch(MainActivity.class, StartupTest.awaitMain());
    }

    private static void installedVersion(int versionCode) {
        Context app = RuntimeEnvironment.getApplication();
        // Changes the versionCode the package manager reports for this app, which the version
        // check compares with the server's versions. The tests below use 0 to force an update and
        // 2 for no update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
    }

    private static Dialog awaitDialog(String what, int viewId) {
        // A dialog counts only once it is showing and holds the given view. This tells apart the
        // update dialog, the login prompt and the progress dialog, since each in turn becomes the
        // latest dialog.
        AppHost.waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static int icon(MainActivity main, int id) {
        // Reads back the resource id the ImageView's drawable was created from, so icon states are
        // compared as resource ids.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean shown(MainActivity main, String tag) {
        android.support.v4.app.Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // A tab counts as shown only when its fragment, found by tag, exists, is added and is not
        // hidden.
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    private boolean behaviorRecorded(String action) {
        // The list is read while holding the server's monitor, and the method returns as soon as
        // one entry's actionID matches.
        synchronized (server) {
            for (Map<String, String> behavior : server.behaviors) {
                if (action.equals(behavior.get("actionID"))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tabsSwitchFragmentsAndIconsAndCreateNewsTipsOpensMeTab() {
        MainActivity main = main();
        AppHost.settle();
        assertTrue(shown(main, "NewsFragment"));
        assertEquals(R.drawable.ic_news_selected, icon(main, R.id.icon_news));
        assertEquals(R.drawable.ic_account_normal, icon(main, R.id.icon_account));

        // One tap swaps both the fragment visibility and both icons: the news icon falls back to
        // its normal drawable.
        AppHost.tap(main.findViewById(R.id.icon_account));
        assertTrue(shown(main, "MyMessageFragment"));
        assertFalse(shown(main, "NewsFragment"));
        assertEquals(R.drawable.ic_news_normal, icon(main, R.id.icon_news));
        assertEquals(R.drawable.ic_account, icon(main, R.id.icon_account));

        AppHost.tap(main.findViewById(R.id.icon_news));
        assertTrue(shown(main, "NewsFragment"));
        assertEquals(R.drawable.ic_news_selected, icon(main, R.id.icon_news));

        // Posting a CreateNewsTipsBean on the default EventBus must switch to the Me tab just as
        // tapping the account icon does.
        EventBus.getDefault().post(new CreateNewsTipsBean());
        AppHost.settle();
        assertTrue(shown(main, "MyMessageFragment"));
        assertEquals(R.drawable.ic_account, icon(main, R.id.icon_account));
    }

    @Test
    public void createButtonAsksTouristToLogInThenOpensTheEditor() throws Exception {
        MainActivity main = main();
        // The version check's dialog is allowed to appear first, so the latest dialog afterwards
        // is the login prompt.
        awaitDialog("update dialog", R.id.update_button);
        AppHost.tap(main.findViewById(R.id.icon_create));
        Dialog tip = awaitDialog("login prompt", R.id.tip_prompt);
        assertEquals(main.getString(R.string.login_prompt_for_create_article),
                ((TextView) tip.findViewById(R.id.tip_prompt)).getText().toString());
        // For a logged-out user the tap only shows the prompt, and no activity has been started.
        assertNull(AppHost.nextStarted());

        AppHost.tap(tip.findViewById(R.id.ok_button));
        assertFalse(tip.isShowing());
        AppHost.follow(); // WeChat answers through WXEntryActivity
        // Login counts as complete only once the isLogin preference reads true.
        AppHost.waitFor("WeChat login", () -> (Boolean) StartupTest.pref("isLogin", false));
        AppHost.settle();

        AppHost.tap(main.findViewById(R.id.icon_create));
        Intent editor = AppHost.nextStarted();
        assertEquals(WebActivity.class.getName(), editor.getComponent().getClassName());
        // The second tap, now logged in, starts WebActivity with htmlType createArticle, and the
        // news tab stays shown.
        assertEquals("createArticle", editor.getStringExtra("htmlType"));
        assertTrue(shown(main, "NewsFragment"));
    }

    @Test
    public void backOnceIsSwallowedTwiceRecordsExitAndFinishes() {
        MainActivity main = main();
        // The first two presses come 3000 apart and are both swallowed. The third comes 1000 after
        // the second and finishes the activity. So the exit window is more than 1000 and less than
        // 3000.
        AppHost.pass(3000);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(down);
        main.dispatchKeyEvent(up);
        assertFalse(main.isFinishing());
        AppHost.pass(3000);
        main.dispatchKeyEvent(down);
        main.dispatchKeyEvent(up);
        assertFalse(main.isFinishing());
        AppHost.pass(1000);
        main.dispatchKeyEvent(down);
        // The third press finishes the activity on key down alone, without the up event.
        assertTrue(main.isFinishing());
        // The exit must reach the server as a behavior with actionID 15.
        AppHost.waitFor("behaviour 15", () -> behaviorRecorded("15"));
    }

    @Test
    public void newerVersionShowsChangesAndUpdateDownloadsWithProgressThenInstalls() throws Exception {
        MainActivity main = main();
        Dialog update = awaitDialog("update dialog", R.id.update_content);
        // The dialog lists the server's change notes one per line.
        assertEquals("新增关键词管理\n修复评论显示问题\n优化搜索速度",
                ((TextView) update.findViewById(R.id.update_content)).getText().toString());
        assertEquals(true, StartupTest.pref("hasUpdate", false));
        assertFalse(new File(apk).exists()); // not on Wi-Fi: no download by itself

        AppHost.tap(update.findViewById(R.id.update_button));
        assertFalse(update.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        Intent[] install = {null};
        // Polls nextStarted and keeps the intent in a one-element array, so the lambda can both
        // test it and hand it back.
        AppHost.waitFor("install intent", () -> (install[0] = AppHost.nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(apk, install[0].getData().getPath());
        // The saved file must hold exactly the bytes the server served, read as UTF-8.
        assertEquals("示例更新包：这不是可安装的 APK。", new String(Files.readAllBytes(new File(apk).toPath()), StandardCharsets.UTF_8));
        // After the install starts, the progress dialog shows 100 in both its bar and its status
        // text and is dismissed, while MainActivity stays open.
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progress)).getProgress());
        assertTrue(((TextView) progress.findViewById(R.id.txt_status)).getText().toString().startsWith("100"));
        assertFalse(progress.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void laterDismissesTheUpdateOrFinishesWhenForced() {
        MainActivity main = main();
        Dialog update = awaitDialog("update dialog", R.id.update_later_button);
        // Back leaves the dialog, which is not cancelable, in place.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(update.isShowing());
        AppHost.tap(update.findViewById(R.id.update_later_button));
        assertFalse(update.isShowing());
        assertFalse(main.isFinishing());
        // Choosing later is remembered in isClickLaterUpdate.
        assertEquals(true, StartupTest.pref("isClickLaterUpdate", false));

        installedVersion(0); // below the server's minimum version: the update is forced
        // A second pass through main() runs the version check again with the lowered version.
        main = main();
        update = awaitDialog("forced update dialog", R.id.update_later_button);
        assertEquals(true, StartupTest.pref("forceUpdate", false));
        AppHost.tap(update.findViewById(R.id.update_later_button));
        // With forceUpdate true, the same later button finishes MainActivity instead of only
        // closing the dialog.
        assertTrue(main.isFinishing());
    }

    @Test
    public void latestVersionShowsNothingAndFailedCheckShowsItsMessage() throws Exception {
        installedVersion(2);
        main();
        // Reading hasUpdate with a default of true means the wait ends only after the check has
        // written false. Only then is the absence of both a dialog and a toast meaningful.
        AppHost.waitFor("version check", () -> !(Boolean) StartupTest.pref("hasUpdate", true));
        AppHost.settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The second half launches MainActivity directly with the server unreachable, and the
        // check must then show the checkFail string as a toast.
        StartupTest.serverUnreachable();
        MainActivity main = AppHost.launch(MainActivity.class, null);
        AppHost.waitFor("check failure", () -> main.getString(R.string.checkFail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onWifiTheDownloadStartsByItselfAndUpdateInstallsTheSavedFile() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as connected Wi-Fi, which makes the update flow download
        // without being asked.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main();
        Dialog update = awaitDialog("update dialog", R.id.update_content);
        AppHost.waitFor("download by itself", () -> new File(apk).exists());
        AppHost.settle();
        // The background download leaves the dialog open and starts no install.
        assertTrue(update.isShowing());
        assertNull(AppHost.nextStarted());

        AppHost.tap(update.findViewById(R.id.update_button));
        assertFalse(update.isShowing());
        // With the file already saved, the update button starts the install straight from it.
        assertEquals(apk, AppHost.nextStarted().getData().getPath());
        assertSame(update, ShadowDialog.getLatestDialog()); // no download, so no progress dialog
    }
}
