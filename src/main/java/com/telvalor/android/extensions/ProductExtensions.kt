/*
 * Product id and price helpers, each offered as a Kotlin extension and as a plain function. The
 * plain functions need their @JvmName because otherwise each would compile to the same static
 * method signature as its extension twin and clash.
 */
package com.telvalor.android.extensions

import com.telvalor.android.utility.LocaleManager
import java.text.NumberFormat

/**
 * Product ids from recommendations and image search may carry a color code after the last "-",
 * e.g. "16272906-500" is product "16272906" in color "500". An id without "-" has no color.
 */
fun String.stripProductColorSuffix(): String = substringBeforeLast('-')

/**
 * Only the last "-" counts, so "16272906-500-2" becomes "16272906-500".
 */
@JvmName("stripProductColorSuffixOf")
fun stripProductColorSuffix(productId: String): String = productId.stripProductColorSuffix()

/**
 * The color code after the last "-", or null when there is none.
 */
fun String.productColorSuffix(): String? = substringAfterLast('-', "").takeIf { it.isNotEmpty() }

/**
 * An id ending in "-" has an empty suffix and so yields null; for example, "16272906-" gives null.
 */
@JvmName("productColorSuffixOf")
fun productColorSuffix(productId: String): String? = productId.productColorSuffix()

/**
 * A price or price range from a (low, high) pair, e.g. "$10.00" or "$10.00 - $20.00".
 */
fun Pair<Double?, Double?>.getPricingString(format: NumberFormat): String =
    PricingUtils.formatPriceString(first, second, format)

/**
 * The pair's first value is the low price and its second value is the high price.
 */
@JvmName("getPricingStringOf")
fun getPricingString(prices: Pair<Double?, Double?>, format: NumberFormat): String = prices.getPricingString(format)

/**
 * Outfit items name products by the id the catalog of the current site uses, so the id is passed
 * on as it is; only surrounding whitespace is dropped.
 */
fun localizedProductId(localeManager: LocaleManager, productId: String): String = productId.trim()

/**
 * The selected language's locale in the hyphenated form public services expect, e.g. "en_US"
 * becomes "en-US"; null before a locale configuration is set.
 */
fun LocaleManager.sanitizeForPublicUse(): String? =
    localeConfiguration?.selectedLanguage?.locale?.replace('_', '-')
