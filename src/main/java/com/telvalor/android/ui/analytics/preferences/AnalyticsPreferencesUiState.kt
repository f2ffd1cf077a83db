/*
 * Groups the analytics preferences screen's state by control: current log preferences and their
 * enable-toggle callback, plus click callbacks for dismissing and clearing.
 */
package com.telvalor.android.ui.analytics.preferences

import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferences

data class AnalyticsPreferencesUiState(
    val logPreferencesState: LogPreferencesState,
    val dismissState: DismissState,
    val clearState: ClearState
) {
    /**
     * Pairs the shown preferences with the callback invoked when the enabled switch changes.
     */
    data class LogPreferencesState(
        val preferences: AnalyticsLogPreferences,
        val onIsEnabledChange: (isEnabled: Boolean) -> Unit
    )

    data class DismissState(
        val onClick: () -> Unit
    )

    data class ClearState(
        val onClick: () -> Unit
    )
}
