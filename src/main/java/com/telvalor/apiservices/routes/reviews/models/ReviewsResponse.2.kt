package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nested Error, Includes and Products types, which model error entries and the
// product include block of a reviews response.
@Serializable
class ReviewsResponse {

	@Serializable
	data class Error(
		@SerialName("Message")
		val message: String? = null,
		@SerialName("Code")
		val code: String? = null
	)

	@Serializable
	data class Includes(
		@SerialName("Products")
		val products: Map<String, Products>? = null,
		@SerialName("ProductsOrder")
		val productsOrder: List<String>? = null
	) {
		@Serializable
		data class Products(
			val description: String? = null,
			val attributesOrder: List<String?>? = null,
			val uPCs: List<String?>? = null,
			val imageUrl: String? = null,
			val name: String? = null,
			val id: String? = null,
			val categoryId: String? = null,
			val brandExternalId: String? = null,
			val brand: Brand? = null,
			val active: Boolean? = null,
			val productPageUrl: String? = null,
			val disabled: Boolean? = null,
			val reviewStatistics: ReviewStatistics? = null,
			val totalReviewCount: Int? = null
		)
	}
}
