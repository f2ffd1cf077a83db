package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.routes.personalization.content.models.PersonalizedContentResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content tile response holding the sub-brand list and the personalization session details,
 * with the enums and the session details class nested in it.
 */
@Serializable
data class SubBrandContentTileResponse(

        @SerialName("subBrands")
        val subBrands: List<SubBrand>? = null,

        val personalizationSessionDetails: PersonalizationSessionDetails? = null

) {
        /**
         * Both fields default to null, so a payload missing either key still decodes; callers must
         * handle null.
         */
        @Serializable
        data class PersonalizationSessionDetails(

                val sessionId: PersonalizedContentResponse.Session? = null,

                val userId: PersonalizedContentResponse.User? = null
        )

        enum class ButtonBlurStyle {
                REGULAR,
                THIN,
                ULTRA_THIN
        }

        enum class Alignment{
                LEFT,
                CENTER,
                RIGHT
        }

        /**
         * This enum repeats the Alignment constants but is a separate type, so values of the two
         * cannot be assigned to each other.
         */
        enum class HorizontalAlignment {
                LEFT,
                CENTER,
                RIGHT
        }

        enum class CountdownDisplayType {
                NONE,
                DAYS,
                DAYS_AND_HOURS
        }

        enum class ImageButtonLayout {
                HORIZONTAL,
                VERTICAL
        }

        enum class ImageButtonWidth {
                FULL,
                DYNAMIC
        }

        /**
         * NONE is a listed value here, separate from a null field.
         */
        enum class DestinationType {
                PLP,
                PDP,
                GATEWAY,
                BRAND,
                WEBVIEW,
                CATEGORIES,
                DEEPLINK,
                NONE
        }

        enum class ProductTileType {
                TITLE_ONLY,
                NO_DETAILS,
                TITLE_AND_PRICE
        }
}
