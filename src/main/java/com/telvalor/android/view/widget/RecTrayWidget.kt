/*
 * Shows a titled tray of recommended products as either a two-column grid or a horizontal
 * carousel, and reports impressions and clicks to analytics. Callers set the display flags and
 * layout type, then assign viewData. Its setter rebuilds the title, layout manager, adapter and
 * action label, then logs an impression. The inner adapter reads products straight from viewData
 * and picks a grid or carousel holder by the current layout type. Each holder's click looks up the
 * product by adapter position, sends click analytics and forwards id, colour and an origin label
 * to the listener.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemProductBinding
import com.pellavio.android.databinding.ItemProductTrayBinding
import com.pellavio.android.databinding.ViewProductTrayBinding
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.PricingUtils
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.models.moshi.RecTrayLayoutType
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.utility.ItemDecorationCarouselPdp
import com.telvalor.android.utility.ItemDecorationProduct
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.ProductTileType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt supplies the lateinit dependencies below through the generated base class; the view owns
 * one inflated binding and rebuilds its list whenever viewData is assigned.
 */
@AndroidEntryPoint
class RecTrayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_RecTrayWidget(context, attrs) {
    @Inject
    lateinit var analyticsProvider: AnalyticsProviders

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Inflated with attachToParent true, so the tray layout becomes a child of this view at
     * construction.
     */
    private var binding: ViewProductTrayBinding =
        ViewProductTrayBinding.inflate(LayoutInflater.from(context), this, true)

    private val title get() = binding.productTrayTitle

    private val recyclerView get() = binding.productTrayRecyclerView

    /**
     * showTitle, recTrayDisplayType and recTrayLayoutType are only read when viewData is assigned
     * or items are bound, so set them before assigning viewData.
     */
    var showTitle: Boolean = true

    var listener: RecTrayClickListener? = null

    var recTrayDisplayType: ProductTileType = ProductTileType.TITLE_ONLY

    var recTrayLayoutType: RecTrayLayoutType? = null

    var viewData: RecTrayViewData? = null
        set(value) {
            // Every assignment, including null or the same object, runs updateView and logs an
            // impression; with null, updateView does nothing but the impression is still sent with
            // null.
            field = value
            updateView()
            logImpression()
        }

    /**
     * Any value other than GRID, including null, selects the horizontal carousel.
     */
    private val isGridLayout get() = recTrayLayoutType == RecTrayLayoutType.GRID

    init {
        // Tells RecyclerView that adapter changes may alter its size, so it re-measures instead of
        // assuming fixed bounds.
        recyclerView.setHasFixedSize(false)
    }

