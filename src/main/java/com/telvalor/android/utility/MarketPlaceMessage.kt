/*
 * Bundles a string resource with marketplace seller details and formats the shipping text from
 * them.
 */
package com.telvalor.android.utility

import android.content.Context

data class MarketPlaceMessage(
    val stringRes: Int,
    val sellerName: String?,
    val minShippingCost: String?,
    val promoExclusionWarning: String?
) {
    fun shippingMessage(context: Context): String {
        // Without a shipping cost, the resource is read with no format arguments.
        return minShippingCost?.let {
            context.getString(stringRes, minShippingCost)
        } ?: context.getString(stringRes)
    }
}
