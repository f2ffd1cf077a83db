/*
 * Defines the BlueCore marketing actions: identifying a user by email and reporting product, cart,
 * wishlist and search events.
 */
package com.telvalor.android.analytics.providers.blueCore

interface BlueCoreProviderable {
	fun identifyUser(email: String)
	fun sendViewProductEvent(productItemId: String)
	fun sendAddToCartEvent(skuId: String)
	fun sendAddToWishListEvent(skuId: String)
	fun sendSearchCatalogEvent(category: String)
}
