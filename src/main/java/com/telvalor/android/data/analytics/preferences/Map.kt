/*
 * Converts stored analytics log preferences to the data-layer model by copying the enabled flag
 * unchanged.
 */
package com.telvalor.android.data.analytics.preferences

import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferences

/**
 * Map [LocalAnalyticsLogPreferences] to [AnalyticsLogPreferences]
 */

fun LocalAnalyticsLogPreferences.to(): AnalyticsLogPreferences {
    return AnalyticsLogPreferences(isEnabled = isEnabled)
}
