/*
 * Holds direct references to the views of one review row, read once from the generated view
 * binding so that whoever binds a review can fill them without looking views up again. The row
 * also contains a horizontal strip of review images with its own adapter, built when the holder is
 * created. Tapping an image in that strip starts the product images screen from the row's context,
 * passing the image URLs and the tapped position. The constructor wires the strip's adapter,
 * layout manager and thumbnail size before any review is bound.
 */
package com.telvalor.android.reviews.adapters

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemReviewsListBinding
import com.telvalor.android.reviews.widgets.ReviewBadgesWidget
import com.telvalor.android.reviews.widgets.ReviewStarsWidget
import com.telvalor.android.view.activity.ProductImagesActivity
import com.telvalor.android.view.widget.FontTextView

class ReviewViewHolder(binding: ItemReviewsListBinding) : RecyclerView.ViewHolder(binding.root) {
    val reviewStars: ReviewStarsWidget = binding.reviewStars
    val reviewTitle: FontTextView = binding.reviewTitle
    val reviewDescription: FontTextView = binding.reviewDescription
    val reviewFit: FontTextView = binding.reviewFit
    val reviewDateOfExperience: FontTextView = binding.reviewDateOfExperience
    val reviewSpecifications: FontTextView = binding.reviewSpecifications
    val reviewUserAndLocation: LinearLayout = binding.reviewUserAndLocation
    val reviewUser: FontTextView = binding.reviewUser
    val reviewLocation: FontTextView = binding.reviewLocation
    val reviewDate: FontTextView = binding.reviewDate
    val badgesWidget: ReviewBadgesWidget = binding.reviewBadgesWidget
    val reviewSyndicationSource: FontTextView = binding.reviewSyndicationSource
    val reviewImagesRecyclerView: RecyclerView = binding.reviewImagesRecyclerView
    val brandResponseContainer: LinearLayout = binding.brandResponseContainer
    val brandResponseTitle: FontTextView = binding.brandResponseTitle
    val brandResponseMessage: FontTextView = binding.brandResponseMessage

    // Tapping a review image opens the full-size images at the tapped position
    val imageAdapter: ReviewImageAdapter = ReviewImageAdapter({ imageUrls, currentItem ->
        itemView.context
                .startActivity(ProductImagesActivity.newInstance(itemView.context, imageUrls, currentItem))
    })

    /**
     * Runs once per holder, so a recycled row keeps the same image adapter and only needs new
     * data, not new wiring.
     */
    init {
        this.reviewImagesRecyclerView.adapter = this.imageAdapter
        // A RecyclerView lays out nothing until it has a layout manager; this one scrolls sideways
        // and is not reversed, so the first image sits at the start edge.
        this.reviewImagesRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // getDimensionPixelSize turns the dimension resource into whole pixels for the current
        // screen density, giving each thumbnail the same size in every row.
        this.imageAdapter.setImageSize(itemView.context.resources.getDimensionPixelSize(R.dimen.review_image_container_small))
    }
}
