/*
 * Defines the nested data classes for a page view response, read through Moshi: a list of campaign
 * responses, each holding a payload with products, id lists, an optional placement, recommendation
 * config and a user group. The nesting of the classes follows the nesting of the JSON.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.Json

data class PageViewResponse(
  val campaignResponses: List<CampaignResponse>
) {

  data class CampaignResponse(
    val campaignId: String,
    val payload: Payload
  ) {
    data class Payload(
      val products: List<Product> = emptyList(),
      val fullProductIds: List<String> = emptyList(),
      val placement: Placement?,
      val dynamicPlacement: String?,
      val recsConfig: RecsConfig?,
      val userGroup: String
    ) {

      data class Placement(
        val placement: String?,
        val displayPriority: Int = DEFAULT_DISPLAY_ORDER
      )

      data class Product(
        val id: String,
        val dimensions: Dimensions,
        val attributes: Attributes
      ) {
        data class Dimensions(
          @Json(name = "ProductId") val productId: List<String>,
        )

        data class Attributes(
          val colorCode: Attribute?
        ) {
          data class Attribute(
            val value: String
          )
        }
      }

      data class RecsConfig(
        val recipe: Recipe
      ) {
        data class Recipe(
          val label: String
        )
      }

      /** The full product ids, or the ids of the products when none are given. */
      fun isProductIds(): List<String> =
        fullProductIds.ifEmpty { products.map { it.id } }
    }
  }

  companion object {
    const val DEFAULT_DISPLAY_ORDER: Int = 999
  }
}
