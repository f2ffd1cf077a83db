/*
 * Shows review photos from paged review data in a horizontal carousel that snaps to items. The
 * init block sizes images from the imageSize attribute, sets the localized header and wires up the
 * adapter, then hides the widget. loadStateListener reveals the widget only when a refresh
 * finishes with at least one photo. submitPagingData flattens each page of review items into
 * photos before passing it to the adapter.
 */
package com.telvalor.android.reviews.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.android.R
import com.pellavio.android.databinding.WidgetReviewImageCarouselBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.show
import com.telvalor.android.reviews.adapters.ReviewImagePagingAdapter
import com.telvalor.android.reviews.getReviewCarouselPhotos
import com.telvalor.android.view.widget.HorizontalSnapHelper
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewImageCarouselWidget(context: Context, attrs: AttributeSet) : Hilt_ReviewImageCarouselWidget(context, attrs) {

    @Inject
    lateinit var shopHelper: ShopHelper

    private val binding: WidgetReviewImageCarouselBinding =
        WidgetReviewImageCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    private val listview = binding.reviewsImageList
    private val title = binding.pdpReviewsImageLabel

    val pagingAdapter = ReviewImagePagingAdapter()

    /**
     * Only a finished refresh changes visibility; loading and error states leave it as it was.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.NotLoading) {
            if (pagingAdapter.itemCount > 0) {
                visibility = VISIBLE
                title.show()
            } else {
                visibility = GONE
            }
        }
    }

    init {
        // Falls back to the pdp_review_carousel_img_size dimension when the layout sets no
        // imageSize, and the array is recycled once the value is read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReviewImageCarouselWidget)
        val imageSize = typedArray.getDimensionPixelSize(
            R.styleable.ReviewImageCarouselWidget_imageSize, resources.getDimensionPixelSize(R.dimen.pdp_review_carousel_img_size)
        )
        typedArray.recycle()
        pagingAdapter.imageSize = imageSize

        // shopHelper is read here, so injection must already be complete when the superclass
        // constructor returns.
        title.text = shopHelper.contentfulLocalization("product_reviews-photos-header", LocalizationType.SHARED)
        listview.adapter = pagingAdapter
        listview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        HorizontalSnapHelper().attachToRecyclerView(listview)
        visibility = GONE
        pagingAdapter.addLoadStateListener(loadStateListener)
    }

    fun provideImageClickEvent(event: (position: Int) -> Unit) {
        pagingAdapter.onImageClick = event
    }

    /**
     * List items that are not reviews, and reviews without a productReview, contribute no photos;
     * the function suspends, so it must be called from a coroutine.
     */
    suspend fun submitPagingData(response: PagingData<ReadReviewListItem>) {
        pagingAdapter.submitData(
            response.flatMap {
                (it as? ReadReviewListItem.Review)?.productReview?.getReviewCarouselPhotos() ?: listOf()
            }
        )
    }

    /**
     * Removing the listener on detach means the adapter no longer calls back into this view after
     * it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pagingAdapter.removeLoadStateListener(loadStateListener)
    }
}
