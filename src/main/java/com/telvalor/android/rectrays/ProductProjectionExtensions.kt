package com.telvalor.android.rectrays

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.ProductResponse

/**
 * Builds the image URL for the given product and color.
 *
 * Uses the color's first image when the color and a supplier SKU or style number are
 * available, otherwise falls back to the product's default image.
 */
fun ProductProjection.colorImageUrl(colorCode: String, shopHelper: ShopHelper): String {
    val skuInfo = this.skuInfo
    val product = this.product

    val imageName = skuInfo
        ?.primarySlice
        ?.sliceItems
        ?.firstOrNull { it.code == colorCode }
        ?.let { sliceItem ->
            val supplierSku = product?.supplierSku.takeIf { !it.isNullOrBlank() } ?: product?.styleNumber
            val image = sliceItem.images?.firstOrNull()
            if (!supplierSku.isNullOrBlank() && sliceItem.images != null && image != null) {
                "${supplierSku}_${sliceItem.code}_$image"
            } else null
        }
        ?: product?.defaultImage
        ?: ""

    // The template gets the name as its single argument; with no match and no default image it
    // gets an empty string.
    return String.format(shopHelper.getImageTemplateSingle(), imageName)
}
