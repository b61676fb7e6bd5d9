/*
 * Drives the article page (WebActivity) under Robolectric against a NewsServer that AppHost starts
 * before each test and tears down after it, checking both the screen and what reaches the server.
 * Each test signs in or stays a guest through stored preferences and opens the page with an
 * intent. It then plays the web page's part by sending bridge handler calls and reading back the
 * last script the app evaluated. Behaviours recorded on the server are counted by actionID and
 * duration to check read sessions, favorites and shares, and every EventBus event the app posts is
 * collected in arrival order. The static helpers are also imported by CommentUploadTest.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pritatec.zcoonet.com.pritatec.entity.CreateNewsTipsBean;
import pritatec.zcoonet.com.pritatec.entity.DeleteArticleBean;
import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.share.WeChatShare;
import pritatec.zcoonet.com.pritatec.ui.activity.MainActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.SchemeActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.SplashActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.WebActivity;
import pritatec.zcoonet.com.pritatec.wxapi.WXEntryActivity;
import utils.PreferenceUtils;

/** Article page jobs: open, read time, back, bridge, favorite, login, share, load errors, video, create, external links. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePageTest {
    /**
     * Its articles, behaviors, favorites and users collections are only read while holding the
     * server's monitor, as the helpers below do.
     */
    NewsServer server;
    /**
     * Filled by on(Object) in the order events arrive; JUnit makes a new test instance per test,
     * so each test starts with an empty list.
     */
    final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppHost.startServer();
        // Because on takes an Object, this registration receives every event type the app posts,
        // not just one bean class.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    // ---- helpers (shared with CommentUploadTest) ----

    /** Stores a signed-in user as the login flow does; canComment "true". */
    static void signIn(String userID, boolean operator) {
        // The page counts as signed in only with both keys; the favorite test stores userInfo
        // alone and is asked to log in.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        // The operator flag becomes isOperator, which is what gives CommentUploadTest's operator
        // the virtual-user picker on Send.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "userInfo", "{\"userID\":\"" + userID
                + "\",\"nickName\":\"读者\",\"canComment\":\"true\",\"isSuperAdmin\":\"false\",\"isOperator\":\"" + operator + "\"}");
    }

    /** The article as a list screen hands it over. */
    static SystemNewsBean bean(NewsServer server, String id) {
        // The lock is needed because the server's article list may change while requests are
        // handled.
        synchronized (server) {
            for (JsonObject article : server.articles) {
                if (article.get("ID").getAsString().equals(id)) {
                    // A deep copy, so the two added properties never reach the server's stored
                    // article.
                    JsonObject view = article.deepCopy();
                    view.addProperty("CommentCount", "0");
                    view.addProperty("IsFavorite", "false");
                    return JsonUtil.fromJson(view.toString(), SystemNewsBean.class);
                }
            }
        }
        // Unknown ids give null, which then goes into the intent as the bean extra.
        return null;
    }

    static ActivityController<WebActivity> article(NewsServer server, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // The same two extras a list screen sends; htmlType "articleDetail" selects the detail
        // URL, while "createArticle" selects the blank-article one.
        intent.putExtra("webSystemNewsBean", bean(server, id));
        intent.putExtra("htmlType", "articleDetail");
        // setup() runs create, start and resume, so by the time it returns the detail URL has been
        // loaded and the first read session can begin.
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    static BridgeWebView web(Activity a) {
        return (BridgeWebView) a.findViewById(R.id.bridge_web_view);
    }

    /** The page calls an app handler; returns the script the app evaluated last. */
    static String page(Activity a, String handler, String data) {
        // The callback id makes the app reply through a dispatch script, so the handler's answer
        // is the last evaluated script; for getPlatformID it carries responseData "4".
        web(a).getBridgeInterface().send(handler, data, "js_cb_1");
        return shadowOf(web(a)).getLastEvaluatedJavascript();
    }

    /** The last message the app sent to the page. */
    static JSONObject toPage(Activity a) throws Exception {
        String js = shadowOf(web(a)).getLastEvaluatedJavascript();
        // The evaluated script is JS_DISPATCH followed by a JSON message and the two characters
        // ");", so cutting the prefix and the last two characters leaves the message with
        // handlerName and data.
        return new JSONObject(js.substring(BridgeWebView.JS_DISPATCH.length(), js.length() - 2));
    }

    static String message(Activity a) {
        // Tests read the page's notices from this text view and compare it with string resources;
        // a stale value could match, so the share test clears it before checking the no-WeChat
        // notice.
        return ((TextView) a.findViewById(R.id.et_add_comment)).getText().toString();
    }

    static int behaviors(NewsServer server, String actionID, String duration) {
        int n = 0;
        synchronized (server) {
            for (Map<String, String> b : server.behaviors) {
                // A null duration matches any duration, so behaviors(server, "2", null) counts
                // every read-time record while behaviors(server, "2", "1") counts only the
                // one-second ones.
                if (actionID.equals(b.get("actionID")) && (duration == null || duration.equals(b.get("duration")))) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The view of that id in the newest showing dialog that has one. */
    static View dialogView(int id) {
        // Dialogs are searched newest first, so after a second dialog opens its views win over an
        // older one that is still showing.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dismissed dialogs stay in the shown list, so they are skipped here; returning null
            // is how the tests assert that a dialog has closed.
            View view = shown.get(i).isShowing() ? shown.get(i).getWindow().getDecorView().findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    <T> T event(Class<T> type) {
        // The earliest matching event wins, so a test that triggers the same type twice reads the
        // first one.
        for (Object e : events) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    // ---- jobs ----

    @Test
    public void openArticleRecordsReadTimeCappedByPageAndBackFinishes() throws Exception {
        signIn("10001", false);
        SystemNewsBean b = bean(server, "101");
        // The bean's own favorite flag and comment count, not the server's, decide the star icon
        // and the counter checked below.
        b.setIsFavorite("true");
        b.setCommentCount("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("webSystemNewsBean", b).putExtra("htmlType", "articleDetail");
        ActivityController<WebActivity> c = Robolectric.buildActivity(WebActivity.class, intent).setup();
        WebActivity a = c.get();
        String url = shadowOf(web(a)).getLastLoadedUrl();
        // The detail URL carries the signed-in userID and the article id, with the article's
        // source URL percent-encoded as the last parameter shown.
        assertTrue(url, url.startsWith("http://news.example/Html5/GetArticleDetailByApp?publicAccountID=1207&userID=10001&id=101&sourceUrl=http%3A%2F%2Fsource.example"));
        assertEquals("3", ((TextView) a.findViewById(R.id.tv_comment_count)).getText().toString());
        assertEquals(R.mipmap.favorite, shadowOf(((ImageView) a.findViewById(R.id.iv_favorite)).getDrawable()).getCreatedFromResId());
        // The comment bar shows for a signed-in user; the WeChat login test sees it gone for a
        // guest.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_comment_edit).getVisibility());
        // Action "1" opens a read session, once per article shown.
        AppHost.waitFor("read session", () -> behaviors(server, "1", null) == 1);
        assertEquals("4", new JSONObject(page(a, "getPlatformID", "1").replace(BridgeWebView.JS_DISPATCH, "").replace(");", "")).getString("responseData"));
        // Over two seconds pass, yet the record waited for below has duration "1", so the time
        // stored for this article is capped at one second.
        Thread.sleep(2100);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Opened from a list, Back only finishes; opened from a zcoonet link it starts another
        // screen, as the next test shows.
        assertNull(AppHost.nextStarted());
        c.pause().stop().destroy();
        // The read-time record (action "2") is sent only once the activity is destroyed.
        AppHost.waitFor("read time capped at 1", () -> behaviors(server, "2", "1") == 1);
    }

    @Test
    public void readTimeLeavesOutTimeAwayFromThePage() throws Exception {
        ActivityController<WebActivity> c = article(server, "101");
        Thread.sleep(1100);
        // Stopping pauses the read clock; the 2.5 s sleep before restart must not be counted.
        c.pause().stop();
        Thread.sleep(2500);
        c.restart().resume();
        Thread.sleep(1100);
        c.get().onBackPressed();
        c.pause().stop().destroy();
        AppHost.waitFor("read time", () -> behaviors(server, "2", null) == 1);
        // Two stretches of 1.1 s on whole seconds: 2 to 4, where the 2.5 s away would make 5 or more.
        assertEquals(1, behaviors(server, "2", "2") + behaviors(server, "2", "3") + behaviors(server, "2", "4"));
    }

    @Test
    public void backFromExternalLinkOpensSplashOrMain() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("zcoonet://web?articleID=101"));
        view.setClass(RuntimeEnvironment.getApplication(), WebActivity.class);
        // Opened through a zcoonet link with only an article ID; the tap on the page's own back
        // icon and onBackPressed below take the same route.
        WebActivity a = AppHost.launch(WebActivity.class, view);
        AppHost.tap(a.findViewById(R.id.iv_back));
        // With no main screen running, leaving the link goes to the splash screen.
        assertEquals(SplashActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // With this flag set, the same exit goes straight to MainActivity.
        ZcooApplication.mainActivityRunning = true;
        a = AppHost.launch(WebActivity.class, view);
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void pageBridgeHandlers() throws Exception {
        signIn("10001", false);
        // The page asks for the read ids through handlerMarkRead; they come back as an escaped
        // JSON string inside the dispatch script, hence the doubled backslashes.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "markRead", "[\"101\",\"102\"]");
        // The keyword list names tag "2", and the preference under key "2" holds that tag's cached
        // article list, which must pick up the new comment count below.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "keywordList", "[{\"TagID\":\"2\"}]");
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "2", "[" + JsonUtil.toJson(bean(server, "101")) + "]");
        WebActivity a = article(server, "101").get();
        // A finished detail page tells the page which article it shows via updateArticleID.
        shadowOf(web(a)).getWebViewClient().onPageFinished(web(a), "http://news.example/Html5/GetArticleDetailByApp");
        JSONObject call = toPage(a);
        assertEquals("updateArticleID", call.getString("handlerName"));
        assertEquals("101", call.getString("data"));
        assertTrue(page(a, "handlerMarkRead", "").contains("[\\\"101\\\",\\\"102\\\"]"));
        assertTrue(page(a, "getAppSystemInfos", "").contains("hasInstalledWX"));
        assertTrue(page(a, "canShowComment", "").contains("\"responseData\":\"true\""));
        // Tapping the comment-count area asks the page to scroll to its comments.
        AppHost.tap(a.findViewById(R.id.ll_like_container));
        assertEquals("scrollToComment", toPage(a).getString("handlerName"));
        // counts from the page update the bar and reach subscribers
        page(a, "updateReadNumAndLikeNum", "{\"articleID\":\"101\",\"commentCount\":\"7\",\"likeNum\":\"1\",\"readNum\":\"120\"}");
        assertEquals("7", ((TextView) a.findViewById(R.id.tv_comment_count)).getText().toString());
        assertEquals("7", event(ReadAndCommentNumBean.class).getCommentCount());
        AppHost.waitFor("cached list", () -> ((String) PreferenceUtils.get(a, "2", "")).contains("\"CommentCount\":\"7\""));
        // hidden header mode: Back asks the page to end editing
        page(a, "changeHeadTabStatus", "{\"HeadTabStatus\":\"false\"}");
        assertEquals(View.GONE, a.findViewById(R.id.rl_web_header).getVisibility());
        // With the header hidden, the Back key is handed to the page as endEditFunc instead of
        // finishing the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("endEditFunc", toPage(a).getString("handlerName"));
        assertFalse(a.isFinishing());
        // a new article: one read session closes, the next opens
        AppHost.waitFor("first session", () -> behaviors(server, "1", null) == 1);
        // A different ArticleID switches the page to that article: the old session sends its read
        // time ("2") and a new session opens, making two "1" records.
        page(a, "changeHeadTabStatus", "{\"HeadTabStatus\":\"true\",\"ArticleID\":\"102\",\"IsFavorite\":\"true\",\"Tittle\":\"新标题\"}");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_web_header).getVisibility());
        assertEquals(a.getNewsBean().getTitle(), "新标题");
        AppHost.waitFor("sessions", () -> behaviors(server, "2", null) == 1 && behaviors(server, "1", null) == 2);
        // the article is deleted
        page(a, "isArticleDelete", "");
        assertEquals("102", event(DeleteArticleBean.class).getArticleID());
        assertEquals(View.GONE, a.findViewById(R.id.iv_share).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_favorite).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_comment_edit).getVisibility());
        // ID -1 closes the page
        page(a, "changeHeadTabStatus", "{\"HeadTabStatus\":\"true\",\"ArticleID\":\"-1\"}");
        assertTrue(a.isFinishing());
    }

    @Test
    public void favoriteAsksLoggedOutUserFirstThenTogglesAndShowsFailure() {
        // userInfo without isLogin: the page reads the userID but treats the user as logged out.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "userInfo", "{\"userID\":\"10001\"}");
        WebActivity a = article(server, "101").get();
        View favorite = a.findViewById(R.id.iv_favorite);
        AppHost.tap(favorite);
        // Only the first tap shows the login request; after it is dismissed the next tap goes to
        // the server with userID 10001.
        assertEquals(a.getString(R.string.request_login), ((TextView) dialogView(R.id.tv_introduction)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        AppHost.tap(favorite);
        AppHost.waitFor("favorite stored", () -> {
            synchronized (server) {
                return server.favorites.getOrDefault("10001", new ArrayList<>()).contains("101");
            }
        });
        AppHost.waitFor("message", () -> a.getString(R.string.single_notify_one).equals(message(a)));
        // The favorite change reaches subscribers as a SystemNewsBean with IsFavorite "true".
        assertEquals("true", event(SystemNewsBean.class).getIsFavorite());
        // Favoriting records action "9", unfavoriting action "10".
        AppHost.waitFor("behaviour 9", () -> behaviors(server, "9", null) == 1);
        AppHost.tap(favorite);
        AppHost.waitFor("unfavorite", () -> a.getString(R.string.notify_two).equals(message(a)));
        AppHost.waitFor("behaviour 10", () -> behaviors(server, "10", null) == 1);
        // With the server down, the same tap shows the favorite failure notice instead.
        server.stop();
        AppHost.tap(favorite);
        AppHost.waitFor("failure", () -> a.getString(R.string.single_notify_three).equals(message(a)));
    }

    @Test
    public void loginFromArticleThroughWeChat() throws Exception {
        WebActivity a = article(server, "101").get();
        assertEquals(View.GONE, a.findViewById(R.id.rl_comment_edit).getVisibility());
        AppHost.tap(a.findViewById(R.id.iv_favorite));
        // Confirming the login request starts WXEntryActivity; follow runs it, which completes the
        // WeChat login.
        AppHost.tap(dialogView(R.id.tv_ok));
        Activity entry = AppHost.follow();
        assertTrue(entry instanceof WXEntryActivity);
        AppHost.waitFor("logged in", () -> (Boolean) PreferenceUtils.get(a, "isLogin", false));
        AppHost.waitFor("page told", () -> a.findViewById(R.id.rl_comment_edit).getVisibility() == View.VISIBLE);
        JSONObject call = toPage(a);
        // After login the page receives updateUserID with the new user's id, whose server record
        // carries the WeChat nickname.
        assertEquals("updateUserID", call.getString("handlerName"));
        synchronized (server) {
            assertEquals("wechatUser", "微信读者", server.users.get(call.getString("data")).get("nickName").getAsString());
        }
    }

    @Test
    public void shareFromPopupAndPageRecordsBehaviourOrTellsNoWeChat() throws Exception {
        signIn("10001", false);
        WebActivity a = article(server, "101").get();
        AppHost.tap(a.findViewById(R.id.iv_share));
        // The share icon opens a popup window; its Moments entry (friends_cricle_text) sends the
        // share through WXEntryActivity.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.tap(popup.findViewById(R.id.friends_cricle_text));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), sent.getComponent().getClassName());
        AppHost.follow();
        AppHost.waitFor("shared", () -> a.getString(R.string.share_ok).equals(message(a)));
        // Sharing from the popup records action "4", while the page's own handlerShare records
        // action "3".
        AppHost.waitFor("behaviour 4", () -> behaviors(server, "4", null) == 1);
        page(a, "handlerShare", "{\"shareType\":\"wx\"}");
        AppHost.follow();
        AppHost.waitFor("behaviour 3", () -> behaviors(server, "3", null) == 1);
        // no WeChat app
        java.lang.reflect.Field f = WebActivity.class.getDeclaredField("wxShareHelper");
        f.setAccessible(true);
        WeChatShare helper = (WeChatShare) f.get(a);
        final IWXAPI real = helper.api;
        helper.api = new IWXAPI() {
            public boolean registerApp(String id) { return true; }
            public boolean isWXAppInstalled() { return false; }
            public boolean sendReq(BaseReq r) { return real.sendReq(r); }
            public boolean handleIntent(Intent i, IWXAPIEventHandler h) { return false; }
        };
        ((TextView) a.findViewById(R.id.et_add_comment)).setText("");
        AppHost.tap(a.findViewById(R.id.iv_share));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.tap(popup.findViewById(R.id.wx_text));
        assertEquals(a.getString(R.string.no_wx_app), message(a));
        // Without WeChat the share stops at the notice and no activity is started.
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void loadErrorRefreshAndLinksOffSite() throws Exception {
        signIn("10001", false);
        WebActivity a = article(server, "101").get();
        BridgeWebView w = web(a);
        // Error code -2 with the page's own URL shows the load-error layout over the page.
        shadowOf(w).getWebViewClient().onReceivedError(w, -2, "net", shadowOf(w).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_web_load_error).getVisibility());
        AppHost.tap(a.findViewById(R.id.iv_refresh));
        assertEquals(View.GONE, a.findViewById(R.id.rl_web_load_error).getVisibility());
        // Refresh hides the error layout and reloads the same article detail URL.
        assertTrue(shadowOf(w).getLastLoadedUrl().contains("GetArticleDetailByApp"));
        AppHost.waitFor("session", () -> behaviors(server, "1", null) == 1);
        // Leaving for another site ends the read session ("2") and hides comment and favorite;
        // this site keeps share, the next one hides it as well.
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "http://www.partner.example/a.html");
        AppHost.waitFor("read time", () -> behaviors(server, "2", null) == 1);
        assertEquals(View.GONE, a.findViewById(R.id.rl_comment_edit).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_favorite).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_share).getVisibility());
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "http://other.example/");
        assertEquals(View.GONE, a.findViewById(R.id.iv_share).getVisibility());
    }

    @Test
    public void fullScreenVideoShowsAndBackLeaves() {
        WebActivity a = article(server, "101").get();
        final boolean[] hidden = {false};
        View video = new View(a);
        // The chrome client places the video view in the full-screen container and keeps the
        // callback so it can end full screen later.
        shadowOf(web(a)).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        FrameLayout full = (FrameLayout) a.findViewById(R.id.full_screen_container);
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(video, full.getChildAt(0));
        // While a video is full screen, Back is consumed: it calls the callback, restores the web
        // container and leaves the activity open.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(hidden[0]);
        assertEquals(View.GONE, full.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_web_container).getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test
    public void createArticleRaisesMeTabTip() {
        signIn("10001", false);
        // No article bean here: htmlType "createArticle" loads the blank-article URL with the
        // user's id, and favorite, share and comment stay hidden.
        WebActivity a = AppHost.launch(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("htmlType", "createArticle"));
        assertEquals("http://news.example/Html5/InsertBlankArticleByApp?publicAccountID=1207&userID=10001", shadowOf(web(a)).getLastLoadedUrl());
        assertEquals(View.GONE, a.findViewById(R.id.iv_favorite).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_share).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_comment_edit).getVisibility());
        // Once the page reports the new article's ID, the app raises the Me-tab tip: a
        // CreateNewsTipsBean event plus a stored flag.
        page(a, "changeHeadTabStatus", "{\"HeadTabStatus\":\"true\",\"ArticleID\":\"2001\",\"IsFavorite\":\"false\"}");
        assertNotNull(event(CreateNewsTipsBean.class));
        assertEquals(true, PreferenceUtils.get(a, "newCreatedShowTipsView", false));
    }

    @Test
    public void externalLinkCreatesTouristAndLoadsArticle() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("zcoonet://web?articleID=103&scrollTopComments=true"));
        view.setClass(RuntimeEnvironment.getApplication(), WebActivity.class);
        ActivityController<WebActivity> c = Robolectric.buildActivity(WebActivity.class, view).setup();
        WebActivity a = c.get();
        // The page starts with no signed-in user; the article loads only after a user is in place,
        // which the next line expects to be 10001.
        AppHost.waitFor("article loaded", () -> String.valueOf(shadowOf(web(a)).getLastLoadedUrl()).contains("&id=103&"));
        assertEquals("10001", a.getUserInfo().getUserID());
        // The link's scrollTopComments flag is passed on at the end of the detail URL.
        assertTrue(shadowOf(web(a)).getLastLoadedUrl().endsWith("&scrollTopComments=true"));
        // A new link to a running page loads the next article in the same activity.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zcoonet://web?articleID=104")));
        AppHost.waitFor("next article", () -> shadowOf(web(a)).getLastLoadedUrl().contains("&id=104&"));
        // A link without an article ID: no favorite or share, and the server's refusal is shown.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zcoonet://web?scrollTopComments=true")));
        AppHost.waitFor("the refusal", () -> "因未知原因访问服务器失败，请稍后再试".equals(message(a)));
        // Favorite and share get no click listeners at all for a link without an article, so taps
        // on them do nothing.
        assertFalse(a.findViewById(R.id.iv_favorite).hasOnClickListeners());
        assertFalse(a.findViewById(R.id.iv_share).hasOnClickListeners());
    }

    @Test
    public void schemeActivityOpensArticleOrClosesWithMessage() {
        // SchemeActivity looks the article up first and only then opens WebActivity with its bean,
        // finishing either way.
        SchemeActivity s = AppHost.launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("zcoonet://article?articleID=105")));
        AppHost.waitFor("opened", () -> s.isFinishing());
        Intent open = AppHost.nextStarted();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("105", ((SystemNewsBean) open.getSerializableExtra("webSystemNewsBean")).getID());
        // Article 999 is unknown to the server, so a toast is shown and no page is opened.
        SchemeActivity missing = AppHost.launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("zcoonet://article?articleID=999")));
        AppHost.waitFor("closed", () -> missing.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());
    }
}
