/*
 * The pull state is the height of the header's TextView. Downward drags grow it while the first
 * row shows; on release it either locks at refreshHeight and starts a refresh, or collapses to 0.
 * The refreshing and loading flags stop a second request from starting, and stopRefresh and
 * stopLoadMore reset those flags and the hint texts. Load-more also fires when a scroll stops with
 * the footer in view. In onTouchEvent, swipe handling runs before the pull logic; once it
 * recognises a sideways drag it hides the rest of the gesture from the list by sending the list a
 * cancel.
 */
package pritatec.zcoonet.com.pritatec.ui.widget.xListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import pritatec.zcoonet.com.pritatec.R;

/**
 * A ListView with one pull-to-refresh header before the rows and a load-more footer after them.
 * Pulling the header down past its full height and releasing calls onRefresh; reaching the end
 * of the list or tapping the footer calls onLoadMore. Each stays busy until stopRefresh or
 * stopLoadMore. With swipe enabled, a sideways drag on a row slides it by the default scroll.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {
    /**
     * Finger travel is divided by this, so the header follows the finger at a slower pace.
     */
    private static final float PULL_RATIO = 1.8f;

    /**
     * May be null. Refresh and load-more still change their state and text without a listener.
     */
    private XListViewListener listener;
    private LinearLayout headerView;
    private TextView headerHint;
    private LinearLayout footerView;
    private TextView footerHint;
    /**
     * 60 dp in pixels. It is the height a pull must reach and the height held during a refresh: at
     * density 3 it is 180.
     */
    private int refreshHeight;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled = true;
    private boolean refreshing;
    private boolean loading;
    /**
     * -1 means no vertical drag is being tracked. Every action other than down and move resets it
     * to -1.
     */
    private float lastY = -1;

    private boolean swipeEnabled;
    /**
     * 30 dp in pixels unless setDefaultScroll changes it: at density 3 this is 90.
     */
    private int defaultScroll;
    private int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;
    /**
     * The row left open by the last swipe. The next touch down scrolls it shut.
     */
    private View swipedRow;

    public XListView(Context context) {
        super(context);
        setup();
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    /**
     * Builds the header and footer; later calls do nothing.
     */
    public void setup() {
        // Both constructors call setup, and so may other code. The header check keeps a second
        // call from adding another header and footer.
        if (headerView != null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 60 dp at density 2.625 is
        // 157.5, which gives 158.
        refreshHeight = (int) (60 * density + 0.5f);
        defaultScroll = (int) (30 * density + 0.5f);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        headerView = new LinearLayout(getContext());
        headerHint = new TextView(getContext());
        headerHint.setGravity(Gravity.CENTER);
        headerHint.setText("下拉刷新");
        // The header text starts at height 0 and is invisible until a pull gives it height.
        headerView.addView(headerHint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Added as not selectable, so the header is never taken as a clickable row.
        addHeaderView(headerView, null, false);

        footerView = new LinearLayout(getContext());
        footerHint = new TextView(getContext());
        footerHint.setId(R.id.text_read_more);
        footerHint.setGravity(Gravity.CENTER);
        footerHint.setText("查看更多");
        // The footer is at least two-thirds of refreshHeight tall: 120 px when refreshHeight is
        // 180.
        footerHint.setMinHeight(refreshHeight * 2 / 3);
        footerView.addView(footerHint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // The listener is on the container, so a tap anywhere in the footer loads more.
        footerView.setOnClickListener(this);
        addFooterView(footerView, null, false);

        super.setOnScrollListener(this);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        if (!enable) {
            // Only collapses the header. A refresh already running stays marked as refreshing
            // until stopRefresh.
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        // Only the text is hidden. The footer container stays in the list and is still counted in
        // getFooterViewsCount.
        footerHint.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void stopRefresh() {
        refreshing = false;
        headerHint.setText("下拉刷新");
        // A header height of 0 lets new pulls start and lets onScrollStateChanged load more again.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footerHint.setText("查看更多");
    }

    /**
     * How far a swiped row slides, in pixels.
     */
    public void setDefaultScroll(int defaultScroll) {
        this.defaultScroll = defaultScroll;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    private int getHeaderHeight() {
        // Reads the height in the layout params, the value setHeaderHeight last set, so the new
        // height is seen at once, before the next layout pass.
        return headerHint.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerHint.getLayoutParams();
        // Dragging back up past zero gives a negative height, which is clamped to 0.
        params.height = Math.max(height, 0);
        headerHint.setLayoutParams(params);
    }

    private void startRefresh() {
        refreshing = true;
        headerHint.setText("正在刷新…");
        // While refreshing, the header holds at exactly refreshHeight, however far it was pulled.
        setHeaderHeight(refreshHeight);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Nothing starts while a refresh runs, while a load is already running, or while load-more
        // is turned off.
        if (!pullLoadEnabled || loading || refreshing) {
            return;
        }
        loading = true;
        footerHint.setText("正在加载…");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    /**
     * A tap on the footer loads more.
     */
    @Override
    public void onClick(View v) {
        startLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A recognised swipe takes the event, so the pull code below never sees it.
        if (swipeEnabled && handleSwipe(ev)) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that arrives with no tracked down starts tracking here, with a delta of
                // 0.
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                // Raw Y is relative to the screen, so the list growing its header does not distort
                // the delta.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Pulling only works at the top of the list. Once the header has height, upward
                // moves shrink it too.
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // The header follows the finger at a reduced pace: 90 px of finger travel adds
                    // 90 / 1.8 = 50 px of header.
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / PULL_RATIO));
                    headerHint.setText(getHeaderHeight() >= refreshHeight ? "松开刷新" : "下拉刷新");
                    // Keeps the growing header in view instead of letting the list scroll.
                    setSelection(0);
                }
                break;
            default:
                lastY = -1;
                if (!refreshing && getHeaderHeight() > 0) {
                    // Only a release (ACTION_UP) at or past refreshHeight refreshes. A cancel
                    // collapses the header even when it is fully pulled.
                    if (pullRefreshEnabled && getHeaderHeight() >= refreshHeight
                            && ev.getAction() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        // The list still receives every event that was not a swipe, so it scrolls and clicks
        // alongside the pull.
        return super.onTouchEvent(ev);
    }

    /**
     * Tracks a sideways drag on one row. Returns true while the gesture is a swipe, after the list
     * has been told to cancel its own handling of it.
     */
    private boolean handleSwipe(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                if (swipedRow != null) {
                    swipedRow.scrollTo(0, 0);
                    swipedRow = null;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaX = ev.getX() - downX;
                // A swipe starts once horizontal travel from the down point is beyond both the
                // touch slop and the vertical travel.
                if (!swiping && Math.abs(deltaX) > touchSlop && Math.abs(deltaX) > Math.abs(ev.getY() - downY)) {
                    int position = pointToPosition((int) downX, (int) downY);
                    // Header and footer rows are never swiped. INVALID_POSITION (-1) is below the
                    // header count of at least 1, so it is rejected too.
                    if (position < getHeaderViewsCount() || position >= getCount() - getFooterViewsCount()) {
                        return false;
                    }
                    swiping = true;
                    // Children are only the visible rows, so the child index is the position minus
                    // the first visible position.
                    swipedRow = getChildAt(position - getFirstVisiblePosition());
                    // A copied event turned into a cancel makes the list drop its press and scroll
                    // handling for this gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping && swipedRow != null) {
                    // A leftward drag opens the row, clamped to the range 0 to defaultScroll. With
                    // deltaX -40 and defaultScroll 90, scrollX is 40; a rightward drag stays at 0.
                    swipedRow.scrollTo(Math.max(0, Math.min(defaultScroll, (int) -deltaX)), 0);
                }
                return swiping;
            default:
                if (swiping && swipedRow != null) {
                    // A row let go past half the distance stays open; otherwise it closes.
                    boolean open = swipedRow.getScrollX() > defaultScroll / 2;
                    swipedRow.scrollTo(open ? defaultScroll : 0, 0);
                    if (!open) {
                        // A row that stays open remains in swipedRow, so the next touch down
                        // closes it.
                        swipedRow = null;
                    }
                }
                boolean wasSwiping = swiping;
                swiping = false;
                // Returns true for the release that ends a swipe, so the list does not treat it as
                // a click.
                return wasSwiping;
        }
    }

    /**
     * getCount includes the header and footer. The last position is therefore the footer, and the
     * list must hold at least one data row before it loads more.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A scroll that ends with the footer in sight loads more, unless the header was pulled.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
                && getCount() > getHeaderViewsCount() + getFooterViewsCount() && getHeaderHeight() == 0) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
