/*
 * newInstance stores the product and the selected color, quantity and size indices plus the last
 * size ID under ProductDetailsFragment's keys. onCreateView reads back only the product and passes
 * its review count and average to the static inflate. inflate is also used for dialogs: it appends
 * a vertical column to the given root, holding the summary text and a RecyclerView.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.utility.ReviewScrollListener;

import java.text.NumberFormat;

/**
 * The reviews of the legacy product page, pushed as a screen or shown in a dialog: a summary of the
 * rating and count above the review list, which its scroll listener pages.
 */
public class ProductReviewsFragment extends Fragment {

    /**
     * The selection indices and the size ID are only stored here, so the arguments carry the
     * caller's choices along with the product.
     */
    public static ProductReviewsFragment newInstance(UrbnProductDetailResponse product, int selectedColorIndex,
                                                     int selectedQtyIndex, int selectedSizeIndex,
                                                     String lastValidSizeId) {
        Bundle args = new Bundle();
        args.putSerializable(ProductDetailsFragment.EXTRA_PRODUCT, product);
        args.putInt(ProductDetailsFragment.EXTRA_COLOR, selectedColorIndex);
        args.putInt(ProductDetailsFragment.EXTRA_QTY, selectedQtyIndex);
        args.putInt(ProductDetailsFragment.EXTRA_SIZE, selectedSizeIndex);
        args.putString(ProductDetailsFragment.EXTRA_LAST_SIZE, lastValidSizeId);
        ProductReviewsFragment fragment = new ProductReviewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills a fragment_product_reviews view. The fragment is null when the view is shown in a
     * dialog, and the scroll listener is null when there is nothing to page.
     */
    public static void inflate(View root, @Nullable ProductReviewsFragment fragment,
                               @Nullable ReviewScrollListener scrollListener, int reviewCount,
                               double averageReview, @Nullable LocaleManager localeManager) {
        // root must be a ViewGroup. Each call appends a new column, so two calls on one root show
        // two summaries and two lists.
        LinearLayout column = new LinearLayout(root.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) root).addView(column);

        TextView summary = new TextView(root.getContext());
        // Uses the default locale and at most one fraction digit: 4.36 with 12 reviews shows 4.4,
        // the sign and (12), while 4.0 shows just 4.
        NumberFormat ratingFormat = NumberFormat.getNumberInstance();
        ratingFormat.setMaximumFractionDigits(1);
        summary.setText(ratingFormat.format(averageReview) + " \u2605 (" + reviewCount + ")");
        column.addView(summary);

        RecyclerView reviewList = new RecyclerView(root.getContext());
        reviewList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // A null listener leaves the list without scroll paging, which is what onCreateView
        // passes.
        if (scrollListener != null) {
            reviewList.addOnScrollListener(scrollListener);
        }
        column.addView(reviewList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View root = inflater.inflate(R.layout.fragment_product_reviews, container, false);
        UrbnProductDetailResponse product =
                (UrbnProductDetailResponse) requireArguments().getSerializable(ProductDetailsFragment.EXTRA_PRODUCT);
        // Passes no scroll listener and no locale manager, so this screen shows the summary above
        // an unpaged list.
        inflate(root, this, null, product.reviews.count, product.reviews.averageRating, null);
        return root;
    }
}
