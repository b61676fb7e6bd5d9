/*
 * Horizontally scrolling tab bar tied to a ViewPager. setViewPager registers a page listener and
 * builds one inflated tab per adapter page, each with a cycling background and a click listener
 * that selects its page. While the pager moves, TabPageChangeListener writes selectedPosition and
 * positionOffset. The strip uses these to compute an indicator rectangle interpolated between the
 * current title and the next one. draw paints a coloured indicator drawable in that rectangle,
 * then repaints nearby titles in white clipped to it, so text under the indicator changes colour,
 * while scrollToTab keeps the indicator inside the visible area.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;

/**
 * 标签栏
 */
public class CategoryTabStrip extends HorizontalScrollView {

	/**
	 * Set by setViewPager; populateTabs and both listeners dereference it, so setViewPager must
	 * run before tabs are built or clicked.
	 */
	ViewPager viewPager;

	private final TabPageChangeListener pageChangeListener = new TabPageChangeListener(this);

	LinearLayout tabContainer;

	/**
	 * Number of adapter pages at the last populateTabs; used to stop interpolation past the last
	 * tab and to detect the last page when scrolling stops.
	 */
	int tabCount;

	private LinearLayout.LayoutParams tabLayoutParams;

	/**
	 * Current page index and fractional swipe progress toward the next page, both written by
	 * TabPageChangeListener.onPageScrolled and read on every draw.
	 */
	int selectedPosition = 0;

	float positionOffset = 0;

	private LayoutInflater inflater;

	/**
	 * Starts as 10 and is converted from dp to pixels in the constructor, e.g. 20 px at density 2;
	 * it is the margin kept between the indicator and the visible edges.
	 */
	private int tabPadding = 10;

	/**
	 * Last scroll target set by scrollToTab, compared so scrollTo runs only when the target
	 * changes.
	 */
	private int lastScrollX = 0;

	private Rect indicatorRect;

	/**
	 * Loaded once from indicatorResIds; the drawable for selected index n is at n % 4.
	 */
	private List<Drawable> indicatorDrawables;
	private int[] indicatorResIds = new int[]{R.drawable.indicator0, R.drawable.indicator1, R.drawable.indicator2, R.drawable.indicator3};
	private int[] tabBackgroundResIds = new int[]{R.drawable.shape_tab_bg0, R.drawable.shape_tab_bg1, R.drawable.shape_tab_bg2, R.drawable.shape_tab_bg3};

	/**
	 * Three reused drawables for the tab before, at and after the selected one, indexed 0, 1 and
	 * 2.
	 */
	private TabTextDrawable[] textDrawables;

	public CategoryTabStrip(Context context) {
		this(context, null);
	}

	public CategoryTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CategoryTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		inflater = LayoutInflater.from(context);

		textDrawables = new TabTextDrawable[3];
		for (int i = 0; i < textDrawables.length; i++) {
			textDrawables[i] = new TabTextDrawable(getContext());
		}

		indicatorRect = new Rect();

