/*
 * Defines the kotlinx.serialization JSON body of a recommendation-tray request. The required
 * personalizedContent block reuses types from PersonalizationContentRequest and adds a page
 * description and selector groups. Enum constants travel under their @SerialName strings.
 */
package com.telvalor.apiservices.routes.personalization.content.recTrays.models

import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if personalizedContent is absent, since it has no default.
 */
@Serializable
public data class RecTrayRequest(
    val currentSiteInSite: String? = null,
    val personalizedContent: PersonalizedContent,
) {
    @Serializable
    public data class PersonalizedContent(
        val bestMatch: PersonalizationContentRequest.BestMatch? = null,
        val locale: String? = null,
        val user: PersonalizationContentRequest.User? = null,
        val context: PersonalizationContentRequest.Context? = null,
        val page: Page? = null,
        val queries: PersonalizationContentRequest.Queries? = null,
        val selectorGroups: List<Selector.SelectorGroup>? = null,
    )

    /**
     * typeDetails may itself hold null entries.
     */
    @Serializable
    public data class Page(
        val type: Type? = null,
        val typeDetails: List<String?>? = null,
    ) {

        /**
         * With default Json settings, decoding any string other than these five fails.
         */
        @Serializable
        public enum class Type {
            @SerialName("HOMEPAGE")
            Homepage,

            @SerialName("CATEGORY")
            Category,

            @SerialName("PRODUCT")
            Product,

            @SerialName("CART")
            Cart,

            @SerialName("OTHER")
            Other,
        }
    }
    /**
     * PersonalizedContent refers only to the nested SelectorGroup enum, not to Selector itself.
     */
    @Serializable
    public data class Selector(
        val names: List<String>? = null,
        val groups: List<SelectorGroup>? = null,
        val previewIds: List<String>? = null,
    ) {

        /**
         * Renaming a constant leaves the JSON unchanged, but editing a SerialName changes what is
         * sent and accepted.
         */
        @Serializable
        public enum class SelectorGroup {

            @SerialName("cartConfirmView_app")
            CartConfirm,

            @SerialName("PDPView_app")
            PDPViewApp,

            @SerialName("zeroSearchResultsView_app")
            ZeroSearchResultsViewApp,

            @SerialName("orderHistoryDetailsView_app")
            OrderHistoryDetailsViewApp,

            @SerialName("categoryView_app")
            CategoryViewApp,

            @SerialName("waitlistConfirmView_app")
            WaitlistConfirm,
        }
    }
}
