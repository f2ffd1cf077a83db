/*
 * Loads more wish-list items when a downward scroll reaches the last loaded row. setWishList must
 * supply the list, whose meta.totalCount bounds paging, before anything loads, and it resets
 * reachedEnd. A fetch runs on this listener's own single-thread executor through
 * CartHelper.getWishListNext, using the current item count as the offset; afterwards the
 * foreground executor refreshes the adapter and clears loading. A failed fetch is logged, and the
 * adapter is still refreshed so a later scroll can retry.
 */
package com.telvalor.android.utility;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.view.adapter.WishListAdapter;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PageableWishListScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = PageableWishListScrollListener.class.getSimpleName();

    private final int pageSize;
    private final LinearLayoutManager layoutManager;
    private final Logging logging;
    private final CartHelper cartHelper;
    private final WishListAdapter adapter;
    private final Executor foregroundExecutor;
    /**
     * Created per listener; fetches run one at a time in submission order.
     */
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    private boolean loading = false;
    private boolean reachedEnd = false;
    private UrbnCart list;

    public PageableWishListScrollListener(
            final Logging logging,
            final Executor foregroundExecutor,
            final CartHelper cartHelper,
            final WishListAdapter adapter,
            final LinearLayoutManager layoutManager,
            final int pageSize) {
        this.logging = logging;
        this.foregroundExecutor = foregroundExecutor;
        this.cartHelper = cartHelper;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.pageSize = pageSize;
    }

    public void setWishList(final UrbnCart list) {
        // Clears only reachedEnd; loading is left as it is.
        reachedEnd = false;
        this.list = list;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        if (list != null && dy > 0 && !reachedEnd) {


            final int childCount = layoutManager.getChildCount();
            final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Taken from the layout manager, so it is the item count the RecyclerView currently
            // sees.
            final int totalItemCount = layoutManager.getItemCount();

            // For example totalCount 50 with 50 items shown stops paging until setWishList is
            // called again.
            if (totalItemCount >= list.meta.totalCount) {
                reachedEnd = true;
                return;
            }
            // Fires only when the last item is visible: 5 children from position 15 with 20 items
            // gives 20 >= 20.
            if (!loading && (childCount + firstVisibleItem) >= totalItemCount) {
                loading = true;
                backgroundExecutor.execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Offset is the item count captured on the scrolling thread
                                    // when the request started.
                                    cartHelper.getWishListNext(list, pageSize, totalItemCount);
                                } catch (final IOException | UrbnException e) {
                                    logging.w(TAG, e);
                                }
                                // Runs after success or failure so that loading is always reset on
                                // the foreground executor.
                                foregroundExecutor.execute(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter.notifyDataSetChanged();
                                                loading = false;
                                            }
                                        });
                            }
                        });
            }
        }
    }
}
