/*
 * Pairs one SKU identifier with its per-speed delivery options.
 */
package com.telvalor.android.models.moshi

data class DeliveryInfo(
    val skuId: String?, 
    
    val deliveryInfo: DeliveryInfoObject
)
