/*
 * Read-only snapshot of the local analytics log settings held in preferences.
 */
package com.telvalor.android.local.analytics.preferences

data class LocalAnalyticsLogPreferences(
    val isEnabled: Boolean,
)
