/*
 * Holds optional header texts, markdown bodies and two ContentfulTable values for shipping and
 * returns content, as one serializable value.
 */
package com.telvalor.apiservices.routes.shipping.models

import com.telvalor.apiservices.common.bffmodels.ContentfulTable
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that leaves out any
 * key, and by default it leaves properties still at null out when encoding.
 */
@Serializable
data class ShippingReturnsInfo(
    val backorderHeaderText: String? = null,
    val backorderMarkdown: String? = null,
    val shipRestrictionHeaderText: String? = null,
    val shipRestrictionMarkdown: String? = null,
    val surchargeHeaderText: String? = null,
    val surchargeMarkdown: String? = null,
    val marketplaceDisclaimerMarkdown: String? = null,
    val marketplaceReturnsHeaderText: String? = null,
    val marketplaceReturnsMarkdown: String? = null,
    val bundleDisclaimerMarkdown: String? = null,
    val collectionPointMarkdown: String? = null,
    val shippingAndReturnsHeaderText: String? = null,
    val returnRestockMarkdown: String? = null,
    val shippingTable: ContentfulTable? = null,
    val returnsTable: ContentfulTable? = null
)
