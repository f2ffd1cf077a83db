/*
 * Sends cart and wishlist requests to the checkout service on Dispatchers.IO. Each suspend
 * function starts from baseUrl, which is built from the configured request domain and the locale's
 * site id. It then appends resource segments and hands the URL to ApiManager. The add calls
 * convert the payload with the Jackson mapper and POST it, while the fetch returns the parsed
 * Wishlist list.
 */
package com.telvalor.android.repository

import android.net.Uri
import com.fasterxml.jackson.databind.ObjectMapper
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.models.moshi.ListItemPayload
import com.telvalor.android.models.moshi.ListItemResponse
import com.telvalor.android.models.moshi.Wishlist
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutRepository(
    private val apiManager: ApiManager,
    private val configuration: Configuration,
    private val localeManager: LocaleManager,
    private val objectMapper: ObjectMapper
) {
    private val baseUrl: Uri.Builder
        get() = Uri.parse("${configuration.urbanOptions.requestDomain}/api/checkout/v0")
            .buildUpon().appendPath(localeManager.localeConfiguration.siteId)

    /**
     * Add product to cart
     */
    suspend fun addToCart(payload: ListItemPayload): Unit = withContext(Dispatchers.IO) {
        val urlBuilder = baseUrl
            .appendPath("carts")
            .appendPath("items")

        // Jackson's convertValue to Any turns the payload into plain maps and lists before it is
        // posted.
        val body = objectMapper.convertValue(payload, Any::class.java)

        // The response is parsed as ListItemResponse but discarded, so callers get Unit.
        apiManager.baseProfileServicesInputWithMoshi(
            objectMapper,
            urlBuilder.toString(),
            ListItemResponse::class.java,
            "POST",
            body)
    }

    /**
     * Add product to wishlist
     */
    suspend fun addToWishlist(payload: ListItemPayload, wishlistId: String): Unit = withContext(Dispatchers.IO) {
        // appendPath encodes wishlistId as one segment.
        val urlBuilder = baseUrl
            .appendPath("wishlists")
            .appendPath(wishlistId)
            .appendPath("items")

        val body = objectMapper.convertValue(payload, Any::class.java)

        apiManager.baseProfileServicesInputWithMoshi(
            objectMapper,
            urlBuilder.toString(),
            ListItemResponse::class.java,
            "POST",
            body)
    }

    /**
     * Fetch wishlists
     */
    suspend fun fetchWishLists(): List<Wishlist> = withContext(Dispatchers.IO) {
        val urlBuilder = baseUrl
            .appendPath("wishlists")

        apiManager.baseProfileServicesCollectionInputWithMoshi(
            urlBuilder.toString(),
            Wishlist::class.java
        )
    }
}
