package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Product Template Info Component.
 */
@Serializable
data class ProductTemplateInfoComponent(
    val name: String? = null,
    val layout: String? = null,
    @SerialName("social_accounts")
    val socialAccount: Int? = null,
)
