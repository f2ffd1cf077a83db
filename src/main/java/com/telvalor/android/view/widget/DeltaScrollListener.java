/*
 * Turns AbsListView scroll callbacks into a vertical pixel delta. On each onScroll it keeps one
 * record of the last top edge for each visible adapter position and drops records for positions
 * that have left the screen. It then compares the current tops of positions seen before and passes
 * the delta to the listener given at construction.
 */
package com.telvalor.android.view.widget;

import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

public class DeltaScrollListener implements AbsListView.OnScrollListener {
    private OnScrollDeltaChangeListener onScrollDeltaChangeListener;
    /**
     * Keyed by adapter position rather than child index, so a row is matched with its own earlier
     * top even after children shift.
     */
    private SparseArray<ItemPositionTracker> trackers = new SparseArray<>();

    public DeltaScrollListener(OnScrollDeltaChangeListener onScrollDeltaChangeListener) {
        this.onScrollDeltaChangeListener = onScrollDeltaChangeListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int lastVisible = firstVisibleItem + visibleItemCount - 1;

        // Remove all trackers that aren't visible anymore.
        for (int i = trackers.size() - 1; i >= 0; i--) {
            // Iterates from the end, so removing the entry at i leaves the lower indices not yet
            // visited in place.
            int position = trackers.keyAt(i);
            if (position < firstVisibleItem || position > lastVisible) {
                trackers.remove(position);
            }
        }

        // Stays 0 when no visible position was tracked before, such as on the first call or when
        // nothing is visible.
        int scrollDelta = 0;
        ItemPositionTracker tracker;
        for (int position = firstVisibleItem; position <= lastVisible; position++) {
            tracker = trackers.get(position);
            View item = view.getChildAt(position - firstVisibleItem);

            // Determine relative delta for each tracked item and use it as the final result.
            int currentPosition = item.getTop();
            if (tracker == null) {
                tracker = new ItemPositionTracker();
                trackers.put(position, tracker);
            } else {
                // Later positions overwrite earlier ones, so the result comes from the last
                // tracked visible item. A row whose top moved from 120 to 100 gives -20, meaning
                // the content moved up.
                scrollDelta = currentPosition - tracker.lastPosition;
            }
            tracker.lastPosition = currentPosition;
        }

        // Called on every onScroll, including when the delta is 0, so the listener must not be
        // null.
        onScrollDeltaChangeListener.onScrollDeltaChange(scrollDelta);
    }

    public interface OnScrollDeltaChangeListener {
        /**
         * Called when visible item positions have changed.
         *
         * @param d the calculated delta change since the last check
         */
        public abstract void onScrollDeltaChange(int d);
    }

    private class ItemPositionTracker {
        public int lastPosition;
    }
}
