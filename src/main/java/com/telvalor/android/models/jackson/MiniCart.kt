/*
 * Holds a cart count, a list of primary slice ids and a price.
 */
package com.telvalor.android.models.jackson

data class MiniCart (
        val count: Int,
        val primarySliceIds: List<String>,
        val price: Double
)
