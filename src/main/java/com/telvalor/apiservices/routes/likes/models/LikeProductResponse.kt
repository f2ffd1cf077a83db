/*
 * Serializable response pairing a list of ProductResponse items with a Meta block holding two
 * integer counts.
 */
package com.telvalor.apiservices.routes.likes.models

import com.telvalor.apiservices.routes.product.models.ProductResponse
import kotlinx.serialization.Serializable

@Serializable
data class LikeProductResponse(
    val meta: Meta,
    val products: List<ProductResponse>,
) {
    @Serializable
    data class Meta(
        val count: Int,
        val totalCount: Int,
    )
}
