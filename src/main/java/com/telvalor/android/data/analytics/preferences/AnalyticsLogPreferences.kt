/*
 * Data-layer analytics log preferences, holding only whether logging is enabled.
 */
package com.telvalor.android.data.analytics.preferences

data class AnalyticsLogPreferences(
    val isEnabled: Boolean
)
