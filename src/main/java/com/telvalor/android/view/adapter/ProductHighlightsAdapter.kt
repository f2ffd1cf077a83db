/*
 * Renders product highlight items in two row styles. Items with isPrimary set get the large layout
 * with heading, body text and image; all others get the small layout with heading and icon.
 * getItemViewType picks the type from isPrimary, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder passes the item to that holder's onBind. Both holders share loadImage,
 * which also decides whether the image view is shown. List updates are diffed through
 * HighlightsDiffUtil, keyed on highlightName.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.pellavio.android.databinding.ListItemHighlightsLargeBinding
import com.pellavio.android.databinding.ListItemHighlightsSmallBinding
import com.telvalor.android.models.jackson.UrbnContentfulProductHighlights

class ProductHighlightsAdapter : ListAdapter<UrbnContentfulProductHighlights.Item, ProductHighlightsAdapter.HighlightsViewHolder>(HighlightsDiffUtil) {

    companion object {
        private const val VIEW_TYPE_LARGE = 0
        private const val VIEW_TYPE_SMALL = 1
    }

    /**
     * Two items count as the same row when their highlightName values match. That row is redrawn
     * only if its heading, body or isPrimary differs.
     */
    object HighlightsDiffUtil: DiffUtil.ItemCallback<UrbnContentfulProductHighlights.Item>() {
        override fun areItemsTheSame(
            oldItem: UrbnContentfulProductHighlights.Item,
            newItem: UrbnContentfulProductHighlights.Item
        ): Boolean {
            return oldItem.highlightName == newItem.highlightName
        }

        override fun areContentsTheSame(
            oldItem: UrbnContentfulProductHighlights.Item,
            newItem: UrbnContentfulProductHighlights.Item
        ): Boolean {
            // isPrimary must be compared because changing it moves the item between the large and
            // small view types.
            return oldItem.headingText == newItem.headingText &&                    oldItem.bodyText == newItem.bodyText &&
                    oldItem.isPrimary == newItem.isPrimary
        }

    }

    abstract class HighlightsViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        abstract fun onBind(productHighlight: UrbnContentfulProductHighlights.Item)

        protected fun loadImage(
            url: String?,
            imageView: View,
            placeholderResId: Int
        ) {
            // A null or empty URL makes the view GONE rather than showing the placeholder, so the
            // row takes no space for the image.
            if (url.isNullOrEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                Picasso.get().load("https:$url").placeholder(placeholderResId).error(placeholderResId)
                    .centerCrop().fit().into(imageView as ImageView)
            }
        }
    }

    inner class LargeHighlightsViewHolder(private val binding: ListItemHighlightsLargeBinding) : HighlightsViewHolder(binding) {

        override fun onBind(productHighlight: UrbnContentfulProductHighlights.Item) {
            binding.highlightLabel.text = productHighlight.headingText
            binding.highlightDescription.text = productHighlight.bodyText

            // Large rows load the item's image, not its icon.
            loadImage(
                productHighlight.image?.file?.url,
                binding.highlightImageview,
                R.drawable.color_circle_unselected
            )
        }
    }

    inner class SmallHighlightsViewHolder(private val binding: ListItemHighlightsSmallBinding) : HighlightsViewHolder(binding) {

        override fun onBind(productHighlight: UrbnContentfulProductHighlights.Item) {
            binding.highlightLabel.text = productHighlight.headingText

            // Small rows load the icon instead of the image and show no body text.
            loadImage(
                productHighlight.icon?.file?.url,
                binding.highlightImageview,
                R.drawable.color_circle_unselected
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // getItemViewType only ever returns 0 or 1, so the else branch guards against any other
        // value.
        return when (viewType) {
            VIEW_TYPE_LARGE -> LargeHighlightsViewHolder(
                ListItemHighlightsLargeBinding.inflate(layoutInflater, parent, false)
            )
            VIEW_TYPE_SMALL -> SmallHighlightsViewHolder(
                ListItemHighlightsSmallBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: HighlightsViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        // For example, isPrimary true gives 0 (large) and false gives 1 (small).
        return if (getItem(position).isPrimary) {
            VIEW_TYPE_LARGE
        } else {
            VIEW_TYPE_SMALL
        }
    }
}
