/*
 * Carries a product template's identifiers, with optional nested toggles, display settings and
 * components, as an immutable serializable value.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is missing.
 */
@Serializable
data class ProductTemplateInfo(
    val templateId: String? = null,
    val templateType: String? = null,
    val variationId: String? = null,
    val featureToggles: ProductTemplateInfoFeatureToggles? = null,
    val displaySettings: ProductTemplateInfoDisplaySettings? = null,
    val components: List<ProductTemplateInfoComponent>? = null
)