		// Fill viewport stretches the container when the tabs are narrower than the strip;
		// setWillNotDraw(false) makes draw run so the indicator is painted.
		setFillViewport(true);
		setWillNotDraw(false);
		tabContainer = new LinearLayout(context);
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabContainer);

		tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding, getResources()
				.getDisplayMetrics());
		tabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

		indicatorDrawables = new ArrayList<Drawable>();
		for (int i = 0; i < indicatorResIds.length; i ++) {
			indicatorDrawables.add(ContextCompat.getDrawable(context, indicatorResIds[i]));
		}
	}

	void scrollToTab(int tabIndex, int offsetPixels) {
		if (tabCount == 0) {
			return;
		}

		calculateIndicatorRect(indicatorRect);

		int newScrollX = lastScrollX;

		// If the indicator starts left of the padded visible area, scroll so it sits tabPadding
		// from the left edge; if it ends past the right, e.g. scrollX 0, width 400, padding 20,
		// right 450, the target is 450 - 400 + 20 = 70.
		if (indicatorRect.left < getScrollX() + tabPadding) {

			newScrollX = indicatorRect.left - tabPadding;
		} else if (indicatorRect.right > getScrollX() + getWidth() - tabPadding) {

			newScrollX = indicatorRect.right - getWidth() + tabPadding;
		}

		if (newScrollX != lastScrollX) {
			lastScrollX = newScrollX;
			scrollTo(newScrollX, 0);
		}

	}

	private void addTab(final int position, String text) {
		ViewGroup tabView = (ViewGroup) inflater.inflate(R.layout.layout_category_tab, this, false);

		TextView bgView = (TextView) tabView.findViewById(R.id.bgImg);
		// Backgrounds cycle through four shapes, so position 5 uses index 1.
		bgView.setBackgroundResource(tabBackgroundResIds[position % tabBackgroundResIds.length]);

		TextView tv_category = (TextView) tabView.findViewById(R.id.title);
		tv_category.setText(text);
		tv_category.setTypeface(ZcooApplication.typeface);
		tv_category.setSingleLine();
		tv_category.setFocusable(true);
		tabView.setOnClickListener(new TabClickListener(this, position));
		tabContainer.addView(tabView, position, tabLayoutParams);
	}

	/**
	 * 计算指示器的位置
	 */
	private void calculateIndicatorRect(Rect r) {
		// Leaves r unchanged when there is no child at selectedPosition, so the rect keeps its
		// previous value.
		ViewGroup currentTabView = (ViewGroup) tabContainer.getChildAt(selectedPosition);

		if (currentTabView != null) {
			TextView tv_category = (TextView) currentTabView.findViewById(R.id.title);
			float left = currentTabView.getLeft() + tv_category.getLeft();
			float right = left + tv_category.getWidth();

			// Linear blend toward the next title: left 100, next left 200, offset 0.25 gives 100 *
			// 0.75 + 0.25 * 200 = 125; the right edge blends the same way, so the width morphs
			// between titles.
			if (positionOffset > 0 && selectedPosition < tabCount - 1) {
				ViewGroup nextTabView = (ViewGroup) tabContainer.getChildAt(selectedPosition + 1);
				TextView nextTabTextView = (TextView) nextTabView.findViewById(R.id.title);
				float nextTextLeft = nextTabView.getLeft() + nextTabTextView.getLeft();

				left = left * (1f - positionOffset) + positionOffset * nextTextLeft;
				right = right * (1f - positionOffset) + positionOffset * (nextTextLeft + nextTabTextView.getWidth());
			}

			// Horizontal edges are shifted by the strip's left padding; the vertical span is that
			// of the current tab's title view.
			r.set((int) left + getPaddingLeft(), getPaddingTop() + currentTabView.getTop() + tv_category.getTop(),
					(int) right + getPaddingLeft(), currentTabView.getTop() + getPaddingTop() + tv_category.getTop()
							+ tv_category.getHeight());
		}

	}

	/**
	 * How far the content can scroll: container 1000 wide, strip 400, no padding gives 600;
	 * Math.max keeps it at 0 when the content is narrower.
	 */
	final int getScrollRange() {
		return getChildCount() > 0 ? Math.max(0,
				getChildAt(0).getWidth() - getWidth() + getPaddingLeft() + getPaddingRight()) : 0;
	}

	public void populateTabs() {
		tabContainer.removeAllViews();
		// A null page title makes the toString call below throw.
		tabCount = viewPager.getAdapter().getCount();
		for (int i = 0; i < tabCount; i++) {
			addTab(i, viewPager.getAdapter().getPageTitle(i).toString());
		}
		invalidate();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		// Any exception in this block is discarded, leaving the children already drawn by
		// super.draw.
		try {
			calculateIndicatorRect(indicatorRect);
			// The indicator colour cycles with the selected index, four entries as with the tab
			// backgrounds.
			indicatorDrawables.get(selectedPosition % indicatorResIds.length).setBounds(indicatorRect);
			indicatorDrawables.get(selectedPosition % indicatorResIds.length).draw(canvas);

			LinearLayout parent = tabContainer;
			for (int i = 0; i < parent.getChildCount(); i++) {
				// Only the selected tab and its two neighbours are repainted, which maps i to
				// drawable slots 0, 1 and 2.
				if (i < selectedPosition - 1 || i > selectedPosition + 1) {
					continue;
				}

				ViewGroup currentTab = (ViewGroup) parent.getChildAt(i);
				TextView currentTextView = (TextView) currentTab.findViewById(R.id.title);

				if (currentTextView != null) {
					TabTextDrawable d = textDrawables[i - selectedPosition + 1];

					calculateIndicatorRect(indicatorRect);
					// The clip limits the white copy to the indicator area, so a half-covered
					// title turns white only in its covered part.
					canvas.clipRect(indicatorRect);

					d.setText(currentTextView.getText());
					d.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextView.getTextSize());
					d.setTypeface(ZcooApplication.typeface);
					d.setTextColor(ContextCompat.getColor(getContext(), R.color.base_white));
					// Centres the drawable over the title view: a 120 px title with 80 px of text
					// gives a 20 px inset.
					int left = currentTab.getLeft() + currentTextView.getLeft()
							+ (currentTextView.getWidth() - d.getIntrinsicWidth()) / 2 + getPaddingLeft();
					int top = currentTab.getTop() + currentTextView.getTop()
							+ (currentTextView.getHeight() - d.getIntrinsicHeight()) / 2 + getPaddingTop();
					d.setBounds(left, top, d.getIntrinsicWidth() + left, d.getIntrinsicHeight() + top);
					d.draw(canvas);
					canvas.save();
					canvas.restore();
				}
			}
		} catch (Exception e) {
		}
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		if (viewPager.getAdapter() == null) {
			// The field is stored before this check, so it stays set even when the exception is
			// thrown.
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		// Registered before the tabs are built; populateTabs then reads the adapter's count and
		// titles.
		viewPager.addOnPageChangeListener(pageChangeListener);

		populateTabs();
	}

}
