package com.telvalor.android.domain.analytics

import android.content.SharedPreferences
import com.telvalor.android.analytics.PrivacyOptions
import com.telvalor.android.utility.UserManager

class GetPrivacyOptions(
    private val defaultSharedPreferences: SharedPreferences,
    private val userManager: UserManager,
) {
    operator fun invoke(): PrivacyOptions =
        PrivacyOptions(
            areLocalPrivacyOptionsEnabled = isOptOutLocal(),
            areRemotePrivacyOptionsEnabled = isOptOutRemote(),
        )

    // User had a country or region code stored locally at some point.
    private fun isOptOutLocal(): Boolean {
        // A null or empty value counts as not stored; either key alone being non-empty is enough
        // for a local opt-out.
        val countryCode = defaultSharedPreferences.getString("prefs:country_code", null)
        val regionCode = defaultSharedPreferences.getString("prefs:region_code", null)

        return listOf(countryCode, regionCode).any { !it.isNullOrEmpty() }
    }

    // Guests never opt out remotely; others do when their preferences list opt-out locations.
    private fun isOptOutRemote(): Boolean {
        val user = userManager.user

        // A signed-in guest is never opted out remotely; no user at all also yields false, via the
        // elvis below.
        if (user != null && user.isGuest) return false

        // Any null along the preference chain means no opt-out.
        return user?.userPreferences?.global?.privacyOptOutLocations?.isNotEmpty() ?: false
    }
}
