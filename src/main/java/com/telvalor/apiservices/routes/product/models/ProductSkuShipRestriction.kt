/*
 * Serializable shipping restriction holding a message code and code name, both optional and null
 * by default.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductSkuShipRestriction(
    val messageCode: String? = null,
    val codeName: String? = null,
)
