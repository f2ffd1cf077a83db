/*
 * Paged version of the thumbnail list: photos come from PagingData, each view is sized by
 * imageSize when it is created, and a tap reports only the index. The caller sets onImageClick and
 * imageSize directly. imageSize has to be set before the first views are created. onImageClick has
 * to be set before binding, or rows bound earlier get no listener from it.
 */
package com.telvalor.android.reviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.pellavio.android.databinding.ReviewCarouselImageItemBinding
import com.telvalor.android.reviews.imageCarousel.PhotoCarouselModel
import com.telvalor.android.reviews.imageCarousel.PhotoCarouselModelDiff

import io.sentry.android.core.SentryLogcatAdapter

class ReviewImagePagingAdapter() : PagingDataAdapter<PhotoCarouselModel, ReviewImagePagingAdapter.ReviewImageViewHolder>(PhotoCarouselModelDiff()) {
    /**
     * When this is null, newly bound rows get no click listener.
     */
    var onImageClick: ((Int) -> Unit)? = null
    var imageSize: Int? = null

    class ReviewImageViewHolder(binding: ReviewCarouselImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val img: AppCompatImageView = binding.reviewImageSquare
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageViewHolder {
        val binding = ReviewCarouselImageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Holders created before imageSize is set keep the layout's default size.
        if(imageSize != null) {
            val imgSize = imageSize ?: 0
            with (binding.reviewImageSquare.layoutParams) {
                height = imgSize
                width = imgSize
                binding.reviewImageSquare.layoutParams = this
            }
        }

        return ReviewImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewImageViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded, so this URL can be null.
        val currentPhoto = getItem(position)?.imageUrl

        try {
            Picasso
                .get()
                .load(currentPhoto)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .resize(holder.img.layoutParams.height, 0)
                .noFade()
                .into(holder.img)
        } catch (error: Exception) {
            SentryLogcatAdapter.w(TAG, error)
        }

        onImageClick?.let { onClick ->
            holder.img.setOnClickListener {
                // This is the adapter position captured at bind time, not one looked up when the
                // tap happens.
                onClick(position)
            }
        }
    }

    companion object {
        const val TAG = "ReviewImagePagerAdapter"
    }
}
