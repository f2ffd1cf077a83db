/*
 * Binds paged product items into product-card views, getting image URLs, price strings, swatch
 * selection and like state from the data source. PagingDataAdapter diffs each new page against the
 * old one through DIFF_CALLBACK. onCreateViewHolder inflates a card, and onBindViewHolder passes
 * the item to the holder's bind. Each holder remembers the item it last bound and the color picked
 * on it. The card click sends that color along with the item, and the swatch listener uses both to
 * swap the product image.
 */
package com.telvalor.android.plp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemProductBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.plp.PLPDataSource
import com.telvalor.android.plp.PLPItem
import com.telvalor.android.view.widget.PricingView

/**
 * Paging 3 adapter for displaying product items in Product Listing Pages.
 */
class PLPPagingAdapter(
    private val dataSource: PLPDataSource,
    private val onItemClick: (PLPItem, String?) -> Unit,
    private val onProductHearted: ((String) -> Unit)? = null
) : PagingDataAdapter<PLPItem, PLPPagingAdapter.PLPItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PLPItemViewHolder {
        val binding = ItemProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PLPItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PLPItemViewHolder, position: Int) {
        // getItem returns null for a placeholder, and in that case the holder keeps showing
        // whatever it last bound.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    /**
     * ViewHolder for PLP items.
     */
    inner class PLPItemViewHolder(
        private val binding: ItemProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind and read by the swatch listener, which has no other way to reach the bound
         * item.
         */
        private var currentItem: PLPItem? = null
        /**
         * Starts as the bound item's color, and each swatch pick replaces it, so a card click
         * reports the most recent pick.
         */
        private var currentSelectedColor: String? = null

        init {
            binding.root.setOnClickListener {
                // The item is looked up again by position instead of using currentItem.
                // NO_POSITION is skipped, which happens while the holder has no place in the
                // adapter.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let { item ->
                        onItemClick(item, currentSelectedColor)
                    }
                }
            }

            binding.itemColorPicker.setOnColorSelectedListener { swatch ->
                val colorCode = swatch.code ?: return@setOnColorSelectedListener
                // The color is stored before the item and image checks, so a click reports the new
                // color even when the image below is not swapped.
                currentSelectedColor = colorCode

                val currentItem = currentItem ?: return@setOnColorSelectedListener
                val imageName = swatch.images?.getOrNull(0) ?: return@setOnColorSelectedListener

                // For example, style "S1", color "002" and image "a" make the name "S1_002_a",
                // which is put into the data source's image template.
                if (currentItem.styleNumber?.isNotEmpty() == true) {
                    val imageUrl = String.format(
                        dataSource.getImageTemplate(),
                        "${currentItem.styleNumber}_${colorCode}_${imageName}"
                    )
                    binding.productImage.setImageURL(imageUrl)
                }
            }

            // This is set only once, at creation, and bind never makes it visible again.
            binding.moreColors.visibility = View.GONE
        }

        fun bind(item: PLPItem) {
            currentItem = item
            // Resetting here stops a recycled holder from carrying the previous product's swatch
            // pick into clicks.
            currentSelectedColor = item.colorCode

            binding.productName.text = item.displayName

            // Sold out badge
            binding.soldOut.visibility = if (item.isSoldOut) View.VISIBLE else View.GONE

            // Product image
            dataSource.getImageUrl(item)?.let { url ->
                binding.productImage.setImageURL(url)
            } ?: binding.productImage.setImageDrawable(null)

            // Pricing
            binding.pricingView.visibility = View.VISIBLE
            binding.pricingView.displayPrice(
                PricingView.LabelSize.SMALL,
                dataSource.getListPriceString(item),
                dataSource.getSalePriceString(item),
                item.markdownState,
                item.promoLabel ?: ""
            )

            // Color swatches
            if (dataSource.hasColorSwatches(item)) {
                binding.itemColorPicker.visibility = View.VISIBLE
                binding.itemColorPicker.updateSwatchesAndAnimate(item.colorSwatches)

                dataSource.getSelectedSwatch(item)?.let { selectedSwatch ->
                    binding.itemColorPicker.selectColor(selectedSwatch)
                }
            } else {
                binding.itemColorPicker.visibility = View.GONE
            }

            // Favorite
            if (dataSource.shouldShowFavorite(item)) {
                binding.catalogFavorite.visibility = View.VISIBLE
                binding.catalogFavorite.setLiked(dataSource.isLiked(item))
                // The listener is replaced on every bind, so it always toggles the item bound now.
                // toggleLike returns the new state, and only a change to liked calls
                // onProductHearted.
                binding.catalogFavorite.setOnClickListener {
                    val isNowLiked = dataSource.toggleLike(item)
                    binding.catalogFavorite.setLiked(isNowLiked)

                    if (isNowLiked) {
                        onProductHearted?.invoke(item.productId)
                    }
                }
            } else {
                binding.catalogFavorite.visibility = View.GONE
            }

            // Badges
            binding.badgeTopRated.visibility = if (item.isTopRated) View.VISIBLE else View.GONE
            binding.badgeExclusive.visibility = if (item.isExclusive) View.VISIBLE else View.GONE

            // Callouts
            binding.preSaleCalloutText.setOrHideText(dataSource.getPreSaleCalloutText(item))
            binding.primaryCalloutText.setOrHideText(item.browseCallOutPrimary)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PLPItem>() {
            override fun areItemsTheSame(oldItem: PLPItem, newItem: PLPItem): Boolean {
                // Identity is the product together with its color, so one product listed in two
                // colors counts as two separate items.
                return oldItem.productId == newItem.productId &&
                        oldItem.colorCode == newItem.colorCode
            }

            // When the same item's contents differ, it is rebound in place instead of being
            // removed and inserted.
            override fun areContentsTheSame(oldItem: PLPItem, newItem: PLPItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
