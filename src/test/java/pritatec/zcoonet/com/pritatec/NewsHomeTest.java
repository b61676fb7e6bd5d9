/*
 * Drives the news home screen: the keyword tab strip over the ViewPager, the popup keyword panel
 * with its grid, adding, reordering and deleting keywords, and a list's read-more link. open()
 * must run first; it starts the app through the splash and stores the root, pager and strip the
 * helpers read. openPanel() then stores the panel and grid that cells, cellSelected, submit and
 * touch need. Every test starts from the four tabs 科技, 体育, 要闻, 本地.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pritatec.zcoonet.com.pritatec.ui.activity.MainActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.SearchActivity;
import pritatec.zcoonet.com.pritatec.ui.activity.SplashActivity;
import pritatec.zcoonet.com.pritatec.ui.widget.CategoryTabStrip;
import utils.PreferenceUtils;

/** News home: keyword tabs over the pager, the keyword panel, and the search entry of a list. */
@RunWith(RobolectricTestRunner.class)
public class NewsHomeTest {
    /**
     * Set by open() and null until then, as are pager and strip.
     */
    private View root;
    private ViewPager pager;
    private CategoryTabStrip strip;
    /**
     * Set by openPanel(), as is grid.
     */
    private View panel;
    private GridView grid;

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    /** Lets the pager's scroll run over a second of frames (Robolectric does not draw by itself). */
    private void frames() {
        // The canvas matches root's size, so root must already be laid out; 50 frames of 20 ms
        // make up the second.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            AppHost.pass(20);
            root.draw(canvas);
        }
    }

    /** Starts the app from the launcher (guide pages already seen) and returns the news tab. */
    static Fragment home() {
        // NewsListTest calls this too, to reach the pager.
        PreferenceUtils.put(ZcooApplication.appContext, "isFirstInstallSpKey3", false);
        AppHost.launch(SplashActivity.class, null);
        // Waits until the splash has started an activity before following it.
        AppHost.waitFor("MainActivity", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) AppHost.follow();
        AppHost.settle();
        return main.getSupportFragmentManager().findFragmentByTag("NewsFragment");
    }

    private void open() {
        root = home().getView();
        pager = (ViewPager) root.findViewById(R.id.pager);
        strip = (CategoryTabStrip) root.findViewById(R.id.tabs);
    }

    private PopupWindow openPanel() {
        AppHost.tap(root.findViewById(R.id.button_add));
        // The panel is the latest popup the add button showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        panel = popup.getContentView();
        grid = (GridView) panel.findViewById(R.id.gridKeyword);
        return popup;
    }

    private String tabs() {
        return AppHost.visibleTexts(strip).toString();
    }

    private String cells() {
        return AppHost.visibleTexts(grid).toString();
    }

    private boolean cellSelected(int cell) {
        TextView text = (TextView) grid.getChildAt(cell).findViewById(R.id.txtKeyword);
        // A cell counts as selected when its text colour is keyword_text_white.
        return text.getCurrentTextColor() == ContextCompat.getColor(text.getContext(), R.color.keyword_text_white);
    }

    private void submit(String keyword) {
        ((EditText) panel.findViewById(R.id.inputText)).setText(keyword);
        AppHost.tap(panel.findViewById(R.id.btnConfirm));
    }

    private void touch(int action, int cell) {
        View c = grid.getChildAt(cell);
        long t = SystemClock.uptimeMillis();
        // One event at the cell's centre in grid coordinates, with down time equal to event time;
        // settle lets the grid react before the next step.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, action, c.getLeft() + c.getWidth() / 2f, c.getTop() + c.getHeight() / 2f, 0));
        AppHost.settle();
    }

    private int indicator() throws Exception {
        // Reads CategoryTabStrip's private selectedPosition by reflection; renaming that field
        // breaks the tests that use it.
        java.lang.reflect.Field field = CategoryTabStrip.class.getDeclaredField("selectedPosition");
        field.setAccessible(true);
        return field.getInt(strip);
    }

    @Test
    public void keywordTabsFollowTapsAndSwipes() throws Exception {
        open();
        // System keywords only (健康 is not one), in their Order.
        assertEquals("[科技, 体育, 要闻, 本地]", tabs());
        assertEquals(4, pager.getAdapter().getCount());
        // The strip's first child holds one view per tab; index 2 is 要闻.
        AppHost.tap(((ViewGroup) strip.getChildAt(0)).getChildAt(2));
        frames();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, indicator());
        pager.beginFakeDrag();
        // A leftward drag of 70% of the width moves one page on, from 2 to 3.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        frames();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, indicator());
        // The panel marks the keyword of the page in view.
        openPanel();
        assertTrue(cellSelected(3));
        assertFalse(cellSelected(0) || cellSelected(2));
    }

    @Test
    public void panelCellOpensItsPage() {
        open();
        PopupWindow popup = openPanel();
        assertTrue(popup.isShowing());
        assertEquals("[科技, 体育, 要闻, 本地]", cells());
        // Page 0 is shown on launch, so cell 0 is marked.
        assertTrue(cellSelected(0));
        AppHost.pass(1000);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        AppHost.settle();
        assertFalse(popup.isShowing());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void addKeywordAppliesEachRule() {
        open();
        openPanel();
        // Each pair is an input and the toast it must give: a duplicate, empty text, six
        // characters against the five allowed, digits, a symbol; the input is the assertion
        // message, so a failure names its case.
        String[][] rejected = {{"科技", "关键字已存在"}, {"", "请输入关键字"}, {"科技新闻动态", "最多5个字"},
                {"2024", "请勿输入数字"}, {"新闻!", "请勿输入特殊字符"}};
        for (String[] c : rejected) {
            submit(c[0]);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // No rejected input added a page.
        assertEquals(4, pager.getAdapter().getCount());
        submit("游戏");
        assertEquals("[科技, 体育, 要闻, 本地, 游戏]", tabs());
        assertEquals("", ((EditText) panel.findViewById(R.id.inputText)).getText().toString());
        // From 5 pages, 词a to 词o add 15 more and stop at 20.
        for (char c = 'a'; pager.getAdapter().getCount() < 20; c++) {
            submit("词" + c);
        }
        // Clearing old toasts makes the next assertion see only the toast of 词z.
        ShadowToast.reset();
        submit("词z");
        assertEquals("关键字个数过多", ShadowToast.getTextOfLatestToast());
        assertEquals(20, pager.getAdapter().getCount());
    }

    @Test
    public void editModeReordersAndDeletes() {
        open();
        PopupWindow popup = openPanel();
        submit("游戏");
        // A press held for a second on cell 4, the added 游戏, starts edit mode.
        touch(MotionEvent.ACTION_DOWN, 4);
        AppHost.pass(1000);
        Button confirm = (Button) panel.findViewById(R.id.btnConfirm);
        assertEquals("完成", confirm.getText().toString());
        assertEquals(View.GONE, panel.findViewById(R.id.inputText).getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.deleteTip).getVisibility());
        // Drag 游戏 to the front: the pages follow and 科技 stays in view.
        touch(MotionEvent.ACTION_MOVE, 0);
        touch(MotionEvent.ACTION_UP, 0);
        assertEquals("[游戏, 科技, 体育, 要闻, 本地]", tabs());
        assertEquals("[游戏, 科技, 体育, 要闻, 本地]", cells());
        // 科技 moved from page 0 to 1, and the pager follows it.
        assertEquals(1, pager.getCurrentItem());
        // Only the added keyword can be deleted.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.imgDeleteIcon).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.imgDeleteIcon).getVisibility());
        // With 体育 in view, deleting 游戏 keeps 体育 in view and marks it alone.
        pager.setCurrentItem(2);
        AppHost.tap(grid.getChildAt(0).findViewById(R.id.imgDeleteIcon));
        AppHost.settle();
        assertEquals("[科技, 体育, 要闻, 本地]", tabs());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(cellSelected(1));
        assertFalse(cellSelected(0));
        // Confirm ends edit mode; so does closing the panel.
        AppHost.tap(confirm);
        assertEquals("添加", confirm.getText().toString());
        // A second long press, on 体育, enters edit mode again so that closing the panel can be
        // checked.
        touch(MotionEvent.ACTION_DOWN, 1);
        AppHost.pass(1000);
        touch(MotionEvent.ACTION_UP, 1);
        assertEquals("完成", confirm.getText().toString());
        popup.dismiss();
        assertEquals("添加", confirm.getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.inputText).getVisibility());
    }

    @Test
    public void readMoreOpensHomeSearch() {
        open();
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listView);
        // Drains the activities started so far, such as MainActivity, so the nextStarted below
        // returns the search.
        while (AppHost.nextStarted() != null) {
        }
        AppHost.tap(list.findViewById(R.id.text_read_more));
        Intent intent = AppHost.nextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("searchHomePageNews", intent.getStringExtra("searchType"));
    }
}
