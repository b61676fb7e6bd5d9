/*
 * Checks what SplashActivity does at launch against the server that setUp starts. On first install
 * it creates a user on the server, stores the sorted keyword list and shows a two-page guide,
 * starting MainActivity only after the last page is tapped. Later launches go straight on, and
 * with no usable answer it falls back to cached keywords. Each test launches the splash, waits for
 * the MainActivity intent through awaitMain, then checks preferences and the server's user and
 * behavior records, the latter under a lock on the server.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.ui.activity.MainActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.SplashActivity;
import utils.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private NewsServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    /**
     * Reads through ZcooApplication.appContext and returns fallback for an absent key, so a
     * distinct fallback such as gone shows that a key was removed.
     */
    static Object pref(String key, Object fallback) {
        return PreferenceUtils.get(ZcooApplication.appContext, key, fallback);
    }

    /** Points the proxy at a closed local port, so every request to the server fails. */
    static void serverUnreachable() throws Exception {
        // Port 0 takes a free port from the system. The socket closes when the try ends, leaving
        // nothing listening there, and the property is not reset here.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
    }

    /** Waits for the splash screen to start MainActivity and returns the intent. */
    static Intent awaitMain() {
        Intent[] started = {null};
        // A one-element array, because lambdas can only capture effectively final locals; it keeps
        // the intent that made the condition true.
        AppHost.waitFor("MainActivity started", () -> (started[0] = AppHost.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @SuppressWarnings("unchecked")
    static List<String> keywordNames(Intent main) {
        List<String> names = new ArrayList<>();
        // Unchecked: the extra must be a List of KeywordBean, and a missing extra throws
        // NullPointerException in the loop.
        for (KeywordBean keyword : (List<KeywordBean>) main.getSerializableExtra("KeywordListBean")) {
            names.add(keyword.getName());
        }
        return names;
    }

    private boolean behaviorRecorded(String action, String userID) {
        synchronized (server) {
            for (Map<String, String> behavior : server.behaviors) {
                if (action.equals(behavior.get("actionID")) && userID.equals(behavior.get("toUserID"))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void firstLaunchCreatesTouristSortsTagsAndShowsGuideUntilLastPageIsTapped() {
        SplashActivity splash = AppHost.launch(SplashActivity.class, null);
        ViewPager pager = splash.findViewById(R.id.vp_guide);
        AppHost.waitFor("guide pages", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertNull(AppHost.nextStarted());
        WXLoginUserInfoBean user = JsonUtil.fromJson((String) pref("userInfo", ""), WXLoginUserInfoBean.class);
        synchronized (server) {
            // The server's record for the new user carries boundTypeID 6, while the stored user is
            // not logged in.
            assertEquals("6", server.users.get(user.getUserID()).get("boundTypeID").getAsString());
        }
        assertFalse(user.isLogin());
        assertEquals(false, pref("isLogin", true));
        // The dots between names make the regex check order, not adjacency.
        assertTrue(((String) pref("keywordList", "")).matches(".*科技.*体育.*要闻.*本地.*健康.*"));

        pager.setCurrentItem(1, false);
        AppHost.settle();
        // Each page is taken to be a ViewGroup whose first child is the image; only the last
        // page's image leads on to MainActivity.
        View firstImage = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        View lastImage = ((ViewGroup) pager.getChildAt(1)).getChildAt(0);
        AppHost.tap(firstImage);
        assertNull(AppHost.nextStarted());
        AppHost.tap(lastImage);

        assertEquals(false, pref("isFirstInstallSpKey3", true));
        Intent main = awaitMain();
        assertEquals(List.of("科技", "体育", "要闻", "本地", "健康"), keywordNames(main));
        assertTrue(splash.isFinishing());
        AppHost.waitFor("behaviour 14", () -> behaviorRecorded("14", user.getUserID()));
        // MainActivity is launched with the same intent to check its tabs; only the first four
        // names must be among the visible texts.
        List<String> texts = AppHost.visibleTexts(AppHost.launch(MainActivity.class, main).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("科技", "体育", "要闻", "本地")));
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        PreferenceUtils.put(ZcooApplication.appContext, "isFirstInstallSpKey3", false);
        SplashActivity splash = AppHost.launch(SplashActivity.class, null);
        Intent main = awaitMain();
        assertEquals("科技", keywordNames(main).get(0));
        assertNull(((ViewPager) splash.findViewById(R.id.vp_guide)).getAdapter());
        String userID = JsonUtil.fromJson((String) pref("userInfo", ""), WXLoginUserInfoBean.class).getUserID();
        AppHost.waitFor("behaviour 14", () -> behaviorRecorded("14", userID));
    }

    @Test
    public void unreachableOrBrokenServerFallsBackToCachedKeywordsAfterClearingTheirTags() throws Exception {
        // Cached tags with Order 2 and 1 come out as 汽车 then 财经, so keywords are sorted by
        // ascending Order; key 8 is the per-tag preference for TagID 8.
        PreferenceUtils.put(ZcooApplication.appContext, "keywordList",
                "[{\"TagID\":\"8\",\"Name\":\"财经\",\"Order\":2},{\"TagID\":\"9\",\"Name\":\"汽车\",\"Order\":1}]");
        PreferenceUtils.put(ZcooApplication.appContext, "8", "[\"101\"]");
        serverUnreachable();
        SplashActivity splash = AppHost.launch(SplashActivity.class, null);
        Intent main = awaitMain();
        assertEquals(List.of("汽车", "财经"), keywordNames(main));
        // The gone fallback shows that the preference for tag 8 was removed before the fallback
        // list was used.
        assertEquals("gone", pref("8", "gone"));
        assertNull(((ViewPager) splash.findViewById(R.id.vp_guide)).getAdapter());
        // Answers without their data take the same way.
        AppHost.answerAll("{\"errorCode\":0}");
        AppHost.launch(SplashActivity.class, null);
        assertEquals(List.of("汽车", "财经"), keywordNames(awaitMain()));
    }
}
