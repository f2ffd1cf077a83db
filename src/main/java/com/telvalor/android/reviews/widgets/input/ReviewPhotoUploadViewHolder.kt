/*
 * View holder for a shown uploaded photo; remove and image both point at the same thumbnail view
 * from the binding.
 */
package com.telvalor.android.reviews.widgets.input

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ReviewPhotoUploadDisplayItemBinding

class ReviewPhotoUploadViewHolder(binding: ReviewPhotoUploadDisplayItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val remove: ImageView = binding.reviewPhotoUploadThumbnail
    val image: ImageView = binding.reviewPhotoUploadThumbnail
}
