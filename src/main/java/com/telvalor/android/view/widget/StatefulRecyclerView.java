/*
 * Saves the layout manager's state in a Bundle next to RecyclerView's own state, and on restore
 * parks it in pendingLayoutState. The parked state is applied once the adapter, the layout manager
 * and at least one item are all present. That is checked on restore, on setAdapter, and whenever
 * the adapter reports a full change or inserted items.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps its scroll position across recreation even when its items arrive
 * after the state was restored: the saved layout state is held back until the adapter has items.
 */
public class StatefulRecyclerView extends RecyclerView {
    private static final String KEY_SUPER_STATE = "super_state";
    private static final String KEY_LAYOUT_STATE = "layout_state";

    /**
     * Null once applied or when nothing is waiting; applying it clears it, so later data changes
     * never jump back to the saved position.
     */
    private Parcelable pendingLayoutState;

    private final AdapterDataObserver itemsObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            restorePendingLayoutState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            restorePendingLayoutState();
        }
    };

    public StatefulRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        // A state still waiting for items is saved again as it is.
        LayoutManager layoutManager = getLayoutManager();
        // Example: the screen is recreated twice before the items load. The first restore leaves
        // the state pending, so it is saved again here and the position still survives; with no
        // layout manager the pending value, possibly null, is stored.
        state.putParcelable(KEY_LAYOUT_STATE, pendingLayoutState != null || layoutManager == null
                ? pendingLayoutState : layoutManager.onSaveInstanceState());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            pendingLayoutState = bundle.getParcelable(KEY_LAYOUT_STATE);
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
            // Applies the state at once when the adapter already has items.
            restorePendingLayoutState();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter previous = getAdapter();
        // Unregisters the previous adapter, so its updates no longer trigger a restore.
        if (previous != null) {
            previous.unregisterAdapterDataObserver(itemsObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(itemsObserver);
        }
        restorePendingLayoutState();
    }

    private void restorePendingLayoutState() {
        Adapter adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        // All four conditions must hold; an empty adapter keeps the state waiting for the first
        // insert or full change.
        if (pendingLayoutState != null && adapter != null && layoutManager != null && adapter.getItemCount() > 0) {
            layoutManager.onRestoreInstanceState(pendingLayoutState);
            pendingLayoutState = null;
        }
    }
}
