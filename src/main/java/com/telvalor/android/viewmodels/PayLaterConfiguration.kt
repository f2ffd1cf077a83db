/*
 * Describes how a pay-later option is shown. Disabled shows nothing, while each Enabled variant
 * carries optional text and a learn-more link. Qualification also carries a drawable logo id, and
 * Restriction does not.
 */
package com.telvalor.android.viewmodels

import androidx.annotation.DrawableRes

sealed class PayLaterConfiguration {

    object Disabled : PayLaterConfiguration()

    sealed class Enabled(
        open val text: String?,
        open val learnMoreText: String?,
        open val learnMoreUrl: String?
    ) : PayLaterConfiguration() {

        data class Qualification(
            override val text: String?,
            override val learnMoreText: String?,
            override val learnMoreUrl: String?,
            @DrawableRes val logoDrawableResId: Int
        ) : Enabled(text, learnMoreText, learnMoreUrl)

        data class Restriction(
            override val text: String?,
            override val learnMoreText: String?,
            override val learnMoreUrl: String?
        ) : Enabled(text, learnMoreText, learnMoreUrl)
    }
}
