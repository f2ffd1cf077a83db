/*
 * Moshi model of a wishlist, decoded by a generated adapter and also Serializable. The created
 * field is read through the Date adapter qualified with UnixTimestamp.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.telvalor.android.models.moshi.adapters.UnixTimestamp

import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class Wishlist(
    val id: String,
    val name: String,
    val visibility: WishListVisibility,
    @UnixTimestamp val created: Date,
    val itemCount: Int,
    val totalQuantity: Int
) : Serializable {

    /**
     * The JSON values SHAREABLE, PRIVATE and PUBLIC map to these constants, and Moshi's enum
     * adapter rejects any other value.
     */
    enum class WishListVisibility {
        @Json(name = "SHAREABLE")
        Sharable,
        @Json(name = "PRIVATE")
        Private,
        @Json(name = "PUBLIC")
        Public
    }
}
