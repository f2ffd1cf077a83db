/*
 * Holds three optional integer stock levels as a serializable JSON model.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * bopisStockLevel is read and written under the JSON key ispuStockLevel, and every absent level
 * becomes null.
 */
@Serializable
data class ProductPool(
    val retailStockLevel: Int? = null,
    val stsStockLevel: Int? = null,
    @SerialName("ispuStockLevel")
    val bopisStockLevel: Int? = null
)
