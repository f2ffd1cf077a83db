/*
 * Shows review photos as thumbnails and reports a tap with the list of large-image URLs and the
 * tapped index. submitPhotos fills the list, dropping null photos and building largeUrls in the
 * same order, so an index into one matches the other. setImageSize has to come before views are
 * created for the square size to apply. Picasso loads each normal-size URL, scaled to the view's
 * height.
 */
package com.telvalor.android.reviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.pellavio.android.databinding.ReviewCarouselImageItemBinding
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse

import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryLogcatAdapter

class ReviewImageAdapter(
    private val onImageClick: (List<String>, Int) -> Unit
) : RecyclerView.Adapter<ReviewImageAdapter.ReviewImageViewHolder>() {
    private var photos: List<ReviewResponse.Result.Photo> = emptyList()
    private var largeUrls: List<String> = emptyList()
    private var imageSize: Int? = null

    fun submitPhotos(photoList: List<ReviewResponse.Result.Photo?>?) {
        // A null list and null entries both collapse; for example, [p1, null, p2] becomes [p1, p2]
        // at positions 0 and 1.
        photos = photoList?.filterNotNull() ?: emptyList()
        // A missing large URL becomes an empty string instead of being skipped, which keeps
        // indexes aligned with photos.
        largeUrls = photos.map { it.largeUrl ?: "" }
        notifyDataSetChanged()
    }

    fun setImageSize(size: Int) {
        imageSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageViewHolder {
        val binding = ReviewCarouselImageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Only holders created after setImageSize get this size; holders made earlier keep the
        // layout's own size.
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
        val currentPhoto = photos[position]

        try {
            // Passing a width of 0 to resize scales the image by height alone and keeps its aspect
            // ratio. An exception thrown while building the request is logged here and not
            // rethrown.
            Picasso.get()
                .load(currentPhoto.normalUrl)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .resize(holder.img.layoutParams.height, 0)
                .noFade()
                .into(holder.img)
        } catch (error: Exception) {
            val errorMsg = "Error loading image in ReviewImageAdapter: " + currentPhoto.normalUrl
            Sentry.captureMessage(errorMsg, SentryLevel.INFO)
            SentryLogcatAdapter.w(TAG, error)
        }

        holder.img.setOnClickListener {
            // The position is the index at bind time, and it matches the order of largeUrls
            // because both lists come from the same photos.
            onImageClick(largeUrls, position)
        }
    }

    override fun getItemCount(): Int = photos.size

    class ReviewImageViewHolder(binding: ReviewCarouselImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val img: AppCompatImageView = binding.reviewImageSquare
    }

    companion object {
        const val TAG = "ReviewImageAdapter"
    }
}
