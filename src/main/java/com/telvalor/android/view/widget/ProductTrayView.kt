/*
 * Shows a titled, horizontally scrolling tray of products, optionally with a "view all" action.
 * Callers must call setInteractions first, because it creates the ProductTrayAdapter that every
 * later product setter feeds. Products then arrive through setProductsForCatalog or
 * setProductsByProjections, which turn catalog responses or projections into ProductTrayItem rows.
 * The companion functions do that conversion without needing a view instance. The injected
 * ShopHelper supplies image data for both setters.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewProductTrayBinding
import com.telvalor.android.analytics.providers.interactionStudio.RecTrayViewData.RecTrayProduct
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.show
import com.telvalor.android.models.jackson.UrbnProductDetailResponse
import com.telvalor.android.models.jackson.UrbnShopCatalog
import com.telvalor.android.utility.ItemDecorationCarouselPdp
import com.telvalor.android.view.adapter.ProductTrayAdapter
import com.telvalor.android.view.adapter.ProductTrayAdapter.Interactions
import com.telvalor.android.view.adapter.ProductTrayAdapter.ProductTrayItem
import com.telvalor.apiservices.routes.product.models.ProductProjection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Custom view that houses a product tray.
 */
@AndroidEntryPoint
class ProductTrayView @JvmOverloads constructor(
    val productTrayType: ProductTrayType,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs) {
    private val binding: ViewProductTrayBinding
    /**
     * Pixel width read once from resources and handed to every ProductTrayAdapter that
     * setInteractions creates, as the item width.
     */
    private val productTrayItemWidth = context.resources.getDimensionPixelSize(R.dimen.product_tray_width)
    /**
     * Stays null until setInteractions runs; the product setters reach it through safe calls, so
     * items set before then are silently dropped.
     */
    private var productTrayAdapter: ProductTrayAdapter? = null
    private var productTrayAdapterInteractions: Interactions? = null
    private var actionInteractions: ActionInteractions? = null

    @Inject
    lateinit var shopHelper: ShopHelper

    /**
     * Passed unchanged into each ProductTrayAdapter this view builds.
     */
    enum class ProductTrayType {
        SHOP_THE_LOOK,
        SHOP_ALL_BRAND,
        OTHERS;
    }

    init {
        binding = ViewProductTrayBinding.inflate(LayoutInflater.from(context), this, true)
        inflate(context, R.layout.view_product_tray, this)
        // The action only gets a click listener, and is only shown, inside setInteractions when
        // ActionInteractions is supplied.
        binding.productTrayAction.text = context.getString(R.string.pdp_view_all)
        val productList = binding.productTrayRecyclerView
        productList.setHasFixedSize(false)
        // Horizontal and not reversed, so the first item sits at the start edge.
        productList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Adds spacing between carousel items from two dimension resources.
        productList.addItemDecoration(
            ItemDecorationCarouselPdp(
                productList.resources.getDimensionPixelOffset(R.dimen.spacing_order_product_image_horizontal),
                productList.resources.getDimensionPixelOffset(R.dimen.spacing_container_content_inside)
            )
        )
    }

    fun setTitle(title: String?) = binding.productTrayTitle.setText(title)

    /**
     * Set interactions by [ProductTrayView]
     * @param productTrayAdapterInteractions interactions on per item inside product tray
     * @param actionInteractions interactions for navigation on a tray
     */
    fun setInteractions(
        productTrayAdapterInteractions: Interactions,
        actionInteractions: ActionInteractions? = null
    ) {
        this.productTrayAdapterInteractions = productTrayAdapterInteractions
        this.actionInteractions = actionInteractions
        // With a null argument the action's visibility and any earlier listener are left
        // untouched, so a listener from a previous call keeps firing the old callback.
        if (actionInteractions != null) {
            binding.productTrayAction.show()
            binding.productTrayAction.setOnClickListener {
                actionInteractions.onProductTrayClick()
            }
        }
        // A fresh adapter is built on every call, which discards items already shown; set products
        // again after calling this.
        productTrayAdapter =
            ProductTrayAdapter(
                productTrayItemWidth,
                true,
                productTrayType,
                productTrayAdapterInteractions
            )
        binding.productTrayRecyclerView.adapter = productTrayAdapter
    }

    interface ActionInteractions {
        fun onProductTrayClick()
    }

    companion object {
        const val MAX_ITEM_COUNT = 10

        /**
         * Construct list of product tray items.
         * @return list of product tray items or null if given products are null
         */
        fun productTrayItemsForCatalog(
            productDetailResponses: List<UrbnProductDetailResponse>?,
            shopHelper: ShopHelper
        ): List<ProductTrayItem>? =
            productDetailResponses?.map { productDetailResponse ->
                ProductTrayItem(
                    productDetailResponse.product.productId,
                    productDetailResponse.product.defaultColorCode,
                    productDetailResponse.product.displayName,
                    productDetailResponse.getCatalogImage(shopHelper)
                )
            }

        /**
         * Unlike productTrayItemsForCatalog, the image URL is taken as-is from the RecTrayProduct
         * rather than built through ShopHelper.
         */
        fun productTrayItemsForCatalogNew(
            productDetailResponses: List<RecTrayProduct>?,
            shopHelper: ShopHelper
        ): List<ProductTrayItem>? =
            productDetailResponses?.map { recTrayProduct ->
                ProductTrayItem(
                    recTrayProduct.productIdForA15,
                    recTrayProduct.colorCode,
                    recTrayProduct.displayName,
                    recTrayProduct.imageUrl
                )
            }
    }

    /**
     * Binds a product catalog's product trays to a [ProductTrayView].
     * @param productCatalog the catalog to get product trays from
     * @param excludeProductId will be excluded from the sets
     * */
    fun setProductsForCatalog(
        productCatalog: UrbnShopCatalog?,
        excludeProductId: String?
    ) {
        // A null catalog yields null and nothing happens. Otherwise, products A, B and C with
        // excludeProductId "B" become A and C. A null excludeProductId removes items whose
        // productId is null. An empty result still reaches the adapter and still shows the header.
        productTrayItemsForCatalog(
            productCatalog?.products,
            shopHelper
        )?.filter { it.productId != excludeProductId }?.let {
            // If setInteractions has not run, the items are lost here, yet the header and view
            // below are still made visible.
            productTrayAdapter?.setProductTrayItems(it)
            binding.productTrayHeader.show()
            show()
        }
    }

    /**
     * A null list does nothing. Each projection's defaultImage is substituted into
     * shopHelper.imageTemplateSingle. A projection with a null product gives null id, colour and
     * name, and String.format writes its image as the text "null".
     */
    fun setProductsByProjections(productProjectionList: List<ProductProjection>?) {
        productProjectionList?.map {
        ProductTrayItem(
            it.product?.productId,
            it.product?.defaultColorCode,
            it.product?.displayName,
            java.lang.String.format(shopHelper.imageTemplateSingle, it.product?.defaultImage)
        )
        }?.also { productTrayItems ->
            productTrayAdapter?.setProductTrayItems(productTrayItems)
            // Only the header is shown here; the view's own visibility is not changed.
            binding.productTrayHeader.show()
        }
    }
}
