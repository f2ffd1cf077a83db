/*
 * Horizontally scrolling tab header that mirrors a ViewPager. setViewPager inflates one tab view
 * per adapter page into the TabStrip found after inflation, registers itself as the pager's
 * page-change listener and passes each callback on to an optional delegate. Pager scroll events
 * move the strip's underline and scroll this view so the selected tab keeps the screen position
 * recorded in onPageSelected, while selection refreshes each tab's title colour, count badge and
 * subtitle. When equal weighting is on, onMeasure spreads the tabs across the measured width and
 * measures again. The strip must exist before measuring, and setViewPager must run before any page
 * callback or updateTabViews call.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellavio.android.R;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.adapter.TabContainerPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TabContainer extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	/**
	 * Title colours; if either is 0, setTabTitle leaves titles untouched.
	 */
	protected int activeColor = 0;
	protected int inactiveColor = 0;
	/**
	 * Last state from onPageScrollStateChanged; onPageSelected only snaps the strip and scroll
	 * position while it is idle.
	 */
	protected int scrollState;
	private final String ellipses;
	private final Paint fullUnderlinePaint = new Paint();
	private int titleOffset;
	private int fullUnderlineThickness;
	/**
	 * Screen x that scrollToChild tries to keep the selected tab's left edge at, set in
	 * onPageSelected.
	 */
	private int selectedItemleftEdgeOnScreen = 0;
	/**
	 * Title character limit for setTabTitle; 0 or less means no truncation.
	 */
	private int maxLengthForTabs = 0;
	protected TabStrip tabStrip;
	protected ViewPager viewPager;
	/**
	 * Optional listener that gets each pager callback this view receives.
	 */
	protected ViewPager.OnPageChangeListener onPageChangeListenerDelegate;
	protected TabContainerPagerAdapter pagerAdapter;
	protected boolean hasSubTitles;
	protected boolean makeTabsSameWeight;
	/**
	 * When true, count badges show on every tab with a positive count, not only the selected one.
	 */
	protected boolean displayUnselectedTabCounts;
	protected OnHeaderClickListener onHeaderClickListener;

	public TabContainer(Context context) {
		this(context, null);
	}

	public TabContainer(Context context, AttributeSet attrs) {
		super(context, attrs);

		setFadingEdgeLength(0);
		setHorizontalScrollBarEnabled(false);
		makeTabsSameWeight = true;
		displayUnselectedTabCounts = false;

		ellipses = context.getString(R.string.ellipsis);

		// Only indices 0, 1, 3, 4 and 5 are matched; any other index is ignored, and values not
		// given keep their field defaults.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabContainer, 0, 0);
		int count = a.getIndexCount();
		int attr;
		for (int i = 0; i < count; ++i) {
			attr = a.getIndex(i);
			if (attr == 3) {
				this.titleOffset = a.getDimensionPixelOffset(attr, 0);
			} else if (attr == 4) {
				fullUnderlinePaint.setColor(a.getColor(attr, 0));
			} else if (attr == 5) {
				this.fullUnderlineThickness = a.getDimensionPixelOffset(attr, 0);
			} else if (attr == 0) {
				activeColor = a.getColor(attr, 0);
			} else if (attr == 1) {
				inactiveColor = a.getColor(attr, 0);
			}
		}
		a.recycle();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Draw full (non-selected) underline
		// Underline should extend to whichever is longer: the inner view, or this one's bounds.
		if (this.getChildCount() > 0) {
			// Spans the larger of the viewport and the scroll content, e.g. width 400 with
			// 650-pixel content draws from 0 to 650, so the line runs under tabs scrolled off
			// screen.
			int length = Math.max(this.getWidth(), this.getChildAt(0).getWidth());
			canvas.drawRect(0, this.getHeight() - fullUnderlineThickness, length, this.getHeight(), fullUnderlinePaint);
		}

		// Children are drawn after the underline, so the strip's own underline and tabs paint over
		// it.
		super.dispatchDraw(canvas);
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);

		// Measure again once the tab weights have been changed
		if(makeTabsSameWeight && this.makeTabWeights(getMeasuredWidth())) {
			// The first pass gives the tabs' natural widths that makeTabWeights reads; the second
			// lays them out with the new weights.
			super.onMeasure(widthSpec, heightSpec);
		}
	}

	/**
	 * Resizes the TabStrip's child views to fill the entire width of the view, handling
	 * the views from largest to smallest. Returns true if the weights were changed.
	 */
	private boolean makeTabWeights(int width) {
		// The strip's weight sum doubles as the width last weighted for, so weights are rebuilt
		// only when the width changes or setViewPager resets it to 0.
		if (width > 0 && this.tabStrip.getWeightSum() != width) {
			// Stretches the strip to the viewport so its weighted children fill exactly this
			// width.
			this.setFillViewport(true);
			this.tabStrip.setWeightSum(width);

			List<View> tabList = new ArrayList<>();
			for (int i = 0; i < this.tabStrip.getChildCount(); i++) {
				tabList.add(this.tabStrip.getChildAt(i));
			}

			// Sort views so that the smallest ones will go last.
			Collections.sort(tabList, new Comparator<View>() {
				@Override
				public int compare(View lhs, View rhs) {
					// Descending by measured width.
					return Integer.valueOf(rhs.getMeasuredWidth()).compareTo(lhs.getMeasuredWidth());
				}
			});

			int viewsRemaining = tabList.size();
			for (View v : tabList) {
				// Each tab gets the larger of its own width and an even share of what is left;
				// with weight sum equal to width and layout width 0, one weight unit is one pixel.
				// E.g. width 300 and tabs 200, 50, 30 give shares 100, 50, 50 and weights 200, 50,
				// 50. The last tab takes all that remains, absorbing integer-division remainders.
				int averageWeight = width / viewsRemaining;
				LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) v.getLayoutParams();
				int viewWidth = v.getMeasuredWidth();
				p.width = 0;
				if (viewWidth > averageWeight) {
					p.weight = viewWidth;
					width -= viewWidth;
				} else {
					p.weight = averageWeight;
					width -= averageWeight;
				}
				viewsRemaining--;
			}
			return true;
		} else {
			return false;
		}
	}

	protected void scrollToChild(int position, int offset) {
		if(this.tabStrip.getChildCount() == 0) {
			return;
		}
		// Puts the tab, shifted by offset, at selectedItemleftEdgeOnScreen plus titleOffset; e.g.
		// left 500, offset 40, titleOffset 16, edge 100 gives scrollX 424.
		int newScrollX = this.tabStrip.getChildAt(position).getLeft() + offset;
		newScrollX -= titleOffset;
		newScrollX -= selectedItemleftEdgeOnScreen;
		scrollTo(newScrollX, 0);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The layout must contain a TabStrip with this id; most other methods read tabStrip.
		tabStrip = (TabStrip)this.findViewById(R.id.pagerIndicatorStrip);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if(onPageChangeListenerDelegate != null) {
			onPageChangeListenerDelegate.onPageScrollStateChanged(state);
		}
		this.scrollState = state;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The delegate is notified before the empty-strip check, so it hears every scroll.
		if(onPageChangeListenerDelegate != null) {
			onPageChangeListenerDelegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
		if(this.tabStrip.getChildCount() == 0) {
			return;
		}
		this.tabStrip.onPageScrolled(position, positionOffset, positionOffsetPixels);
		View selectedTitle = this.tabStrip.getChildAt(position);
		// Part of the current tab's width already crossed, e.g. 0.25 of 120 pixels is 30, so the
		// header scrolls in step with the page.
		int extraOffset = (int) (positionOffset * selectedTitle.getWidth());
		scrollToChild(position, extraOffset);
	}

	@Override
	public void onPageSelected(int position) {
		// Refreshes tab contents first, taking the pager's current item as the selected tab.
		updateTabViews();
		if(onPageChangeListenerDelegate != null) {
			onPageChangeListenerDelegate.onPageSelected(position);
		}

		View selectedTitle = this.tabStrip.getChildAt(position);
		if(selectedTitle != null) {
			int loc[] = new int[2];
			selectedTitle.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			selectedTitle.getLocationOnScreen(loc);
			int viewPagerWidth = this.viewPager.getWidth();
			// Records where the tab sits on screen, kept inside the pager's width: e.g. pager
			// 1080, tab at 1000 and 150 wide overflows, so the edge becomes 930; a negative x
			// becomes 0.
			if(loc[0] + selectedTitle.getMeasuredWidth() > viewPagerWidth) {
				selectedItemleftEdgeOnScreen = viewPagerWidth - selectedTitle.getMeasuredWidth();
			} else if(loc[0] >= 0) {
				selectedItemleftEdgeOnScreen = loc[0];
			} else {
				selectedItemleftEdgeOnScreen = 0;
			}
		}

		// While a drag or settle is running, onPageScrolled drives the underline and scroll
		// instead.
		if(this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
			this.tabStrip.onPageSelected(position);
			scrollToChild(position, 0);
		}
	}

	/**
	 * Badges use each tab's own count from the adapter and the pager's current item.
	 */
	public void updateTabViews() {
		for (int i = 0; i < this.tabStrip.getChildCount(); i++) {
			setTabTitle(i);
			setSelectionState(i, viewPager.getCurrentItem(), pagerAdapter.getItemCount(i));
			setTabSubtitles(i);
		}
	}

	/**
	 * Applies one count and an explicit selected index to every badge; titles and subtitles still
	 * follow the pager's current item.
	 */
	public void updateTabViews(int count, int selectedTabIndex) {
		for (int i = 0; i < this.tabStrip.getChildCount(); i++) {
			setTabTitle(i);
			setSelectionState(i, selectedTabIndex, count);
			setTabSubtitles(i);
		}
	}

	private void setSelectionState(int tabIndex, int listIndex, int count) {
		// Tabs without a count view, such as the blank views made for empty titles, are skipped.
		TextView titleView = (TextView) tabStrip.getChildAt(tabIndex).findViewById(R.id.count);
		if (titleView == null) {
			return;
		}
		// The badge shows only for a positive count on the selected tab, or on any tab when
		// displayUnselectedTabCounts is set; otherwise it is removed from layout.
		if ((tabIndex == listIndex || displayUnselectedTabCounts) && count > 0) {
			titleView.setText(String.valueOf(count));
			titleView.setVisibility(View.VISIBLE);
		} else {
			titleView.setVisibility(View.GONE);
		}
	}

	private void setTabTitle(int index) {
		// Titles are rewritten only when both colours are non-zero.
		if(activeColor != 0 && inactiveColor != 0) {

			String title = String.valueOf(pagerAdapter.getPageTitle(index));
			if (maxLengthForTabs > 0 && title.length() > maxLengthForTabs) {
				// E.g. limit 10 and an 18-character title keep the first 10 characters followed by
				// the ellipsis string.
				title = title.substring(0, maxLengthForTabs) + ellipses;
			}

			TextView titleView = (TextView) tabStrip.getChildAt(index).findViewById(R.id.title);
			if (titleView == null) {
				return;
			}
			titleView.setTextColor(index == viewPager.getCurrentItem() ? activeColor : inactiveColor);
			titleView.setText(title);
		}
	}

	private void setTabSubtitles(int index) {
		// Only the selected tab shows a subtitle, and only when subtitles are enabled; every other
		// tab's subtitle view is hidden.
		if(hasSubTitles && index == viewPager.getCurrentItem()) {
			TextView subTitleView = (TextView) tabStrip.getChildAt(index).findViewById(R.id.subtitle);
			if (subTitleView == null) {
				return;
			}
			subTitleView.setText(String.valueOf(pagerAdapter.getPageSubtitle(index)));
			subTitleView.setVisibility(View.VISIBLE);
		} else {
			View hiddenSubTitleView = tabStrip.getChildAt(index).findViewById(R.id.subtitle);
			if (hiddenSubTitleView != null) {
				hiddenSubTitleView.setVisibility(View.GONE);
			}
		}
	}

	public void setViewPager(final ViewPager pager, final TabContainerPagerAdapter adapter, boolean hasSubTitles, ViewPager.OnPageChangeListener pageListener) {
		this.viewPager = pager;
		this.hasSubTitles = hasSubTitles;
		// From here on pager callbacks reach this view, which passes them to pageListener.
		this.viewPager.addOnPageChangeListener(this);
		this.onPageChangeListenerDelegate = pageListener;
		this.pagerAdapter = adapter;

		this.tabStrip.removeAllViews();
		// Clearing the weight sum and the fill flag makes the next onMeasure weight the new tabs
		// from their natural widths.
		this.tabStrip.setWeightSum(0);
		this.setFillViewport(false);

		LayoutInflater inflater = LayoutInflater.from(getContext());
		for(int i = 0; i < adapter.getCount(); i++) {
			View view;
			if (!TextUtils.isEmpty(adapter.getPageTitle(i))) {
				// Titled pages use the indicator layout, which must contain a TextView with the
				// title id; untitled pages get a blank View.
				view = inflater.inflate(getTabIndicatorView(), null);
				((TextView) view.findViewById(R.id.title)).setText(adapter.getPageTitle(i));
			} else {
				view = new View(getContext());
			}
			final int position = i;
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on the tab already selected is reported as a header click before the
					// pager is set again.
					if (onHeaderClickListener != null && pager.getCurrentItem() == position) {
						onHeaderClickListener.onHeaderClicked(position);
					}
					pager.setCurrentItem(position);
				}
			});
			// Natural width with zero weight, so the first measure pass yields content widths for
			// makeTabWeights.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0F);

			this.tabStrip.addView(view, params);
		}

		// Scroll to and select the current tab before the strip is next drawn.
		Utilities.postOnPreDraw(new Runnable() {
			@Override
			public void run() {
				// scrollToChild uses the previous edge; onPageSelected then records the new one
				// and, if the pager is idle, moves the underline and scrolls again.
				if (tabStrip != null) {
					scrollToChild(pager.getCurrentItem(), 0);
					onPageSelected(pager.getCurrentItem());
				}
			}
		}, this.tabStrip);
	}

	/**
	 * Index last set by the strip's page callbacks, not read from the pager.
	 */
	public int getSelectedIndex() {
		return this.tabStrip.getSelectedIndex();
	}

	public void setMakeTabsSameWeight(boolean makeTabsSameWeight) {
		this.makeTabsSameWeight = makeTabsSameWeight;
	}

	public void setMaxLengthForTabs(int max) {
		maxLengthForTabs = max;
	}

	public void setDisplayUnselectedTabCounts(boolean displayUnselectedTabCounts) {
		this.displayUnselectedTabCounts = displayUnselectedTabCounts;
	}

	/**
	 * Subclasses may return another layout; it is inflated for every titled tab.
	 */
	protected int getTabIndicatorView() {
		return R.layout.item_tab_indicator_view;
	}

	/**
	 * Reports taps on the tab whose page is already selected.
	 */
	public interface OnHeaderClickListener {
		void onHeaderClicked(int headerIndex);
	}

}
