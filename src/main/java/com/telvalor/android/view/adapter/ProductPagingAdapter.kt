/*
 * Binds paged ProductResponse items into product grid cells built from ItemProductBinding. On each
 * bind, the badges and callouts are reset, then price, name, sold-out and more-colors state are
 * filled in, the image is loaded through imageTemplate, and the click and heart listeners are
 * attached. getListPriceString and getSalePriceString format the price ranges in the locale's
 * currency format. Like state is read and toggled through likesRepository.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemProductBinding
import com.telvalor.android.extensions.PricingUtils
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.widget.PricingView
import com.telvalor.apiservices.routes.likes.LikesRepository
import com.telvalor.apiservices.routes.product.models.ProductResponse

class ProductPagingAdapter(
    private val imageTemplate: String,
    private val likesRepository: LikesRepository,
    private val localeManager: LocaleManager,
    private val onProductClicked: (ProductResponse) -> Unit,
    private val onProductHearted: ((String) -> Unit)? = null
) :
    PagingDataAdapter<ProductResponse, ProductPagingAdapter.ViewHolder>(ProductResponseDiffCallback()) {

    companion object {
        /**
         * This is public so the grid span lookup can recognise product rows by this value; every
         * position reports it as its view type.
         */
        val TYPE_PRODUCT_ITEM = R.layout.item_product
    }

    inner class ViewHolder(val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        /**
         * getItem can return null for a position that is not loaded yet. In that case nothing is
         * rebound, and the holder keeps its previous content and listeners.
         */
        getItem(position)?.let { product ->

            with(viewHolder.binding) {
                // Default values
                badgeTopRated.hide()
                badgeExclusive.hide()
                pricingView.show()
                pricingView.displayPrice(
                    PricingView.LabelSize.SMALL,
                    getListPriceString(product.skuInfo),
                    getSalePriceString(product.skuInfo),
                    product.skuInfo.markdownState,
                    ""
                )
                // A null styleNumber is passed to the repository as "" instead of skipping the
                // lookup.
                catalogFavorite.setLiked(likesRepository.isLikedStyle(product.styleNumber ?: ""))
                catalogFavorite.show()
                productName.text = product.product.displayName
                preSaleCalloutText.hide()
                primaryCalloutText.setOrHideText(product.product.browseCallOutPrimary)
                // More colors shows only when the primary slice has two or more items. A missing
                // slice or item list counts as 0, so it stays hidden.
                moreColors.showOrHide((product.skuInfo.primarySlice?.sliceItems?.size ?: 0) > 1)
                // Sold out shows only when hasAvailableSku is false or null and displaySoldOut is
                // exactly true. A null displaySoldOut keeps it hidden.
                soldOut.showOrHide(
                    (product.skuInfo.hasAvailableSku != true) && (product.product.displaySoldOut == true)
                )

                // Product Image
                productImage.setImageURL(imageTemplate.format(product.product.defaultImage))
            }

            // Listeners are set again on every bind, so a recycled holder reports the product it
            // currently shows.
            viewHolder.itemView.setOnClickListener {
                onProductClicked(product)
            }

            viewHolder.binding.catalogFavorite.setOnClickListener{
                // The returned boolean is treated as the new liked state. It drives both the heart
                // icon and whether the callback runs.
                val isStyleLiked = likesRepository.toggleLikedStyleAsync(product.styleNumber ?: "", localeManager.localeConfiguration.siteId)
                viewHolder.binding.catalogFavorite.setLiked(isStyleLiked)
                // Unliking updates the icon but does not call onProductHearted.
                if (isStyleLiked) {
                    onProductHearted?.invoke(product.productId)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_PRODUCT_ITEM
    }

    /**
     * Get the list price string
     */
    fun getListPriceString(skuInfo: ProductResponse.SkuInfo): String {
        // Both ends of the list price range are formatted together in the locale's currency
        // display format. The sale price below is formatted the same way.
        return PricingUtils.formatPriceString(
            skuInfo.listPriceLow,
            skuInfo.listPriceHigh,
            localeManager.localeConfiguration.currencyDisplayFormat
        )
    }

    /**
     * Get the sale price string
     */
    fun getSalePriceString(skuInfo: ProductResponse.SkuInfo): String {
        return PricingUtils.formatPriceString(
            skuInfo.salePriceLow,
            skuInfo.salePriceHigh,
            localeManager.localeConfiguration.currencyDisplayFormat
        )
    }
}
