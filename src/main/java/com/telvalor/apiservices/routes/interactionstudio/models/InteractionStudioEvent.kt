/*
 * Models an event as a tree of serializable classes that kotlinx.serialization maps to and from
 * JSON. Every property defaults to null, so keys missing from the input decode as null. The nested
 * enums limit which values the source can hold. SerialName annotations set the exact JSON keys and
 * strings.
 */
package com.telvalor.apiservices.routes.interactionstudio.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InteractionStudioEvent (
	val action: String? = null,
	val itemAction: String? = null,
	val source: Source? = null,
	val catalog: Catalog? = null,
	val user: InteractionStudioUser? = null,
	val flags: Flags? = null,
	val slug: String? = null
) {
	/**
	 * pageType is the only var in the model, so it can be reassigned after decoding.
	 */
	@Serializable
	data class Source (
        var pageType: PageType? = null,
		val url: String? = null,
		val locale: String? = null,
		val channel: Channel? = null,
		val device: Device? = null,
		val application: String? = null
	)

	@Serializable
    enum class PageType {
        /**
         * Entries without SerialName use their Kotlin name as the JSON string. For example, PDP is
         * written as "PDP", while OrderDetails is written as "orderdetails".
         */
        Login,
        PDP,
        @SerialName("orderdetails")
        OrderDetails,
        @SerialName("category")
        Category,
        @SerialName("home")
        Home,
        @SerialName("discover home")
        DiscoverHome,
        Content,
        PLP,
        @SerialName("zero search results")
        ZeroSearchResults,
        SearchResults
    }

	@Serializable
    enum class Device {
        Phone,
        Desktop
    }

	@Serializable
    enum class Channel {
        Web,
        Server
    }

	@Serializable
	data class Flags (
		val noCampaigns: Boolean? = null,
		val pageView: Boolean? = null
	)

	/**
	 * The JSON uses the capitalised keys Product and Category, and each nested id is read from the
	 * _id key.
	 */
	@Serializable
	data class Catalog (
		@SerialName("Product")
		val product: Product? = null,
		@SerialName("Category")
		val category: Category? = null
	) {
		@Serializable
		data class Category (
			@SerialName("_id")
			val id: String? = null
		)

		@Serializable
		data class Product (
			@SerialName("_id")
			val id: String? = null
		)
	}
}
