/*
 * Pairs local and remote privacy-option flags, and counts privacy options as enabled when either
 * flag is true.
 */
package com.telvalor.android.analytics

data class PrivacyOptions (val areLocalPrivacyOptionsEnabled: Boolean, val areRemotePrivacyOptionsEnabled: Boolean) {
    val arePrivacyOptionsEnabled: Boolean
        get() = areLocalPrivacyOptionsEnabled || areRemotePrivacyOptionsEnabled
}
