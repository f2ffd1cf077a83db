/*
 * Carries the five nullable delivery texts that EDDMessageManager builds for a product.
 */
package com.telvalor.android.utility

data class InventoryViewConfig(
    val title: String?,
    val subTitle: String?,
    val shippingOptions: String?,
    val shipRestrictionLabel: String?,
    val shippingPolicy: String?
)
