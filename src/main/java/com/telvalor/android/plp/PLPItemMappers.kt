/*
 * Turns product search tiles and product projections into PLPItem display models, using shared
 * private helpers for image URLs, color swatches, badge windows and pre-sale state. Each toPLPItem
 * variant reads product and skuInfo, picks an active color code, and passes it to buildImageUrls
 * and the flag calculations. The list mappers only wrap these variants. Badge and pre-sale checks
 * read the system clock on every call, so the same input can give different flags later.
 */
package com.telvalor.android.plp

import com.telvalor.android.extensions.PricingUtils
import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.android.view.widget.ColorSwatch
import com.telvalor.apiservices.routes.product.models.Badge
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.ProductResponse
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse
import java.util.concurrent.TimeUnit

// ── Badge type constants ──────────────────────────────────────────────────────

private const val BADGE_TOP_RATED = "TOP_RATED"
private const val BADGE_UO_EXCLUSIVE = "UO_EXCLUSIVE"

// ── Public mapper extensions ──────────────────────────────────────────────────

fun ProductSearchResponse.Record.AllMeta.Tile.toPLPItem(
    imageTemplate: String,
    localizationItem: UrbnContentfulLocalization.Item? = null
): PLPItem {
    val productData = product
    val skuInfoData = skuInfo
    // The tile's face-out color takes precedence over the product default; when both are null,
    // buildImageUrls skips the color images and uses the face-out or default image.
    val colorCode = faceOutColorCode ?: productData?.defaultColorCode
    // A missing product still yields an item, with an empty productId.
    val productId = productData?.productId ?: ""
    val primarySlice = skuInfoData?.primarySlice?.sliceItems
    // isSoldOut is true only when hasAvailableSku is explicitly false and displaySoldOut is
    // explicitly true; a null in either gives false.
    return PLPItem(
        productId = productId,
        styleNumber = productData?.styleNumber,
        displayName = productData?.displayName,
        imageUrls = buildImageUrls(
            imageTemplate,
            productData?.styleNumber,
            colorCode,
            primarySlice,
            faceOutImage ?: productData?.defaultImage
        ),
        listPriceLow = skuInfoData?.listPriceLow,
        listPriceHigh = skuInfoData?.listPriceHigh,
        salePriceLow = skuInfoData?.salePriceLow,
        salePriceHigh = skuInfoData?.salePriceHigh,
        markdownState = skuInfoData?.markdownState,
        colorCode = colorCode,
        colorSwatches = skuInfoData?.primarySlice?.sliceItems?.toColorSwatches() ?: emptyList(),
        isSoldOut = skuInfoData?.hasAvailableSku == false && productData?.displaySoldOut == true,
        isGiftCard = productData?.isGiftCard == true || productData?.isEgiftCard == true,
        isTopRated = productData?.badges.hasActiveBadge(BADGE_TOP_RATED),
        isExclusive = productData?.badges.hasActiveBadge(BADGE_UO_EXCLUSIVE),
        preSaleState = productData?.let { it.computePreSaleState(skuInfoData) } ?: PLPPreSaleState.NONE,
        browseCallOutPrimary = productData?.browseCallOutPrimary,
        promoLabel = PricingUtils.getPromoLabel(productData?.promotionLabels, localizationItem),
        parentCategoryId = productData?.parentCategoryId
    )
}

/**
 * Records without allMeta or tile are dropped, so the result can be shorter than the input.
 */
fun List<ProductSearchResponse.Record>.toPLPItemsFromSearchResponse(
    imageTemplate: String,
    localizationItem: UrbnContentfulLocalization.Item? = null
): List<PLPItem> =
    mapNotNull { record ->
        record.allMeta?.tile?.toPLPItem(imageTemplate, localizationItem)
    }

/**
 * Same mapping as the tile version, except the color comes from colorCodeOverride or the default
 * color, and the only image fallback is the product's default image.
 */
fun ProductProjection.toPLPItem(
    imageTemplate: String,
    colorCodeOverride: String? = null,
    localizationItem: UrbnContentfulLocalization.Item? = null
): PLPItem {
    val productData = product
    val skuInfoData = skuInfo
    val colorCode = colorCodeOverride ?: productData?.defaultColorCode
    val productId = productData?.productId ?: ""
    val primarySlice = skuInfoData?.primarySlice?.sliceItems
    return PLPItem(
        productId = productId,
        styleNumber = productData?.styleNumber,
        displayName = productData?.displayName,
        imageUrls = buildImageUrls(imageTemplate, productData?.styleNumber, colorCode, primarySlice, productData?.defaultImage),
        listPriceLow = skuInfoData?.listPriceLow,
        listPriceHigh = skuInfoData?.listPriceHigh,
        salePriceLow = skuInfoData?.salePriceLow,
        salePriceHigh = skuInfoData?.salePriceHigh,
        markdownState = skuInfoData?.markdownState,
        colorCode = colorCode,
        colorSwatches = skuInfoData?.primarySlice?.sliceItems?.toColorSwatches() ?: emptyList(),
        isSoldOut = skuInfoData?.hasAvailableSku == false && productData?.displaySoldOut == true,
        isGiftCard = productData?.isGiftCard == true || productData?.isEgiftCard == true,
        isTopRated = productData?.badges.hasActiveBadge(BADGE_TOP_RATED),
        isExclusive = productData?.badges.hasActiveBadge(BADGE_UO_EXCLUSIVE),
        preSaleState = productData?.let { it.computePreSaleState(skuInfoData) } ?: PLPPreSaleState.NONE,
        browseCallOutPrimary = productData?.browseCallOutPrimary,
        promoLabel = PricingUtils.getPromoLabel(productData?.promotionLabels, localizationItem),
        parentCategoryId = productData?.parentCategoryId
    )
}

