/*
 * Serializable model carrying optional afterpay and klarna payment details, where any field
 * missing from input decodes to null.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Suppress("MagicNumber")
@Serializable
data class ProductPaymentNotification(
    val afterpay: Details? = null,
    val klarna: Details? = null
) {
    /**
     * Both providers share this shape.
     */
    @Serializable
    data class Details(
        val payment: Double? = null,
        val numberOfPayments: Int? = null,
        val restrictions: List<String>? = null
    )
}
