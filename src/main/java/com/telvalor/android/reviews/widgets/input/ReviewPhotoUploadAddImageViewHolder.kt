/*
 * View holder exposing the add-image button of a photo upload list item so a click handler can be
 * attached.
 */
package com.telvalor.android.reviews.widgets.input

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ReviewPhotoUploadAddImageItemBinding

class ReviewPhotoUploadAddImageViewHolder(binding: ReviewPhotoUploadAddImageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val addBtn: ImageView = binding.addImageButton
}