/**
 * No override is passed, so every item uses its product's default color.
 */
fun List<ProductProjection>.toPLPItems(
    imageTemplate: String,
    localizationItem: UrbnContentfulLocalization.Item? = null
): List<PLPItem> =
    map { it.toPLPItem(imageTemplate, localizationItem = localizationItem) }

// Keeps the order of the Visenze results; a result is dropped when its product
// is missing or does not offer the returned color.
fun List<ProductProjection>.toPLPItemsFromVisenzeResults(
    imageTemplate: String,
    visenzeResults: List<Pair<String, String>>,
    localizationItem: UrbnContentfulLocalization.Item? = null
): List<PLPItem> {
    // Projections without a product all share the key "", and for duplicate ids associateBy keeps
    // the last projection.
    val projectionByProductId = associateBy { it.product?.productId ?: "" }
    return visenzeResults.mapNotNull { (productId, colorCode) ->
        val projection = projectionByProductId[productId]
        // False when the projection is missing, has no slice items, or has no slice with this
        // code; for example ("123", "BLU") against slices RED and GRN is dropped.
        val hasColor = projection?.skuInfo?.primarySlice?.sliceItems?.any { it.code == colorCode } == true
        projection?.takeIf { hasColor }?.toPLPItem(imageTemplate, colorCodeOverride = colorCode, localizationItem = localizationItem)
    }
}

// ── Swatch builder ────────────────────────────────────────────────────────────

private fun List<ProductResponse.SkuInfo.PrimarySlice.SliceItem>.toColorSwatches(): List<ColorSwatch> =
    map { item ->
        ColorSwatch(
            id = item.id,
            code = item.code,
            displayName = item.displayName,
            swatchUrl = item.swatchUrl,
            hexColor = item.hexColor,
            images = item.images,
        )
    }

// ── Badge window checker ──────────────────────────────────────────────────────

private fun List<Badge>?.hasActiveBadge(type: String): Boolean {
    // Milliseconds are truncated to whole seconds before being compared with badge expiration
    // dates.
    val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    return this?.any { it.type == type && it.isActiveAt(nowSeconds) } == true
}

/**
 * A null expirationDate never expires; otherwise the badge is active strictly before that second,
 * so it is already inactive when now equals expirationDate.
 */
private fun Badge.isActiveAt(nowSeconds: Long) = expirationDate.let { it == null || nowSeconds < it }

// ── Pre-sale state helper (product-level) ────────────────────────────────────

private fun ProductResponse.Product.computePreSaleState(
    skuInfo: ProductResponse.SkuInfo?
): PLPPreSaleState {
    // Fractional seconds as a Double, compared directly with the go-live timestamps.
    val nowSeconds = System.currentTimeMillis() / 1000.0
    // A future product-level go-live makes the whole product FULL, whatever the slice items say.
    if (goLiveDateTime?.let { it > nowSeconds } == true) return PLPPreSaleState.FULL
    // Null or empty slice items give NONE.
    val items = skuInfo?.primarySlice?.sliceItems.takeIf { !it.isNullOrEmpty() } ?: return PLPPreSaleState.NONE
    val count = items.count { it.goLiveDateTime?.let { t -> t > nowSeconds } == true }
    // Example: with 3 slices, 3 future go-lives give FULL, 0 give NONE and 1 gives PARTIAL; items
    // is non-empty here, so size and 0 never coincide.
    return when (count) {
        items.size -> PLPPreSaleState.FULL
        0 -> PLPPreSaleState.NONE
        else -> PLPPreSaleState.PARTIAL
    }
}

// ── Image URL builder ─────────────────────────────────────────────────────────
// Uses the active color's images when available, otherwise the default image.

private fun buildImageUrls(
    imageHostWithPath: String,
    styleNumber: String?,
    activeColorCode: String?,
    sliceItems: List<ProductResponse.SkuInfo.PrimarySlice.SliceItem>?,
    productDefaultImage: String?
): List<String> {
    // A null active color skips the slice lookup entirely.
    val swatch = if (activeColorCode != null) sliceItems?.find { it.code == activeColorCode } else null
    // Color images need a non-empty style number, because it prefixes every file name.
    if (swatch != null && !styleNumber.isNullOrEmpty()) {
        // Each suffix becomes styleNumber_code_suffix, for example "123_BLU_b", and that name is
        // passed as the format argument to the template.
        swatch.images?.let { images ->
            val urls = images.map { suffix ->
                java.lang.String.format(imageHostWithPath, "${styleNumber}_${swatch.code}_$suffix")
            }
            // An empty images list falls through to the default image.
            if (urls.isNotEmpty()) return urls
        }
    }
    // Here the default image value itself is the format argument, with no style or color prefix.
    return if (!productDefaultImage.isNullOrEmpty()) {
        listOf(java.lang.String.format(imageHostWithPath, productDefaultImage))
    } else {
        // With no color images and no default image, the item has no image URLs.
        emptyList()
    }
}
