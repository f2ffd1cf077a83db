/*
 * Backs an analytics log screen: it holds the search text and the selected log type in one state
 * flow and exposes a paged list of logs that follows them. The UI state carries its own callbacks,
 * which point at the private handlers below. Each handler writes a new state, and the
 * `analyticsLogs` pipeline turns every new search and type pair into a fresh paging query.
 * Settings clicks go out as one-off events instead of state.
 */
package com.telvalor.android.ui.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.domain.analytics.GetAnalyticsLogPaging
import com.telvalor.android.domain.analytics.GetAnalyticsLogPagingByType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AnalyticsViewModel @Inject constructor(
    getAnalyticsLogPaging: GetAnalyticsLogPaging,
    getAnalyticsLogPagingByType: GetAnalyticsLogPagingByType,
) : ViewModel() {

    /**
     * With no replay or buffer, `emit` waits for current collectors, and an event sent while
     * nothing collects is lost.
     */
    private val _event: MutableSharedFlow<AnalyticsEvent> = MutableSharedFlow()
    /**
     * The screen starts with an empty search and the first entry of `LogType.values` selected.
     */
    private val _uiState: MutableStateFlow<AnalyticsUiState> = MutableStateFlow(
        AnalyticsUiState(
            searchState = AnalyticsUiState.SearchState(
                value = "",
                onValueChange = ::onSearchValueChange,
                onClearButtonClick = ::onSearchClearButtonClick,
            ),
            logTypeState = AnalyticsUiState.LogTypeState(
                logType = AnalyticsUiState.LogType.values.first(),
                logTypes = AnalyticsUiState.LogType.values,
                onClick = ::onLogTypeClick,
            ),
            preferencesState = AnalyticsUiState.PreferencesState(
                onClick = ::onSettingsClick,
            )
        )
    )

    /**
     * This reads `uiState` before that property's declaration, which only works because its getter
     * returns `_uiState`, already set above. Equal `LogState` values are skipped.
     * `transformLatest` cancels the previous query, so typing "a" then "ab" drops the "a" results.
     * `cachedIn` keeps the loaded pages for the life of the ViewModel.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val analyticsLogs: Flow<PagingData<AnalyticsLog>> = uiState
        .map { AnalyticsUiState.LogState(search = it.searchState.value, logType = it.logTypeState.logType) }
        .distinctUntilChanged()
        .transformLatest { logState ->

            val flow = when(logState.logType) {
                is AnalyticsUiState.LogType.All -> getAnalyticsLogPaging(search = logState.search)
                is AnalyticsUiState.LogType.Firebase -> getAnalyticsLogPagingByType(search = logState.search, type = AnalyticsLog.Type.Firebase)
                is AnalyticsUiState.LogType.AppsFlyer -> getAnalyticsLogPagingByType(search = logState.search, type = AnalyticsLog.Type.AppsFlyer)
                is AnalyticsUiState.LogType.BlueCore -> getAnalyticsLogPagingByType(search = logState.search, type = AnalyticsLog.Type.BlueCore)
                is AnalyticsUiState.LogType.Visenze -> getAnalyticsLogPagingByType(search = logState.search, type = AnalyticsLog.Type.Visenze)
                is AnalyticsUiState.LogType.Urbn -> getAnalyticsLogPagingByType(search = logState.search, type = AnalyticsLog.Type.Urbn)
            }

            // `All` is the only case that calls the unfiltered use case. Every other case passes
            // its matching `AnalyticsLog.Type`.
            emitAll(flow)
        }
        .cachedIn(viewModelScope)

    val uiState: StateFlow<AnalyticsUiState>
        get() = _uiState

    val event: SharedFlow<AnalyticsEvent>
        get() = _event

    /**
     * `update` applies the change atomically, so a concurrent edit to the log type is not
     * overwritten.
     */
    private fun onSearchValueChange(value: String) {
        _uiState.update { state ->
            state.copy(searchState = state.searchState.copy(value = value))
        }
    }

    /**
     * Clearing sets an empty search, which restarts paging when the previous text was not empty.
     */
    private fun onSearchClearButtonClick() {
        _uiState.update { state ->
            state.copy(searchState = state.searchState.copy(value = ""))
        }
    }

    private fun onLogTypeClick(logType: AnalyticsUiState.LogType) {
        _uiState.update { state ->
            state.copy(logTypeState = state.logTypeState.copy(logType = logType))
        }
    }

    /**
     * The handler launches a coroutine because `emit` suspends until collectors receive the event.
     */
    private fun onSettingsClick(): Job = viewModelScope.launch {
        _event.emit(AnalyticsEvent.SettingsClick)
    }
}
