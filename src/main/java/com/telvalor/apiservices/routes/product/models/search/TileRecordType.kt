/*
 * Serializable enum with two cases for a tile record's kind.
 */
package com.telvalor.apiservices.routes.product.models.search

import kotlinx.serialization.Serializable

@Serializable
enum class TileRecordType {
    PRODUCT, BUNDLE
}
