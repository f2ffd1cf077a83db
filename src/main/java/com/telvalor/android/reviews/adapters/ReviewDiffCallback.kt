/*
 * Tells DiffUtil how to match entries in the review list: review rows match when their
 * product-review ids are equal, header rows never match any other entry, and contents compare by
 * equals.
 */
package com.telvalor.android.reviews.adapters

import androidx.recyclerview.widget.DiffUtil

import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem

class ReviewDiffCallback : DiffUtil.ItemCallback<ReadReviewListItem>() {

    override fun areItemsTheSame(oldItem: ReadReviewListItem, newItem: ReadReviewListItem): Boolean {
        // Headers are never treated as the same item
        if (oldItem is ReadReviewListItem.ReviewHeader || newItem is ReadReviewListItem.ReviewHeader) {
            return false
        }

        // Reviews are the same item when their ids match
        val oldReview = oldItem as? ReadReviewListItem.Review ?: return false
        val newReview = newItem as? ReadReviewListItem.Review ?: return false

        return oldReview.productReview.id == newReview.productReview.id
    }

    override fun areContentsTheSame(oldItem: ReadReviewListItem, newItem: ReadReviewListItem): Boolean {
        // When this returns false for a matched pair, DiffUtil reports a change and that row is
        // rebound.
        return oldItem == newItem
    }
}
