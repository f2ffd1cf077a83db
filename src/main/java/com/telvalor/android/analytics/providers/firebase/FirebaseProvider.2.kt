package com.telvalor.android.analytics.providers.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telvalor.android.models.moshi.PDPDataSource

/**
 * Renders a Bundle as indented, JSON-like text for reading, one key per line. String values are
 * quoted without escaping, so a quote or newline inside a value passes through as is. Arrays and
 * other types fall back to toString().
 */
fun Bundle.toPrettyJson(indent: Int = 0): String {
    val indentSpace = "  ".repeat(indent)
    val innerIndentSpace = "  ".repeat(indent + 1)

    val keys = this.keySet().toList()
    // An empty Bundle prints as "{}" on one line rather than braces split over two lines.
    if (keys.isEmpty()) return "{}"

    return buildString {
        append("{\n")
        keys.forEachIndexed { index, key ->
            val value = this@toPrettyJson.get(key)
            // Only the last key goes without a trailing comma. With three keys, indexes 0 and 1
            // get ",".
            val comma = if (index < keys.lastIndex) "," else ""

            append(innerIndentSpace)
            append("\"$key\": ")

            when (value) {
                is Bundle -> {
                    // Recursive call for nested Bundle
                    append(value.toPrettyJson(indent + 1) + comma)
                    append('\n')
                }
                is String -> {
                    append("\"$value\"$comma")
                    append('\n')
                }
                null -> {
                    append("null$comma")
                    append('\n')
                }
                else -> {
                    append("$value$comma")
                    append('\n')
                }
            }
        }
        // The closing brace uses the caller's indent, so a nested Bundle closes in line with its
        // key.
        append(indentSpace + "}")
    }
}

/**
 * Vintage takes precedence over family when both hold. The fallback is the literal text "null",
 * not a null value.
 */
fun PDPDataSource.getPDPTypeForFirebase(): String =
    when {
        product.isVintage == true -> "vintage"
        product.familyProducts?.isNotEmpty() == true -> "family"
        else -> "null"
    }

/**
 * Checked in order, so a product flagged as both gift card and marketplace reports
 * "physical_giftCard".
 */
fun PDPDataSource.getItemTypeForFirebase(): String =
    when {
        isGiftCard -> "physical_giftCard"
        isEGiftCard -> "eGiftCard"
        isMarketPlace -> "marketplace"
        else -> "regular"
    }

/**
 * Nullable entries such as review count or variant are stored as null keys, not left out of the
 * Bundle.
 */
fun PDPDataSource.getItemArrayForFirebase(breadcrumbCategory: String?) = bundleOf(
    "item_list" to "pdp",
    "pdp_type" to getPDPTypeForFirebase(),
    "productStyleNumber" to styleNumber,
    "itemBrand" to brandName,
    "itemType" to getItemTypeForFirebase(),
    "itemNumReviews" to productResp.reviews?.count,
    "itemId" to itemId,
    "itemName" to title,
    "price" to skuInfo.listPriceLow,
    "item_category" to breadcrumbCategory?.lowercase(),
    "itemVariant" to selectedSecondarySku?.skuId,
    "quantity" to selectedQuantity,
    "product_template_id" to productResp.templateInfo?.templateId
)

/**
 * Price is the selected variant's list price once one is chosen, otherwise the high end of the
 * product's price range. Currency prefers the seller's currency and falls back to the locale's
 * transactional currency.
 */
fun PDPDataSource.getStandardPdpParamsForFirebase() = bundleOf(
    "pdp_type" to getPDPTypeForFirebase(),
    "item_type" to getItemTypeForFirebase(),
    "item_list" to "pdp",
    "item_brand" to brandName,
    "item_name" to title,
    "item_id" to itemId,
    "price" to (if (selectedSecondarySku != null) selectedSecondarySku?.listPrice else skuInfo.listPriceHigh),
    "currency" to (product.sellerInfo?.currency ?: localeManager.localeConfiguration.transactionalCurrency.currencyCode),
    "item_variant" to selectedSecondarySku?.skuId,
    "category" to product.parentCategory?.displayName,
    "product_template_id" to productResp.templateInfo?.templateId
)
