/*
 * Holds a seller's shop and contact details as a serializable record whose every field is optional
 * and defaults to null.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, decoding accepts input missing any key and leaves that
 * property null.
 */
@Serializable
data class SellerInfo (
    val brands: List<String>? = null,
    val currency: String? = null,
    val emailAddress: String? = null,
    val evaluationsCount: Int? = null,
    val id: String? = null,
    val shopStatus: String? = null,
    val returnPolicy: String? = null,
    val shopName: String? = null,
    val siteURL: String? = null,
    val phone: String? = null
)