    private fun setupLayoutManager() {
        recyclerView.run {
            // Clear any existing item decorations
            while (itemDecorationCount > 0) {
                // Removing from index 0 until none remain keeps spacing from stacking each time
                // updateView runs for a new viewData.
                removeItemDecorationAt(0)
            }

            if (isGridLayout) {
                // Grid layout: 2 columns, no vertical scrolling
                layoutManager = object : GridLayoutManager(context, 2) {
                    // Turning off vertical scrolling leaves vertical movement to whatever contains
                    // the tray.
                    override fun canScrollVertically(): Boolean = false
                }
                addItemDecoration(
                    ItemDecorationProduct(
                        2, resources.getDimensionPixelOffset(
                            R.dimen.spacing_product_grid
                        )
                    )
                )
                isNestedScrollingEnabled = false
            } else {
                // Horizontal carousel layout
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    ItemDecorationCarouselPdp(
                        resources.getDimensionPixelOffset(
                            R.dimen.spacing_order_product_image_horizontal
                        ), resources.getDimensionPixelOffset(R.dimen.spacing_container_content_inside)
                    )
                )
            }
        }
    }

    private fun updateView() {
        // Nothing runs when viewData is null, so the previous title, list and action stay in
        // place.
        viewData?.run {
            if (!showTitle) {
                title.hide()
            } else {
                // Title precedence: a non-empty titleSlug is localized through shopHelper, else a
                // non-empty localizedTitle is shown as is, else the title is hidden; showTitle
                // false overrides all three.
                if (!titleSlug.isNullOrEmpty()) {
                    title.text = shopHelper.contentfulLocalization(titleSlug)
                    title.show()
                } else if (!this.localizedTitle.isNullOrEmpty()) {
                    title.text = this.localizedTitle
                    title.show()
                } else {
                    title.hide()
                }
            }
            // The layout manager is rebuilt before the adapter is set so new holders match
            // recTrayLayoutType; changing recTrayLayoutType alone rebuilds neither.
            setupLayoutManager()
            // A fresh adapter each time drops holders that may belong to the other layout type.
            recyclerView.adapter = RecTrayProductAdapter()

            // The action appears only when actionItemSlug is non-null; label visibility is left to
            // setOrHideText, and a click passes the captured slug to the listener.
            actionItemSlug?.let { slug ->
                binding.productTrayAction.setOrHideText(actionItemLabel)
                binding.productTrayAction.setOnClickListener {
                    listener?.onActionLabelClicked(slug)
                }
            } ?: run {
                // Clearing the listener stops a slug from an earlier viewData from still being
                // delivered.
                binding.productTrayAction.setOnClickListener(null)
                binding.productTrayAction.hide()
            }
        }
    }

    /**
     * Prefers placement, then campaignName, each joined to a non-blank experienceName by a hyphen.
     * For example, placement "home" with experience "exp1" gives "home-exp1", and blank placement
     * with campaign "sale" and blank experience gives "sale". All blank, or a null rootDyData,
     * gives null.
     */
    private fun buildOriginLabel(vd: RecTrayViewData): String? {
        val placement = vd.rootDyData?.placement
        val campaignName = vd.rootDyData?.campaignName
        val experienceName = vd.rootDyData?.experienceName

        return when {
            !placement.isNullOrBlank() && !experienceName.isNullOrBlank() -> "$placement-$experienceName"
            !placement.isNullOrBlank() -> placement
            !campaignName.isNullOrBlank() && !experienceName.isNullOrBlank() -> "$campaignName-$experienceName"
            !campaignName.isNullOrBlank() -> campaignName
            !experienceName.isNullOrBlank() -> experienceName
            else -> null
        }
    }

    private fun logImpression() {
        analyticsProvider.firebaseProvider.sendRecTrayImpressionEvent(viewData, recTrayLayoutType)
    }

    private fun sendRecTrayClick(recTrayProduct: RecTrayViewData.RecTrayProduct) {
        // The Firebase click event always goes out; the second event is sent only when the product
        // has productDyData with a non-null slotId.
        analyticsProvider.firebaseProvider.sendRecTrayClickEvent(viewData, recTrayProduct, recTrayLayoutType)
        recTrayProduct.productDyData?.run {
            slotId?.let {
                analyticsProvider.urbnProvider.sendRecTrayItemClickEvent(it, variationId)
            }
        }
    }

    inner class RecTrayProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * A null viewData or product list yields zero items, so nothing is bound.
         */
        override fun getItemCount(): Int = viewData?.products.orEmpty().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Holder type follows isGridLayout at creation time; updateView replaces the layout
            // manager and adapter together so the two agree.
            return if (isGridLayout) {
                val itemBinding =
                    ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecTrayProductGridViewHolder(itemBinding)
            } else {
                val itemBinding = ItemProductTrayBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RecTrayProductHorizontalViewHolder(itemBinding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Indexes the same list getItemCount measured; the setter replaces the adapter
            // whenever that list's owner changes.
            val product = viewData?.products.orEmpty()[position]
            when (holder) {
                is RecTrayProductGridViewHolder -> holder.bind(product)
                is RecTrayProductHorizontalViewHolder -> holder.bind(product)
            }
        }

        /**
         * View Holder for the grid layout of RecTrayProduct; displays pricing and Color Swatches.
         */
        inner class RecTrayProductGridViewHolder(val binding: ItemProductBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The colour a click opens: reset to the product's colorCode on each bind and replaced
             * when a swatch is picked.
             */
            private var currentSelectedColor: String? = null

            init {
                binding.productImage.setBackgroundResource(R.drawable.placeholder_image)
                binding.root.setOnClickListener {
                    // NO_POSITION occurs while the holder is detached or its item is pending
                    // removal; without this check the index below would be -1.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    viewData?.let {
                        val product = it.products[bindingAdapterPosition]
                        sendRecTrayClick(product)
                        // A picked swatch wins; otherwise the product's own colorCode is sent.
                        val color = currentSelectedColor ?: product.colorCode
                        listener?.onProductClick(
                            id = product.productIdForA15,
                            color = color,
                            name = product.displayName,
                            originLabel = this@RecTrayWidget.buildOriginLabel(it),
                            navSource = it.recTrayType
                        )
                    }
                }
            }

            fun bind(product: RecTrayViewData.RecTrayProduct) {
                currentSelectedColor = product.colorCode
                if (!product.colorSlices.isNullOrEmpty()) {
                    binding.itemColorPicker.show()

                    binding.itemColorPicker.updateSwatchesAndAnimate(
                        product.colorSlices.toProjectionColorSwatches(),
                    )
                    // The swatch matching the product's colorCode is preselected; if none matches,
                    // the picker keeps its own selection.
                    product.colorSlices.find { it.code == product.colorCode }?.run {
                        binding.itemColorPicker.selectColor(this.toColorSwatch())
                    }

                    // The listener is set again on every bind, so a recycled holder works on the
                    // product currently bound.
                    binding.itemColorPicker.setOnColorSelectedListener { selectedColorSwatch ->
                        currentSelectedColor = selectedColorSwatch.code
                        selectedColorSwatch.images?.firstOrNull()?.let { imageCode ->
                            val imageCodeToUse =
                                if (!product.styleNumber.isNullOrBlank()) "${product.styleNumber}_${selectedColorSwatch.code}_$imageCode" else imageCode
                            val imageUrl = String.format(shopHelper.imageTemplateSingle, imageCodeToUse)
                            binding.productImage.setImageURL(imageUrl)
                        }
                    }
                } else {
                    binding.itemColorPicker.hide()
                }

                // NO_DETAILS hides the name; every other tile type shows it.
                when (recTrayDisplayType) {
                    ProductTileType.NO_DETAILS -> binding.productName.hide()
                    else -> {
                        binding.productName.show()
                        binding.productName.text = product.displayName
                    }
                }
                // The product's default image is set after the swatch setup, so a recycled holder
                // shows this product's image until a swatch is picked.
                binding.productImage.setImageURL(product.imageUrl)
                binding.pricingView.run {
                    show()
                    // A null promoLabel is passed as an empty disclaimer.
                    displayPrice(
                        labelSize = PricingView.LabelSize.SMALL,
                        listPrice = getListPriceString(product),
                        salePrice = getSalePriceString(product),
                        saleMarkdownState = product.markdownState,
                        pricingDisclaimer = product.promoLabel ?: "",
                    )
                }
                // These catalog-tile elements are hidden on every bind, so the tray never shows
                // sold-out, badges, favourite, callouts or the more-colours hint.
                binding.soldOut.hide()
                binding.badgeTopRated.hide()
                binding.badgeExclusive.hide()
                binding.catalogFavorite.hide()
                binding.preSaleCalloutText.hide()
                binding.primaryCalloutText.hide()
                binding.moreColors.hide()
            }

            /**
             * Both price helpers format a low/high pair with the locale's currency display format,
             * read from localeManager on each call.
             */
            fun getListPriceString(recTrayProduct: RecTrayViewData.RecTrayProduct) =
                PricingUtils.formatPriceString(
                    priceLow = recTrayProduct.listPriceLow,
                    priceHigh = recTrayProduct.listPriceHigh,
                    format = localeManager.getLocaleConfiguration().currencyDisplayFormat
                )

            fun getSalePriceString(recTrayProduct: RecTrayViewData.RecTrayProduct) =
                PricingUtils.formatPriceString(
                    priceLow = recTrayProduct.salePriceLow,
                    priceHigh = recTrayProduct.salePriceHigh,
                    format = localeManager.getLocaleConfiguration().currencyDisplayFormat
                )
        }

        /**
         * View Holder for horizontal tray layout
         */
        inner class RecTrayProductHorizontalViewHolder(val binding: ItemProductTrayBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.productImage.setBackgroundResource(R.drawable.placeholder_image)
                // Each carousel card gets the fixed product_tray_width and the full tray height,
                // replacing the layout params from inflation.
                binding.root.layoutParams = RecyclerView.LayoutParams(
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.product_tray_width),
                    RecyclerView.LayoutParams.MATCH_PARENT
                )
                binding.root.setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    viewData?.let {
                        val product = it.products[bindingAdapterPosition]
                        sendRecTrayClick(product)
                        // The carousel has no swatches, so the product's own colorCode is always
                        // sent.
                        listener?.onProductClick(
                            id = product.productIdForA15,
                            color = product.colorCode,
                            name = product.displayName,
                            originLabel = this@RecTrayWidget.buildOriginLabel(it),
                            navSource = it.recTrayType
                        )
                    }
                }
            }

            /**
             * A null product leaves the holder showing whatever was bound before.
             */
            fun bind(product: RecTrayViewData.RecTrayProduct?) {
                product?.run {
                    when (recTrayDisplayType) {
                        ProductTileType.NO_DETAILS -> binding.productName.hide()
                        else -> binding.productName.text = product.displayName
                    }
                    binding.productName.text = product.displayName
                    binding.productImage.setImageURL(product.imageUrl)
                }
            }
        }
    }
}
