/*
 * Describes the JSON body of a personalization event request, decoded with kotlinx.serialization.
 * Every top-level part and nested field is nullable with a null default, so keys missing from the
 * JSON decode as null; the one exception is the product id in a cart entry. The context type is
 * reused from the personalization content request model.
 */
package com.telvalor.apiservices.routes.personalization.events.models

import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonalizationEventRequest(
    val user: User? = null,
    val session: Session? = null,
    val events: List<Event>? = null,
    val context: PersonalizationContentRequest.Context? = null,
    val engagements: List<Engagement>? = null
) {
    @Serializable
    data class User(
        val dyid: String? = null,
        @SerialName("dyid_server")
        val dyidServer: String? = null,
        @SerialName("active_consent_accepted")
        val activeConsentAccepted: Boolean? = null
    )
    @Serializable
    data class Session(val dy: String? = null)
    @Serializable
    data class Properties(
        @SerialName("dyType") val type: String? = null,
        @SerialName("cuid") val cuid: String? = null,
        @SerialName("cuidType") val cuidType: String? = null,
        @SerialName("secondaryIdentifiers") val secondaryIdentifiers: List<SecondaryIdentifier>? = null,
        @SerialName("keywords") val keywords: String? = null,
        @SerialName("currency") val currency: String? = null,
        @SerialName("value") val value: Double? = null,
        @SerialName("cart") val cart: List<CartProduct>? = null,
        @SerialName("productId") val productId: String? = null,
        @SerialName("size") val size: String? = null,
        @SerialName("quantity") val quantity: Int? = null,
        @SerialName("attributeType") val attributeType: String? = null,
        @SerialName("attributeValue") val attributeValue: String? = null,
        @SerialName("isAppUser") val isAppUser: Boolean? = null
    )
    @Serializable
    data class Event(
        val name: String? = null,
        val properties: Properties? = null
    )
    @Serializable
    data class Engagement(
        val type: Type? = null,
        val decisionId: String? = null,
        val slotId: String? = null,
        val variations: List<Int>? = null
    ) {
        @Serializable
        enum class Type {
            SLOT_CLICK,
            IMP,
            CLICK
        }
    }
    @Serializable
    data class SecondaryIdentifier(
        @SerialName("type") val identifier: String? = null,
        val value: String? = null
    )
    @Serializable
    data class CartProduct(@SerialName("productId") val productId: String)
}
