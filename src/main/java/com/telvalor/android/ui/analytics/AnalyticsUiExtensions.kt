/*
 * Turns analytics data and UI state into display values. Each log source type and filter type maps
 * to a label string resource. The search text decides whether the trailing icon shows. Log entries
 * expose the text fields the screen renders.
 */
package com.telvalor.android.ui.analytics

import androidx.annotation.StringRes
import com.pellavio.android.R
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.analytics.AnalyticsLog.Type
import com.telvalor.android.ui.analytics.AnalyticsUiState.LogType
import com.telvalor.android.ui.analytics.AnalyticsUiState.SearchState

/**
 * The when has no else, so it compiles only while it covers every Type case, and a new Type forces
 * a label to be added here.
 */
val Type.stringResId
    @StringRes get() =
        when (this) {
            is Type.Default -> R.string.settings_dev_analytics_default
            is Type.Firebase -> R.string.settings_dev_analytics_firebase
            is Type.AppsFlyer -> R.string.settings_dev_analytics_appsflyer
            is Type.BlueCore -> R.string.settings_dev_analytics_bluecore
            is Type.Visenze -> R.string.settings_dev_analytics_visenze
            is Type.Urbn -> R.string.settings_dev_analytics_urbn
            is Type.InteractionStudio -> R.string.settings_dev_analytics_interaction_studio
            is Type.SessionM -> R.string.settings_dev_analytics_sessionm
            is Type.Tealium -> R.string.settings_dev_analytics_tealium
        }

/**
 * Filter labels reuse the source-type strings, except All, which has its own label. There is no
 * filter for InteractionStudio, SessionM or Tealium.
 */
val LogType.stringResId
    @StringRes get() =
        when (this) {
            is LogType.All -> R.string.settings_dev_analytics_all
            is LogType.Firebase -> R.string.settings_dev_analytics_firebase
            is LogType.AppsFlyer -> R.string.settings_dev_analytics_appsflyer
            is LogType.BlueCore -> R.string.settings_dev_analytics_bluecore
            is LogType.Visenze -> R.string.settings_dev_analytics_visenze
            is LogType.Urbn -> R.string.settings_dev_analytics_urbn
        }

/**
 * For example, an empty query "" hides the icon, while "a" shows it.
 */
val SearchState.isTrailingIconVisible
    get() =
        value.isNotEmpty()

val AnalyticsLog.nameText
    get() =
        name

/**
 * Passes creationInstantText through unchanged, so any formatting comes from AnalyticsLog.
 */
val AnalyticsLog.dateTimeText
    get() =
        creationInstantText

val AnalyticsLog.parametersText
    get() =
        parameters
