/*
 * Drives SearchActivity under Robolectric against the NewsServer that setUp starts, covering
 * home-page, own-material and favorite searches, paging, search history, opening results and
 * event-bus updates. Every test first calls open with a searchType extra, then search, which waits
 * on the button label. Helpers then read beans from the XListView between its header and footer
 * views. Server collections are seeded and read under a lock on the server object, and preferences
 * go through PreferenceUtils on the test application. Changes coming from other screens are
 * imitated by posting beans on the default EventBus.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
import org.robolectric.shadows.ShadowToast;

import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.ui.activity.SearchActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.WebActivity;
import pritatec.zcoonet.com.pritatec.ui.widget.xListView.XListView;
import utils.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The tests seed and inspect its collections only inside synchronized (server) blocks, both
     * before requests are sent and while waiting on recorded behaviors.
     */
    private NewsServer server;
    private SearchActivity activity;
    /**
     * Set by open, so rows(), loadMore and tapRow need open to have run first; it always holds the
     * list of the latest activity.
     */
    private XListView list;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        // Stored before any activity starts, so searches run as user 10001; the favorites seed and
        // the behaviors() filter both depend on this ID.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "userInfo", "{\"userID\":\"10001\"}");
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    private void open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("searchType", type);
        activity = AppHost.launch(SearchActivity.class, intent);
        list = activity.findViewById(R.id.xlv_result);
    }

    private EditText input() {
        return activity.findViewById(R.id.et_search);
    }

    private TextView button() {
        return activity.findViewById(R.id.btn_search);
    }

    /** Types the keyword, taps search and waits until the button label is restored. */
    private void search(String key) {
        input().setText(key);
        AppHost.tap(button());
        // The label back at 搜索 (search) ends the wait whether the request succeeded or failed;
        // aFailedRequestStopsLoadingAndRestoresTheLabel relies on the failure case.
        AppHost.waitFor("answer", () -> button().getText().toString().equals("搜索"));
    }

    private List<SystemNewsBean> rows() {
        List<SystemNewsBean> rows = new ArrayList<>();
        // Adapter positions count header and footer views, so only the range between them holds
        // SystemNewsBean items. With one header, six beans and one footer, getCount would be 8 and
        // i would run from 1 to 6.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            rows.add((SystemNewsBean) list.getItemAtPosition(i));
        }
        return rows;
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (SystemNewsBean bean : rows()) {
            ids.add(bean.getID());
        }
        return ids;
    }

    private String tip() {
        return ((TextView) activity.findViewById(R.id.tv_tip_anchor)).getText().toString();
    }

    /**
     * expected is the total row count after the tap, not the page size: a first page of 6 plus 3
     * more gives loadMore(9).
     */
    private void loadMore(int expected) {
        AppHost.tap(list.getFooterView());
        AppHost.waitFor("next page", () -> rows().size() == expected);
    }

    private void tapRow(int index) {
        AppHost.pass(1000);
        // performItemClick takes adapter positions, so the header count is added to the bean index
        // that rows() uses.
        list.performItemClick(null, index + list.getHeaderViewsCount(), 0);
    }

    private String pref(String key) {
        return (String) PreferenceUtils.get(RuntimeEnvironment.getApplication(), key, "");
    }

    @Test
    public void homeSearchListsStoredAndCrawledNewsWithReadMarks() {
        // Seeded before open, so 110 already counts as read when the list is built; the value is a
        // JSON array of article IDs.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "markRead", "[\"110\"]");
        open("searchHomePageNews");
        search("科技");
        // Stored articles come first, then crawled results, which carry negative IDs until one is
        // opened and stored.
        assertEquals(Arrays.asList("121", "110", "-1", "-2", "-4", "-6"), ids());
        assertFalse(rows().get(0).isMarkRead());
        assertTrue(rows().get(1).isMarkRead());
        assertEquals("成功加载了6条资讯", tip());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_load).getVisibility());
    }

    @Test
    public void homePagingAsksForTheNextCrawlPageUntilCrawlPageIsMinusOne() {
        open("searchHomePageNews");
        search("科技");
        loadMore(9);
        assertEquals(Arrays.asList("-7", "-9", "-11"), ids().subList(6, 9));
        // This footer tap brings no rows, so settle is used instead of waitFor; the count stays 9
        // and the tip becomes 没有更多新闻了 (no more news).
        AppHost.tap(list.getFooterView());
        AppHost.settle();
        assertEquals(9, rows().size());
        assertEquals("没有更多新闻了", tip());
    }

    @Test
    public void materialSearchSendsTheKeyAndEndsWithTheNoMoreMarker() {
        // Both articles match the keyword, but only 201 belongs to user 10001, so the material
        // search must list only the current user's articles.
        synchronized (server) {
            for (String id : new String[]{"201", "202"}) {
                JsonObject article = new JsonObject();
                article.addProperty("ID", id);
                article.addProperty("UserID", id.equals("201") ? "10001" : "10002");
                article.addProperty("Title", "我的科技稿件" + id);
                article.addProperty("Updated", "2024-06-02 08:00:00");
                server.articles.add(article);
            }
        }
        open("searchMyMaterialNews");
        search("科技");
        assertEquals(Arrays.asList("201"), ids());
        AppHost.tap(list.getFooterView());
        // The end of the list shows as the isNoMoreNews flag on the existing row, not as an added
        // row, so the size stays 1.
        AppHost.waitFor("no more", () -> rows().get(0).isNoMoreNews());
        assertEquals(1, rows().size());
    }

    @Test
    public void favoriteSearchAndUnfavoritingRemovesTheRow() {
        synchronized (server) {
            server.favorites.put("10001", new ArrayList<>(Arrays.asList("121", "101", "110")));
        }
        open("searchMyFavoriteNews");
        search("科技");
        assertEquals(Arrays.asList("121", "110"), ids());
        // The row is opened first: in countAndFavoriteEventsUpdateTheRows a favorite event with no
        // ID still lands on the tapped row.
        tapRow(1);
        SystemNewsBean changed = new SystemNewsBean();
        changed.setID("110");
        changed.setIsFavorite("false");
        // The assertion follows the post with no wait, so the list must change during post itself;
        // a false favorite drops the row, and posting true again restores it at its old place.
        EventBus.getDefault().post(changed);
        assertEquals(Arrays.asList("121"), ids());
        changed.setIsFavorite("true");
        EventBus.getDefault().post(changed);
        assertEquals(Arrays.asList("121", "110"), ids());
        assertEquals("true", rows().get(1).getIsFavorite());
    }

    @Test
    public void emptyInputShowsTheTipAndSendsNothing() {
        open("searchHomePageNews");
        AppHost.tap(button());
        // Empty input only shows the toast 请输入搜索内容 (enter something to search): no loading view
        // and no history entry.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_load).getVisibility());
        assertEquals("", pref("searchHistorySpKey"));
        AppHost.settle();
        assertEquals(0, rows().size());
    }

    @Test
    public void historyKeepsFiveDistinctKeywordsNewestFirstAndCanBePickedDeletedAndCleared() {
        open("searchHomePageNews");
        String longKey = "一二三四五六七八九十一二三四五六七八九十";
        for (String key : new String[]{"a", "b", "科技", "c", "d", "b", longKey}) {
            search(key);
        }
        // A repeated keyword keeps its old place. After d the list is d, c, 科技, b, a, and the
        // second b changes nothing. The long key then goes in front, and the five-entry cap drops
        // a.
        assertEquals("[\"" + longKey + "\",\"d\",\"c\",\"科技\",\"b\"]", pref("searchHistorySpKey"));
        View history = activity.findViewById(R.id.rl_history);
        assertEquals(View.GONE, history.getVisibility());
        AppHost.tap(input());
        assertEquals(View.VISIBLE, history.getVisibility());
        AppHost.tap(input());
        assertEquals(View.GONE, history.getVisibility());
        AppHost.tap(input());

        ListView historyList = activity.findViewById(R.id.lv_history);
        AppHost.pass(1000);
        // Position 3 of that order is 科技; picking it fills the input, hides the panel and runs the
        // search, which returns the same 6 rows as the home search.
        historyList.performItemClick(null, 3, 0);
        AppHost.waitFor("picked search", () -> rows().size() == 6);
        assertEquals("科技", input().getText().toString());
        assertEquals(View.GONE, history.getVisibility());

        // A ListView has no child views until it is measured and laid out, so without these calls
        // getChildAt would return null.
        historyList.measure(0, 0);
        historyList.layout(0, 0, 480, 800);
        assertEquals(longKey.substring(0, 16) + "...",
                ((TextView) historyList.getChildAt(0).findViewById(R.id.search_history_text_view)).getText().toString());
        // Child 1 is d, because picking 科技 did not reorder the history; deleting it rewrites the
        // preference at once.
        AppHost.tap(historyList.getChildAt(1).findViewById(R.id.delete_item_text_view));
        assertEquals("[\"" + longKey + "\",\"c\",\"科技\",\"b\"]", pref("searchHistorySpKey"));

        AppHost.tap(activity.findViewById(R.id.tv_help));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定清空搜索历史吗？", ((TextView) dialog.findViewById(R.id.tv_delete_content)).getText().toString());
        AppHost.tap(dialog.findViewById(R.id.btn_cancel_delete));
        assertEquals(4, historyList.getAdapter().getCount());
        AppHost.tap(activity.findViewById(R.id.tv_help));
        // The confirm button comes from the dialog fetched before the cancel, not from a new
        // getLatestDialog call; confirming empties both the adapter and the preference.
        AppHost.tap(dialog.findViewById(R.id.btn_comfirm_delete));
        assertEquals(0, historyList.getAdapter().getCount());
        assertEquals("", pref("searchHistorySpKey"));

        View clear = activity.findViewById(R.id.iv_clear_input);
        assertEquals(View.VISIBLE, clear.getVisibility());
        AppHost.tap(clear);
        assertEquals("", input().getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void openingAStoredResultStartsWebActivityAndRecordsBehavior11() {
        open("searchHomePageNews");
        search("科技");
        tapRow(0);
        Intent started = AppHost.nextStarted();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("articleDetail", started.getStringExtra("htmlType"));
        assertEquals("121", ((SystemNewsBean) started.getSerializableExtra("webSystemNewsBean")).getID());
        AppHost.waitFor("behavior", () -> behaviors("121") == 1);
    }

    /**
     * Counts behaviors with actionID 11 for one article and toUserID 10001; callers wait for
     * exactly 1, so a second record would never meet the condition.
     */
    private int behaviors(String articleID) {
        int count = 0;
        synchronized (server) {
            for (Map<String, String> behavior : server.behaviors) {
                if ("11".equals(behavior.get("actionID")) && articleID.equals(behavior.get("articleID"))
                        && "10001".equals(behavior.get("toUserID"))) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void openingACrawledResultStoresItThenSwapsInTheNewIdAndMarksItRead() {
        open("searchHomePageNews");
        search("科技");
        int before;
        synchronized (server) {
            before = server.articles.size();
        }
        tapRow(2);
        assertEquals(WebActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        AppHost.waitFor("new id", () -> !rows().get(2).getID().equals("-1"));
        String newId = rows().get(2).getID();
        synchronized (server) {
            // Exactly one article is appended at index before, carrying the swapped-in ID, the
            // crawl item's source URL and the current user as owner.
            assertEquals(before + 1, server.articles.size());
            JsonObject stored = server.articles.get(before);
            assertEquals(newId, stored.get("ID").getAsString());
            assertEquals("http://crawl.example/item/1.html", stored.get("SourceUrl").getAsString());
            assertEquals("10001", stored.get("UserID").getAsString());
        }
        assertTrue(rows().get(2).isMarkRead());
        // markRead is a JSON array, so the new ID is matched with its quotes and cannot hit a
        // longer ID that contains it.
        assertTrue(pref("markRead").contains("\"" + newId + "\""));
        AppHost.waitFor("behavior", () -> behaviors(newId) == 1);
    }

    @Test
    public void countAndFavoriteEventsUpdateTheRows() {
        open("searchHomePageNews");
        search("科技");
        String comments = rows().get(1).getCommentCount();
        ReadAndCommentNumBean counts = new ReadAndCommentNumBean();
        counts.setArticleID("110");
        counts.setReadNum("999");
        EventBus.getDefault().post(counts);
        assertEquals("999", rows().get(1).getRealReadNum());
        // The event sets only the read number, so the comment count taken before the post must
        // stay the same, and row 0 keeps its own read number.
        assertEquals(comments, rows().get(1).getCommentCount());
        assertFalse("999".equals(rows().get(0).getRealReadNum()));

        // The favorite event below has no ID, so it applies to the row just opened; with true the
        // row stays and the count remains 6.
        tapRow(0);
        SystemNewsBean changed = new SystemNewsBean();
        changed.setIsFavorite("true");
        EventBus.getDefault().post(changed);
        assertEquals("true", rows().get(0).getIsFavorite());
        assertEquals(6, rows().size());
    }

    @Test
    public void aFailedRequestStopsLoadingAndRestoresTheLabel() {
        open("searchHomePageNews");
        // The server stops after the activity is open, so only the search request fails; search()
        // still returns because the label is restored.
        server.stop();
        search("科技");
        assertEquals(View.GONE, activity.findViewById(R.id.rl_load).getVisibility());
        assertEquals(0, rows().size());
    }
}
