/*
 * Exercises the news list of one keyword inside the home pager against the local news server. It
 * covers first load with read marks and the 10-item cache in preferences, pull-to-refresh, paging
 * to the end, the offline message, opening an article, and EventBus events that change rows.
 * Helpers share one pager, found once per test through NewsHomeTest.home(). drag, pull and
 * scrollToEnd feed the ListView synthetic finger gestures and wait on the tips text or the row
 * count. ListView positions are shifted by one for the header, and the count includes header and
 * footer, so n items report n + 2.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import newsserver.NewsServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pritatec.zcoonet.com.pritatec.entity.DeleteArticleBean;
import pritatec.zcoonet.com.pritatec.entity.HtmlArticleChangedBean;
import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.ui.activity.WebActivity;
import utils.PreferenceUtils;

/** The news list of one keyword: loading, paging, opening an article and the events that update it. */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
    /**
     * The server the tests add articles and favorites to, or stop.
     */
    private NewsServer server;
    /**
     * Found on the first list() call and reused, so the app launches only once per test.
     */
    private ViewPager pager;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    /** Opens the app and shows the list of the given tab (0 = 科技, tag 2; 1 = 体育, tag 3). */
    private ListView list(int page) {
        if (pager == null) {
            pager = (ViewPager) NewsHomeTest.home().getView().findViewById(R.id.pager);
        }
        // Switching without smooth scroll sets the page at once; settle lets its fragment build
        // its view.
        pager.setCurrentItem(page, false);
        AppHost.settle();
        Fragment f = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page);
        ListView list = (ListView) f.getView().findViewById(R.id.listView);
        // More than 2 means at least one news row besides the header and footer.
        AppHost.waitFor("news", () -> list.getCount() > 2);
        return list;
    }

    /** A finger drag over the list, slow enough to end without a fling. */
    static void drag(ListView list, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // Five moves 100 ms apart split the distance evenly: 50 to 350 passes 110, 170, 230, 290
        // and 350.
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 5, 0));
        }
        // The up lands at toY 2000 ms after the down, well after the last move; settle then runs
        // what the gesture set off.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, toY, 0));
        AppHost.settle();
    }

    /** Pulls the list down and waits for the message of the answer. */
    private static void pull(ListView list, String message) {
        // A downward drag from y 50 to 350 on the list's top sets off the refresh.
        drag(list, 50, 350);
        AppHost.waitFor(message, () -> message.equals(tips(list)));
    }

    /** Scrolls up to the footer, which asks for more, and waits for the answer. */
    private static void scrollToEnd(ListView list) {
        int before = list.getCount();
        TextView footer = (TextView) list.findViewById(R.id.text_read_more);
        // Drags up to ten times but stops once rows arrive, the last item says no more, or the
        // footer is loading, so no second request starts while one runs.
        for (int i = 0; i < 10 && list.getCount() == before && !last(list).isNoMoreNews()
                && !"正在加载…".equals(footer.getText().toString()); i++) {
            drag(list, 400, 50);
        }
        // Ends on new rows or on an empty page, which adds no rows but flags the last item.
        AppHost.waitFor("more news", () -> list.getCount() != before || last(list).isNoMoreNews());
    }

    private static String tips(ListView list) {
        // The tips text sits beside the list in its parent, not inside the list.
        return ((TextView) ((View) list.getParent()).findViewById(R.id.text_tips)).getText().toString();
    }

    private static SystemNewsBean item(ListView list, int index) {
        return (SystemNewsBean) list.getItemAtPosition(index + 1);
    }

    private static SystemNewsBean last(ListView list) {
        // count - 3 drops header and footer and turns a count into the last index: 12 positions
        // mean 10 items, the last at index 9.
        return item(list, list.getCount() - 3);
    }

    private static String ids(ListView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getCount() - 2; i++) {
            b.append(item(list, i).getID()).append(' ');
        }
        return b.toString().trim();
    }

    /** The row of an item, laid out as shown. */
    private static View row(ListView list, int index) {
        // Child views exist only for rows on screen, so the first visible position is subtracted;
        // a row off screen gives null.
        return list.getChildAt(index + 1 - list.getFirstVisiblePosition());
    }

    private static List<SystemNewsBean> cache(String tagID) {
        // Each keyword's list is cached as JSON in preferences under its tag ID.
        return JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext, tagID, ""),
                new com.google.gson.reflect.TypeToken<List<SystemNewsBean>>() { });
    }

    @Test
    public void firstLoadMarksReadAndCachesTen() {
        // 124 is already marked read before the list loads.
        PreferenceUtils.put(ZcooApplication.appContext, "markRead", "[\"124\"]");
        ListView list = list(0);
        // Tag 2 comes newest first, 10 to a page.
        assertEquals("125 124 123 122 121 120 119 118 117 116", ids(list));
        assertTrue(item(list, 1).isMarkRead());
        assertFalse(item(list, 0).isMarkRead());
        TextView title = (TextView) row(list, 1).findViewById(R.id.newsTitle);
        // Read rows show their title in txt_wht_999999.
        assertEquals(ContextCompat.getColor(title.getContext(), R.color.txt_wht_999999), title.getCurrentTextColor());
        assertEquals(10, cache("2").size());
        assertEquals("125", cache("2").get(0).getID());
        // layout_content stays hidden once the list has news.
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.layout_content).getVisibility());
    }

    @Test
    public void cachedListIsShownThenRefreshDropsDuplicates() {
        // A stale copy of 125 in the cache: shown without asking, then the refresh brings 125 again.
        PreferenceUtils.put(ZcooApplication.appContext, "2",
                "[{\"ID\":\"125\",\"TagID\":\"2\",\"Title\":\"旧标题\",\"Updated\":\"2024-06-09 07:00:00\"}]");
        ListView list = list(0);
        assertEquals("125", ids(list));
        assertEquals("旧标题", item(list, 0).getTitle());
        // The refresh brings 125 again, and it replaces the cached copy in place instead of
        // appearing twice.
        pull(list, "成功加载了1条资讯");
        assertEquals("125", ids(list));
        assertEquals("在线地图新增无障碍路线", item(list, 0).getTitle());
    }

    @Test
    public void pullRefreshPutsNewItemsOnTop() {
        ListView list = list(0);
        // Nothing is newer than 125 yet, so the first pull reports no new content.
        pull(list, "暂无新内容");
        JsonObject fresh = new JsonObject();
        // Article 200 is newer than any in tag 2.
        for (String[] f : new String[][]{{"ID", "200"}, {"TagID", "2"}, {"Title", "新的一条"}, {"Updated", "2024-06-10 08:00:00"}}) {
            fresh.addProperty(f[0], f[1]);
        }
        synchronized (server) {
            server.articles.add(fresh);
        }
        pull(list, "成功加载了1条资讯");
        assertEquals("200 125 124 123 122 121 120 119 118 117 116", ids(list));
        assertEquals("200", cache("2").get(0).getID());
        // The list now holds 11 items, but the cache keeps only the newest 10.
        assertEquals(10, cache("2").size());
    }

    @Test
    public void loadMoreAppendsOrMarksNoMore() {
        ListView list = list(0);
        scrollToEnd(list);
        assertEquals("成功加载了10条资讯", tips(list));
        assertEquals(20, list.getCount() - 2);
        // Two pages of 10 run from 125 down to 106.
        assertEquals("106", last(list).getID());
        // 体育 holds only three articles: the next page is empty.
        list = list(1);
        assertEquals("132 131 130", ids(list));
        scrollToEnd(list);
        assertEquals("130", last(list).getID());
        assertTrue(last(list).isNoMoreNews());
        // Only the flagged last row, index 2, shows its no-more text.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.txtNoMore).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.txtNoMore).getVisibility());
    }

    @Test
    public void failureOfflineShowsNetworkMessage() throws Exception {
        ListView list = list(0);
        ConnectivityManager manager = (ConnectivityManager) ZcooApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server down, the refresh must fail with the network
        // message while the 10 rows stay.
        shadowOf(manager).setActiveNetworkInfo(null);
        synchronized (server) {
            server.stop();
        }
        pull(list, "网络不可用，请检查网络");
        assertEquals(10, list.getCount() - 2);
    }

    @Test
    public void openArticleMarksReadAndStartsWebPage() {
        List<String> read = new ArrayList<>();
        // 250 read marks, x1 to x250, fill the stored list to the size it keeps.
        for (int i = 1; i <= 250; i++) {
            read.add("x" + i);
        }
        PreferenceUtils.put(ZcooApplication.appContext, "markRead", JsonUtil.toJson(read));
        ListView list = list(0);
        // Drains earlier activity starts so the nextStarted below returns the article.
        while (AppHost.nextStarted() != null) {
        }
        AppHost.pass(1000);
        // Child row 2 is position 3, item index 2: article 123.
        list.performItemClick(row(list, 2), 3, 3);
        AppHost.settle();
        Intent intent = AppHost.nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("articleDetail", intent.getStringExtra("htmlType"));
        assertEquals("123", ((SystemNewsBean) intent.getSerializableExtra("webSystemNewsBean")).getID());
        List<String> marked = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext, "markRead", ""),
                new com.google.gson.reflect.TypeToken<List<String>>() { });
        assertEquals(250, marked.size());
        // Marking 123 dropped the oldest mark x1 and appended 123 last, keeping 250 entries.
        assertEquals("x2", marked.get(0));
        assertEquals("123", marked.get(249));
        // UpdateMarkReadBean re-marks the list: the row turns grey.
        assertTrue(item(list, 2).isMarkRead());
        TextView title = (TextView) row(list, 2).findViewById(R.id.newsTitle);
        assertEquals(ContextCompat.getColor(title.getContext(), R.color.txt_wht_999999), title.getCurrentTextColor());
        // The article page gets its own copy of the row: switching articles there leaves the row as it is.
        String text = item(list, 2).getTitle();
        WebActivity page = AppHost.launch(WebActivity.class, intent);
        // The page switches to article 102, favorited with a new title; the row's bean must not
        // change.
        ArticlePageTest.page(page, "changeHeadTabStatus", "{\"HeadTabStatus\":\"true\",\"ArticleID\":\"102\",\"IsFavorite\":\"true\",\"Tittle\":\"新标题\"}");
        assertEquals("123", item(list, 2).getID());
        assertEquals(text, item(list, 2).getTitle());
    }

    @Test
    public void eventsUpdateTheList() {
        list(0);
        // The page's view made again (detached and attached) gets the events as the first one did.
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // Detaching and attaching rebuilds the fragment's view, so the list below is a new
        // ListView.
        page.getFragmentManager().beginTransaction().detach(page).commitNow();
        page.getFragmentManager().beginTransaction().attach(page).commitNow();
        ListView list = (ListView) page.getView().findViewById(R.id.listView);
        AppHost.waitFor("news", () -> list.getCount() > 2);
        ReadAndCommentNumBean counts = new ReadAndCommentNumBean();
        counts.setArticleID("124");
        counts.setCommentCount("7");
        counts.setReadNum("900");
        EventBus.getDefault().post(counts);
        AppHost.settle();
        // Row 1 is article 124.
        assertEquals("阅读 900", ((TextView) row(list, 1).findViewById(R.id.txtReadCount)).getText().toString());
        assertEquals("评论 7", ((TextView) row(list, 1).findViewById(R.id.txtCommentCount)).getText().toString());

        SystemNewsBean favorite = new SystemNewsBean();
        favorite.setID("124");
        favorite.setIsFavorite("true");
        EventBus.getDefault().post(favorite);
        // Checked right after post with no settle, so the change is applied before post returns.
        assertEquals("true", item(list, 1).getIsFavorite());

        HtmlArticleChangedBean changed = new HtmlArticleChangedBean();
        changed.setArticleID("123");
        EventBus.getDefault().post(changed);
        assertTrue(item(list, 2).isMarkRead());

        DeleteArticleBean deleted = new DeleteArticleBean();
        deleted.setArticleID("122");
        EventBus.getDefault().post(deleted);
        // 122 is dropped from the list and from the cache, which then holds 9.
        assertEquals("125 124 123 121 120 119 118 117 116", ids(list));
        assertEquals(9, cache("2").size());

        // The user from a login is the one the next request is made for.
        synchronized (server) {
            // User 10099 has 115 as a favorite, so the favorite flag on 115 shows the next request
            // was made for that user.
            server.favorites.put("10099", new ArrayList<>(Arrays.asList("115")));
        }
        WXLoginUserInfoBean user = new WXLoginUserInfoBean();
        user.setUserID("10099");
        EventBus.getDefault().post(user);
        scrollToEnd(list);
        // After the delete 9 rows remain, so the next page's first item, 115, lands at index 9.
        assertEquals("115", item(list, 9).getID());
        assertEquals("true", item(list, 9).getIsFavorite());
    }
}
