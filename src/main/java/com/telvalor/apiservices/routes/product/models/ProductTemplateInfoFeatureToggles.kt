/*
 * Serializable holder for three optional boolean toggles, each defaulting to null when not given.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductTemplateInfoFeatureToggles(
    val quantitySelector: Boolean? = null,
    val inVis: Boolean? = null,
    val bopis: Boolean? = null
)
