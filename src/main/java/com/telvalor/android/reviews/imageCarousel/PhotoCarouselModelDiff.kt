/*
 * Lets DiffUtil match carousel photos across list updates and decide which ones need rebinding.
 */
package com.telvalor.android.reviews.imageCarousel

import androidx.recyclerview.widget.DiffUtil

/**
 * A photo is identified by its image url, since one review can hold several photos.
 */
class PhotoCarouselModelDiff : DiffUtil.ItemCallback<PhotoCarouselModel>() {

    override fun areItemsTheSame(oldItem: PhotoCarouselModel, newItem: PhotoCarouselModel): Boolean =
        oldItem.imageUrl == newItem.imageUrl

    /**
     * Compared with ==, which uses PhotoCarouselModel's equals, so a photo whose url stays the
     * same but whose other fields change is rebound in place.
     */
    override fun areContentsTheSame(oldItem: PhotoCarouselModel, newItem: PhotoCarouselModel): Boolean =
        oldItem == newItem
}
