package com.telvalor.apiservices.routes.interactionstudio.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param oneTrustUUID OneTrust UUID, serialized as the user "id"
 * @param attributes Additional user attributes
 */
@Serializable
data class InteractionStudioUser(
    @SerialName("id") val oneTrustUUID: String? = null,
    val attributes: Attributes? = null
) {
    /**
     * @param customerId Customer identifier
     * @param customerAuthStatus Auth state of the user (guest vs. authenticated)
     * @param customerNonConsent Whether the user has not given consent
     * @param customerIsEmployee Whether the user is an employee
     * @param urbnIsLoyalty Whether the user is a loyalty program member
     * @param countryCode Country code
     * @param regionCode State or region code
     * @param locale Locale
     * @param sfcrmContactId Salesforce CRM ID identifying a user
     */
    @Serializable
    data class Attributes(
        val customerId: String? = null,
        @SerialName("customer_auth_status") val customerAuthStatus: AuthState? = null,
        @SerialName("customer_non_consent") val customerNonConsent: Boolean? = null,
        @SerialName("customer_is_employee") val customerIsEmployee: Boolean? = null,
        @SerialName("urbn_is_loyalty") val urbnIsLoyalty: Boolean? = null,
        val countryCode: String? = null,
        val regionCode: String? = null,
        val locale: String? = null,
        val sfcrmContactId: String? = null
    ) {
        @Serializable
        enum class AuthState {
            /**
             * A null customer_auth_status is not the same as GUEST: with a default of null, the
             * field can be absent or null in the JSON.
             */
            GUEST,
            AUTHENTICATED
        }
    }
}
