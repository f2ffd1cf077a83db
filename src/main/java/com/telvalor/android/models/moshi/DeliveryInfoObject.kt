/*
 * Holds delivery details for the standard, express and overnight speeds, each bound to an
 * upper-case JSON key and nullable.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.Json

data class DeliveryInfoObject(
    @Json(name = "STANDARD") 
    val standard: DeliveryType?, 
    
    @Json(name = "EXPRESS") 
    val express: DeliveryType?,
    
    @Json(name = "OVERNIGHT") 
    val overnight: DeliveryType?
)
