package com.telvalor.android.domain.analytics.tealium

import com.telvalor.android.analytics.tealium.TealiumEventArgument
import com.telvalor.android.domain.analytics.GetPrivacyOptions

class GetTealiumEventPrivacy(
    private val getPrivacyOptions: GetPrivacyOptions
) {

    /*

        This is for OPT OUT. In other words (i.e. !false), true means they're opting out of data sharing

     */
    operator fun invoke(): Map<String, TealiumEventArgument?> {
        // The value is the negation of areEnabled, so "true" is sent when privacy options are off;
        // flipping the negation inverts the opt-out meaning downstream.
        return mapOf(
            IS_PRIVACY_NOT_ENABLED
                to TealiumEventArgument.String((!getPrivacyOptions().arePrivacyOptionsEnabled).toString())
        )
    }

    companion object {
        private const val IS_PRIVACY_NOT_ENABLED = "urbn_privacy_optout_us_ca"
    }
}
