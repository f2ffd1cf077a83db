/*
 * Pages carousel photos into image views, using a Picasso instance that the caller supplies.
 * PagingDataAdapter diffs items with PhotoCarouselModelDiff. getItem can return null for a
 * position whose page has not loaded yet, and in that case a null URL is passed on to Picasso.
 * Unlike the thumbnail adapters, this adapter sets no resize and no click listener.
 */
package com.telvalor.android.reviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewPagerItemSquareImageBinding
import com.telvalor.android.reviews.imageCarousel.PhotoCarouselModel
import com.telvalor.android.reviews.imageCarousel.PhotoCarouselModelDiff

import io.sentry.android.core.SentryLogcatAdapter

class ReviewImageCarouselPagingAdapter(
    val picasso: Picasso
) : PagingDataAdapter<PhotoCarouselModel, ReviewImageCarouselPagingAdapter.ReviewImageViewHolder>(PhotoCarouselModelDiff()) {

    class ReviewImageViewHolder(binding: ViewPagerItemSquareImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val img: AppCompatImageView = binding.reviewImageSquare
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageViewHolder {
        val binding = ViewPagerItemSquareImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReviewImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewImageViewHolder, position: Int) {
        val currentPhoto = getItem(position)?.imageUrl

        try {
            picasso
                .load(currentPhoto)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .noFade()
                .into(holder.img)
        } catch (error: Exception) {
            // A failure while building the load is only logged, so the view keeps whatever it
            // showed before.
            SentryLogcatAdapter.w(TAG, error)
        }
    }

    /**
     * Gives callers the model at a position, or null if that page is not loaded yet.
     */
    fun getReviewImageItem(position: Int): PhotoCarouselModel? = getItem(position)

    companion object {
        // This TAG has the same value as ReviewImageAdapter's, so log lines from the two adapters
        // look the same.
        const val TAG = "ReviewImageAdapter"
    }
}
