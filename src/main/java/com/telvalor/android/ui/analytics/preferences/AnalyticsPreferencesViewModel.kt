/*
 * Backs an analytics log preferences screen by building a UI state whose click callbacks point
 * back into this view model, then keeping that state's preferences in step with the preferences
 * flow. Toggle clicks write the enabled flag, while clear and dismiss clicks end in a one-shot
 * Dismiss event. Clear deletes the logs before dismissing, so its event only follows a finished
 * delete.
 */
package com.telvalor.android.ui.analytics.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferences
import com.telvalor.android.domain.analytics.DeleteAnalyticsLogs
import com.telvalor.android.domain.analytics.preferences.GetAnalyticsLogPreferences
import com.telvalor.android.domain.analytics.preferences.SetAnalyticsLogIsEnabled
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AnalyticsPreferencesViewModel @Inject constructor(
    private val deleteAnalyticsLogs: DeleteAnalyticsLogs,
    private val getAnalyticsLogPreferences: GetAnalyticsLogPreferences,
    private val setAnalyticsLogIsEnabled: SetAnalyticsLogIsEnabled,
) : ViewModel() {

    /**
     * With the default replay of zero, a Dismiss emitted while nothing collects is dropped, not
     * kept for a later collector.
     */
    private val _event = MutableSharedFlow<AnalyticsPreferencesEvent>()
    val event: SharedFlow<AnalyticsPreferencesEvent> get() = _event
    private val _uiState: MutableStateFlow<AnalyticsPreferencesUiState>
    val uiState: StateFlow<AnalyticsPreferencesUiState> get() = _uiState

    init {
        // Shown until the flow yields, with logging assumed on; it is also the fallback for a null
        // emission.
        val initialLogPreferences = AnalyticsLogPreferences(isEnabled = true)
        val initialUiState = AnalyticsPreferencesUiState(
            logPreferencesState = AnalyticsPreferencesUiState.LogPreferencesState(initialLogPreferences, ::onIsEnabledChange),
            dismissState = AnalyticsPreferencesUiState.DismissState(onClick = ::onDismissButtonClick),
            clearState = AnalyticsPreferencesUiState.ClearState(onClick = ::onClearButtonClick),
        )
        _uiState = MutableStateFlow(initialUiState)
        viewModelScope.launch {
            // stateIn seeds with the default and skips repeated equal values, and collectLatest
            // drops a pending update when a newer value arrives; a null value maps back to the
            // default.
            getAnalyticsLogPreferences()
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(),
                    initialLogPreferences,
                ).collectLatest { analyticsLogPreferences ->
                    setAnalyticsLogPreferences(analyticsLogPreferences = analyticsLogPreferences ?: initialLogPreferences)
                }
        }
    }

    /**
     * The delete must return before dismissing, so if it throws, no Dismiss is emitted.
     */
    private fun onClearButtonClick() = viewModelScope.launch {
        deleteAnalyticsLogs()
        dismiss()
    }

    private fun onDismissButtonClick() = viewModelScope.launch {
        dismiss()
    }

    private fun onIsEnabledChange(isEnabled: Boolean) = viewModelScope.launch {
        setAnalyticsLogIsEnabled(isEnabled)
    }

    private suspend fun dismiss() {
        _event.emit(AnalyticsPreferencesEvent.Dismiss)
    }

    private fun setAnalyticsLogPreferences(analyticsLogPreferences: AnalyticsLogPreferences) {
        // update retries the copy if the state changes concurrently, and it replaces only the
        // preferences while keeping the callbacks.
        _uiState.update {
            it.copy(
                logPreferencesState = it.logPreferencesState.copy(
                    preferences = analyticsLogPreferences,
                ),
            )
        }
    }
}
