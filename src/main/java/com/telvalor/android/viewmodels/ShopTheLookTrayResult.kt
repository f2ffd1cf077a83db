/*
 * Holds a shop-the-look tray's products in one of two list shapes, so callers can branch on which
 * source supplied them.
 */
package com.telvalor.android.viewmodels

import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.visenze.models.VisenzeRecommendationsResponse

/**
 * Being sealed, a `when` over these two subclasses can be exhaustive.
 */
sealed class ShopTheLookTrayResult {
    data class VisenzeRecommendationList(val products: List<VisenzeRecommendationsResponse.VisenzeRecommendation>) : ShopTheLookTrayResult()
    data class ProductProjectionList(val products: List<ProductProjection>) : ShopTheLookTrayResult()
}
