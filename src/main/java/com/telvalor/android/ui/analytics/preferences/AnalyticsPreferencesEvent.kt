/*
 * Events that the dialog handles, where Dismiss closes it.
 */
package com.telvalor.android.ui.analytics.preferences

sealed interface AnalyticsPreferencesEvent {
  data object Dismiss : AnalyticsPreferencesEvent
}
