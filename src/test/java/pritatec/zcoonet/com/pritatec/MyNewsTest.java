/*
 * Drives the my-news screen of a logged-in user against the local news server, checking its two
 * paged lists (materials and favorites) and the tabs that switch between them. It also covers
 * deleting, unfavoriting, opening and searching from their rows. setUp writes the login into
 * preferences and seeds the server before any activity starts, so every test opens with 12 own
 * articles and 26 favorites. The list, rows and loadMore helpers read an XListView through its
 * adapter, whose first and last positions are the header and footer, so a row index here is an
 * adapter position minus one.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.share.NewsFavoriteManager;
import pritatec.zcoonet.com.pritatec.ui.activity.MainActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.MyNewsActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.SearchActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.WebActivity;
import pritatec.zcoonet.com.pritatec.ui.widget.xListView.XListView;

/** My news: its two tabs, the user's materials and the user's favorites. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsTest {
    /**
     * The seeded favorites and own articles are keyed to this ID, and the stored login names the
     * same user.
     */
    private static final String USER = "20001";
    private NewsServer server;
    /**
     * The preference file whose isLogin and userInfo entries setUp writes and the tests read back.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("zcoo_preferences", Context.MODE_PRIVATE);

    /** The user has favorited the 25 tech articles 101-125 and owns 12 articles 9101-9112, of which 9101 is a favorite too. */
    @Before
    public void setUp() {
        server = AppHost.startServer();
        prefs.edit().putBoolean("isLogin", true).putString("userInfo", "{\"userID\":\"" + USER + "\",\"nickName\":\"读者\"}").apply();
        // The server's lists are changed under its lock, so a request the server is serving never
        // sees them half-seeded.
        synchronized (server) {
            List<String> favorites = new ArrayList<>();
            List<JsonObject> own = new ArrayList<>();
            // Own copies are collected and added after the loop, since adding to server.articles
            // while iterating it would throw ConcurrentModificationException.
            for (JsonObject article : server.articles) {
                int id = Integer.parseInt(article.get("ID").getAsString());
                if (id >= 101 && id <= 125) {
                    favorites.add(String.valueOf(id));
                }
                if (id >= 101 && id <= 112) {
                    JsonObject copy = article.deepCopy();
                    copy.remove("TagID");
                    // Prefixing 9 gives IDs 9101 to 9112, apart from the tech articles they copy.
                    copy.addProperty("ID", "9" + id);
                    copy.addProperty("UserID", USER);
                    // The minute falls as the ID rises: 101 gets 08:59 (60 - 101 + 100 = 59) and
                    // 112 gets 08:48, so 9101 is the newest own article and the tests expect it
                    // first.
                    copy.addProperty("Updated", "2024-07-01 08:" + (60 - id + 100) + ":00");
                    own.add(copy);
                }
            }
            // At index 0, 9101 heads the favorites too, making 26 favorites in all.
            favorites.add(0, "9101");
            server.favorites.put(USER, favorites);
            server.articles.addAll(own);
        }
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    /**
     * Page 0 is the materials list and page 1 the favorites, in the order the fragment manager
     * lists the fragments; each fragment's view must already exist.
     */
    private static XListView list(MyNewsActivity activity, int page) {
        return (XListView) activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.listView);
    }

    /** The article IDs of the rows, top first. */
    private static List<String> rows(XListView list) {
        List<String> ids = new ArrayList<>();
        // Starting at 1 and stopping before count - 1 skips header and footer; the last row that
        // carries the no-more flag is counted, so 12 materials give an adapter count of 14.
        for (int i = 1; i < list.getAdapter().getCount() - 1; i++) {
            ids.add(((SystemNewsBean) list.getAdapter().getItem(i)).getID());
        }
        return ids;
    }

    private static void loadMore(XListView list, int expected) {
        AppHost.tap(list.getFooterView());
        // The wait also needs the footer to drop its loading text, so a second call with an
        // unchanged count (an empty next page) waits for that request to end instead of returning
        // at once.
        AppHost.waitFor(expected + " rows", () -> rows(list).size() == expected && !AppHost.visibleTexts(list.getFooterView()).contains("正在加载…"));
    }

    /** Taps a row's "more" icon and confirms the dialog it opens with the given text. */
    private static void confirmOnRow(XListView list, int index, String question) {
        // The row's view is built afresh at index + 1, one past the header.
        View row = list.getAdapter().getView(index + 1, null, list);
        AppHost.tap(row.findViewById(R.id.imgMore));
        // The tap opens a dialog; the latest shown dialog's decor view holds its text and OK
        // button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        AppHost.tap(dialog.findViewById(R.id.ok));
    }

    /** Tapping a row opens the article; the footer's text opens the search of this list. */
    private static void assertOpensArticleAndSearch(XListView list, String searchType) {
        SystemNewsBean first = (SystemNewsBean) list.getAdapter().getItem(1);
        AppHost.pass(1000);
        // Position 1 is the first row after the header; the started intent must carry that row's
        // bean under webSystemNewsBean.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent article = AppHost.nextStarted();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(first.getID(), ((SystemNewsBean) article.getSerializableExtra("webSystemNewsBean")).getID());
        assertEquals("articleDetail", article.getStringExtra("htmlType"));
        // The footer's read-more text starts the search, and searchType tells which list it
        // searches.
        AppHost.tap(list.getFooterView().findViewById(R.id.text_read_more));
        Intent search = AppHost.nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(searchType, search.getStringExtra("searchType"));
    }

    @Test
    public void myNewsEntryClearsTipAndOpensTabs() {
        // Set true so the badge can be seen shown and then cleared by opening my news.
        prefs.edit().putBoolean("newCreatedShowTipsView", true).apply();
        MainActivity main = AppHost.launch(MainActivity.class, null);
        AppHost.tap(main.findViewById(R.id.icon_account));
        View me = main.getSupportFragmentManager().findFragmentByTag("MyMessageFragment").getView();
        assertEquals(View.VISIBLE, me.findViewById(R.id.image_tips_badge).getVisibility());
        AppHost.tap(me.findViewById(R.id.layout_my_news));
        assertEquals(View.GONE, me.findViewById(R.id.image_tips_badge).getVisibility());
        // The default of true makes this pass only if the tap wrote false.
        assertFalse(prefs.getBoolean("newCreatedShowTipsView", true));

        MyNewsActivity myNews = (MyNewsActivity) AppHost.follow();
        TextView material = myNews.findViewById(R.id.material);
        TextView favorite = myNews.findViewById(R.id.favorite);
        // A tab shows it is selected by its text colour, blue_btn_bg, and black_color when not.
        int selected = ContextCompat.getColor(myNews, R.color.blue_btn_bg);
        int unselected = ContextCompat.getColor(myNews, R.color.black_color);
        android.support.v4.view.ViewPager pager = myNews.findViewById(R.id.viewpager);
        assertEquals(selected, material.getCurrentTextColor());
        assertEquals(View.VISIBLE, myNews.findViewById(R.id.material_indicator).getVisibility());
        AppHost.tap(favorite);
        // Tapping the favorite tab moves the pager to page 1 and swaps the colours and indicators.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, favorite.getCurrentTextColor());
        assertEquals(unselected, material.getCurrentTextColor());
        assertEquals(View.GONE, myNews.findViewById(R.id.material_indicator).getVisibility());
        assertEquals(View.VISIBLE, myNews.findViewById(R.id.favorite_indicator).getVisibility());
        pager.setCurrentItem(0); // a swipe back
        assertEquals(selected, material.getCurrentTextColor());
        assertEquals(unselected, favorite.getCurrentTextColor());
        assertEquals(View.GONE, myNews.findViewById(R.id.favorite_indicator).getVisibility());
        AppHost.tap(myNews.findViewById(R.id.back));
        assertTrue(myNews.isFinishing());
    }

    @Test
    public void materialsPageDeleteOpenAndSearch() {
        MyNewsActivity activity = AppHost.launch(MyNewsActivity.class, null);
        XListView materials = list(activity, 0);
        XListView favorites = list(activity, 1);
        // Both pages load their first 10 rows on launch, not only the one in view.
        AppHost.waitFor("the first pages", () -> rows(materials).size() == 10 && rows(favorites).size() == 10);
        assertEquals("9101", rows(materials).get(0));
        // 12 own articles fill a first page of 10 and a second of 2; the third request returns
        // nothing, so the count stays 12 and the 12th row gets the no-more flag.
        loadMore(materials, 12);
        loadMore(materials, 12);
        assertTrue(((SystemNewsBean) materials.getAdapter().getItem(12)).isNoMoreNews());

        // Deleting 9101 from materials also drops it from the favorites list, shows 删除成功 and
        // removes it from the server's articles.
        confirmOnRow(materials, 0, "确定从素材中删除该文章吗？");
        AppHost.waitFor("the row to go", () -> !rows(materials).contains("9101"));
        assertFalse("gone from favorites too", rows(favorites).contains("9101"));
        assertEquals("删除成功", ((TextView) activity.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.text_tips)).getText().toString());
        synchronized (server) {
            for (JsonObject article : server.articles) {
                assertFalse("9101".equals(article.get("ID").getAsString()));
            }
        }
        assertOpensArticleAndSearch(materials, "searchMyMaterialNews");
    }

    /** A pull on either list loads its first page again in place of the rows, and paging goes on from there. */
    @Test
    public void pullReloadsTheFirstPage() {
        MyNewsActivity activity = AppHost.launch(MyNewsActivity.class, null);
        for (int page = 0; page < 2; page++) {
            XListView list = list(activity, page);
            AppHost.waitFor("the first page", () -> rows(list).size() == 10);
            // Materials reach 10 + 2 = 12 and favorites 10 + 10 = 20 of 26; after the pull the
            // same load must reach the same count, which holds only if paging starts again from
            // the second page.
            loadMore(list, page == 0 ? 12 : 20);
            NewsListTest.drag(list, 50, 350);
            AppHost.waitFor("the first page again", () -> rows(list).size() == 10 && !AppHost.visibleTexts(list).contains("正在刷新…"));
            loadMore(list, page == 0 ? 12 : 20);
        }
    }

    @Test
    public void failedDeleteKeepsTheRowAndSaysSo() {
        MyNewsActivity activity = AppHost.launch(MyNewsActivity.class, null);
        XListView materials = list(activity, 0);
        AppHost.waitFor("the first page", () -> rows(materials).size() == 10);
        // With the server stopped, the delete request fails.
        server.stop();
        confirmOnRow(materials, 0, "确定从素材中删除该文章吗？");
        TextView tips = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.text_tips);
        AppHost.waitFor("the message", () -> "删除失败".equals(tips.getText().toString()));
        // 9101 still heads the list after the failure.
        assertEquals("9101", rows(materials).get(0));
    }

    @Test
    public void favoritesPageUnfavoriteInsertOpenAndSearch() {
        // A cached keyword list for tag 2 holding 101 as a favorite, so the cache can be seen
        // following the unfavorite.
        prefs.edit().putString("keywordList", "[{\"TagID\":\"2\"}]")
                .putString("2", "[{\"ID\":\"101\",\"IsFavorite\":\"true\"}]").apply();
        MyNewsActivity activity = AppHost.launch(MyNewsActivity.class, null);
        XListView favorites = list(activity, 1);
        AppHost.waitFor("the first page", () -> rows(favorites).size() == 10);
        // 26 favorites load as 10, 20, 26; the next page is empty, so the count stays 26 and the
        // 26th row is flagged as the last.
        loadMore(favorites, 20);
        loadMore(favorites, 26);
        loadMore(favorites, 26);
        assertTrue(((SystemNewsBean) favorites.getAdapter().getItem(26)).isNoMoreNews());

        // Row 1 is 101, since 9101 sits at row 0.
        confirmOnRow(favorites, 1, "确定取消收藏该文章吗？");
        AppHost.waitFor("the row to go", () -> !rows(favorites).contains("101"));
        synchronized (server) {
            assertFalse(server.favorites.get(USER).contains("101"));
        }
        // The cached copy under tag 2 must turn to IsFavorite false.
        AppHost.waitFor("the cache", () -> prefs.getString("2", "").contains("\"IsFavorite\":\"false\""));

        // Favoriting elsewhere (an article page) puts the article at the top of the list.
        SystemNewsBean bean = new com.google.gson.Gson().fromJson("{\"ID\":\"101\",\"Title\":\"t\",\"IsFavorite\":\"false\"}", SystemNewsBean.class);
        // The bean says not favorite, so the toggle favorites 101 again, and the list must put it
        // at the top.
        new NewsFavoriteManager(activity, null).toggleFavorite(USER, bean);
        AppHost.waitFor("the new top row", () -> rows(favorites).get(0).equals("101"));
        assertOpensArticleAndSearch(favorites, "searchMyFavoriteNews");
    }
}
