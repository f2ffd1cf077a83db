package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * Product Template Info Display Settings.
 */
@Serializable
data class ProductTemplateInfoDisplaySettings(
    val imageViewer: String? = null,
    val swatchSize: String? = null,
)
