/*
 * Wraps one product under the JSON key "Product" for Moshi, with factory as a named-argument
 * shortcut to the constructor.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductWrapper(
    @Json(name = "Product")
    val product: InteractionStudioEvent.Product
) {
    companion object {
        fun factory(product: InteractionStudioEvent.Product): ProductWrapper =
            ProductWrapper(
                product = product
            )
    }
}
