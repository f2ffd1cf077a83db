/*
 * Serializable record that holds one optional fee code.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when the field is absent.
 */
@Serializable
data class ReturnStockInfo(
    val feeCode: String? = null
)
