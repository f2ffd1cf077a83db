package com.telvalor.android.utility;

/**
 * Asked by {@link PageableProductScrollListener} for the next catalog page.
 */
public interface CatalogPagingListener {
    /**
     * @param offset the number of products already loaded, which is where the next page starts
     */
    void makeRequest(int offset);
}
