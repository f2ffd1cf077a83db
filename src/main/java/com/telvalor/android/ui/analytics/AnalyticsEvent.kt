/*
 * One-time analytics screen events, collected by the fragment to open dialogs.
 */
package com.telvalor.android.ui.analytics

sealed interface AnalyticsEvent {
    data object SettingsClick : AnalyticsEvent
}
