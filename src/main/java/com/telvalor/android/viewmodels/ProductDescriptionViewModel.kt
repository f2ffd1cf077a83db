/*
 * Serves product-description screen data taken from a ProductDetailsPagerData in the saved state.
 * Most properties read straight from it. The size-guide and pre-sale labels are looked up through
 * contentfulLocalization on every read.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.ProductDetailsPagerData
import javax.inject.Inject

class ProductDescriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopHelper: ShopHelper
) : ViewModel() {
    /**
     * The pager data must be passed under this key, or constructing the view model throws
     * IllegalArgumentException.
     */
    private var viewData: ProductDetailsPagerData = savedStateHandle["extra:details_data_key"]
        ?: throw IllegalArgumentException("Required value was null.")

    val productName: String
        get() = viewData.productName

    val sku: String?
        get() = viewData.sku

    val colorCode: String?
        get() = viewData.colorCode

    val descriptionHtmlText: String?
        get() = viewData.longDescription

    val sizeGuideSlug: String?
        get() = viewData.sizeGuideSlug

    val brandName: String?
        get() = viewData.brandName

    val brandDescription: String?
        get() = viewData.brandDescription

    val showPreSaleAlert: Boolean
        get() = viewData.showPreSaleAlert

    /**
     * This getter queries the shop helper on each access rather than caching, so it reflects the
     * current localization.
     */
    val sizeGuideButtonText: String
        get() = contentfulLocalization(shopHelper, "product_size-guide-link-label")

    val preSaleHeader: String
        get() = contentfulLocalization(shopHelper, "pre-sale-accordion-header")

    val preSaleMessage: String
        get() = contentfulLocalization(shopHelper, "pre-sale-accordion-body")
}
