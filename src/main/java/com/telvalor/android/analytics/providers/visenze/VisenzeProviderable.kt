/*
 * Declares the four events an implementation must send: result load, product click, product view
 * and add to cart. Each event takes user, session, app key and placement ids as non-null strings
 * and an optional query id.
 */
package com.telvalor.android.analytics.providers.visenze

interface VisenzeProviderable {

    fun sendResultLoadEvent(
            userId: String,
            sessionId: String,
            appKey: String,
            placementId: String,
            queryId: String?)

    /**
     * The three product events share one signature, which adds a nullable product id and display
     * name to the result-load parameters.
     */
    fun sendProductClickEvent(
            userId: String,
            sessionId: String,
            appKey: String,
            placementId: String,
            queryId: String?,
            productId: String?,
            displayName: String?)

    fun sendProductViewEvent(
            userId: String,
            sessionId: String,
            appKey: String,
            placementId: String,
            queryId: String?,
            productId: String?,
            displayName: String?)

    fun sendAddToCartEvent(
            userId: String,
            sessionId: String,
            appKey: String,
            placementId: String,
            queryId: String?,
            productId: String?,
            displayName: String?)
}
