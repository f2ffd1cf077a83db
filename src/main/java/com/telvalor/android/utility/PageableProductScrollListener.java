/*
 * Requests the next page of products when a downward scroll in a grid nears the end of what is
 * loaded. onScrolled sets loading and asks the CatalogPagingListener for items starting at the
 * current product count; setNewProducts must then be called with the returned page to clear
 * loading, decide whether paging has ended and append to the adapter.
 */
package com.telvalor.android.utility;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvalor.android.models.jackson.UrbnShopCatalog;
import com.telvalor.android.view.adapter.ProductAdapterOLD;

import java.util.List;

public class PageableProductScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = PageableProductScrollListener.class.getSimpleName();
    private final int pageSize;
    private final ProductAdapterOLD adapter;
    private boolean loading = false;
    private boolean reachedEnd = false;
    private CatalogPagingListener pagingListener;

    public PageableProductScrollListener(final ProductAdapterOLD adapter, final int pageSize, final CatalogPagingListener pagingListener) {
        this.adapter = adapter;
        this.pageSize = pageSize;
        this.pagingListener = pagingListener;
    }

    public void setNewProducts(final List<UrbnShopCatalog.Record> products) {
        this.loading = false;
        // Any page whose size differs from pageSize ends paging: pageSize 20 with 12 returned
        // stops, while exactly 20 keeps paging even if it was the last page.
        this.reachedEnd = products.size() != pageSize;
        this.adapter.addProducts(products);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerview, final int dx, final int dy) {
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerview.getLayoutManager();
        // Only downward scrolls count, and the layout manager is cast to GridLayoutManager.
        if (adapter != null && gridLayoutManager != null && dy > 0 && !reachedEnd) {
            final int totalItemCount = adapter.getProductCount();
            final int childCount = gridLayoutManager.getChildCount();
            final int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

            // With pageSize 20, 40 products, first visible 25 and 8 children, 33 >= 40 - 10 = 30,
            // so offset 40 is requested; loading blocks repeats until setNewProducts.
            if (!loading && (childCount + firstVisibleItem) >= (totalItemCount - pageSize / 2)) {
                loading = true;
                pagingListener.makeRequest(totalItemCount);
            }
        }
    }
}
