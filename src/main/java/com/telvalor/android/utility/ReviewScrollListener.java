/*
 * Holds a logger, two executors, a shop helper, a product and its review count, all set once in
 * the constructor. It overrides no scroll callback, so the default no-op handlers of
 * RecyclerView.OnScrollListener run when the list scrolls.
 */
package com.telvalor.android.utility;

import androidx.recyclerview.widget.RecyclerView;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.model.UrbnProductDetailResponse;

import java.util.concurrent.Executor;

/**
 * Scroll listener of the legacy product reviews list. It carries the product and its review count
 * for that list; no review source is left in the legacy helpers, so scrolling loads nothing more.
 */
public class ReviewScrollListener extends RecyclerView.OnScrollListener {

    private final Logging logging;
    private final Executor backgroundExecutor;
    private final Executor foregroundExecutor;
    private final ShopHelper shopHelper;
    private final UrbnProductDetailResponse product;
    private final int reviewCount;

    public ReviewScrollListener(Logging logging, Executor backgroundExecutor, Executor foregroundExecutor,
                                ShopHelper shopHelper, UrbnProductDetailResponse product, int reviewCount) {
        this.logging = logging;
        this.backgroundExecutor = backgroundExecutor;
        this.foregroundExecutor = foregroundExecutor;
        this.shopHelper = shopHelper;
        this.product = product;
        this.reviewCount = reviewCount;
    }
}
