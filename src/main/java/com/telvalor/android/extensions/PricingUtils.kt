/*
 * Turns price pairs into display strings and picks the promotional label to show, for both the
 * current and the older product models. The text price overload converts its input and delegates
 * to the number version. The two label methods share the same first-valid-label search but judge
 * validity differently: the newer one checks the label's start and end times, while the older one
 * relies on each label's isValidNow.
 */
package com.telvalor.android.extensions

import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.android.models.jackson.UrbnProduct
import com.telvalor.apiservices.routes.product.models.PromotionalLabel
import java.text.NumberFormat
import java.util.concurrent.TimeUnit

object PricingUtils {

    /**
     * A single price when there is no high price or both are the same, otherwise "low - high";
     * empty when the low price is missing. For example 10.0 and 20.0 in US dollars give
     * "$10.00 - $20.00".
     */
    @JvmStatic
    fun formatPriceString(priceLow: Double?, priceHigh: Double?, format: NumberFormat): String = when {
        priceLow == null -> ""
        // Equal prices collapse to one value, so 15.0 and 15.0 give "$15.00".
        priceHigh == null || priceHigh == priceLow -> format.format(priceLow)
        else -> "${format.format(priceLow)} - ${format.format(priceHigh)}"
    }

    /**
     * For the older models that keep prices as text; text that is not a number counts as missing.
     */
    @JvmStatic
    fun formatPriceString(priceLow: String?, priceHigh: String?, format: NumberFormat): String =
        formatPriceString(priceLow?.toDoubleOrNull(), priceHigh?.toDoubleOrNull(), format)

    /**
     * The localized message of the first label that is valid now and has one; null when there is
     * none or no localization is cached. Times are Unix seconds, a start of 0 or none is never
     * valid and an end of 0 or none never ends.
     */
    @JvmStatic
    fun getPromoLabel(
        promotionLabels: List<PromotionalLabel>?,
        localization: UrbnContentfulLocalization.Item?
    ): String? {
        val promoLocalization = localization?.promoLocalization ?: return null
        // The current time is turned into whole seconds so it can be compared with the label
        // times.
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return promotionLabels?.firstNotNullOfOrNull { label ->
            val start = label.startDate ?: 0L
            val end = label.endDate ?: 0L
            // Both bounds are exclusive: a label starting at 1000 shows from 1001, and a label
            // ending at 2000 is gone at 2000.
            if (start != 0L && now > start && (end == 0L || now < end)) {
                // When this yields null the search moves on, because firstNotNullOfOrNull keeps
                // only the first non-null result.
                promoLocalization.getTextForKey(label.id, null)
            } else {
                null
            }
        }
    }

    /**
     * The same as [getPromoLabel] for the older product model, but empty rather than null when
     * there is none: the old catalog adapter hands it straight to the pricing view's disclaimer.
     */
    @JvmStatic
    fun getPromoLabelOld(
        promotionLabels: List<UrbnProduct.PromotionLabel?>?,
        localization: UrbnContentfulLocalization.Item?
    ): String {
        val promoLocalization = localization?.promoLocalization ?: return ""
        // Null entries in the list are skipped, and validity is left to each label's own
        // isValidNow.
        return promotionLabels?.firstNotNullOfOrNull { label ->
            if (label?.isValidNow == true) promoLocalization.getTextForKey(label.id, null) else null
        } ?: ""
    }
}
