/*
 * Renders a screen of paged analytics log entries, with a scrollable tab row that filters by log
 * type, a search field, and a floating button that opens preferences. The stateful entry point
 * collects the view model's UI state and paging flow, then passes them through two stateless
 * overloads that split the combined state into its search, preferences and log-type parts. The
 * content column shows either an empty message or a lazy list, based on the paging refresh state
 * and the item count. Every user action goes back through callbacks held in the state objects, and
 * no composable here keeps local state.
 */
package com.telvalor.android.ui.analytics

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.FilterAlt
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.ui.analytics.AnalyticsUiState.LogType
import com.telvalor.android.ui.analytics.AnalyticsUiState.LogTypeState
import com.telvalor.android.ui.analytics.AnalyticsUiState.PreferencesState
import com.telvalor.android.ui.analytics.AnalyticsUiState.SearchState

import com.pellavio.android.R

@Composable
fun AnalyticsScreen(viewModel: AnalyticsViewModel, modifier: Modifier = Modifier) {
    // Collection of the UI state is tied to the lifecycle, so updates stop while the screen is
    // below STARTED and resume afterwards.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Turns the paging flow into items that load pages as rows are read and expose the refresh
    // load state.
    val analyticsLogs = viewModel.analyticsLogs.collectAsLazyPagingItems()
    AnalyticsScreen(uiState, analyticsLogs, modifier)
}

/**
 * Unpacks the combined state so the lower overload depends only on the three sub-states and the
 * paging items.
 */
@Composable
fun AnalyticsScreen(
    uiState: AnalyticsUiState,
    analyticsLogs: LazyPagingItems<AnalyticsLog>,
    modifier: Modifier = Modifier,
) {
    AnalyticsScreen(
        uiState.searchState,
        uiState.preferencesState,
        uiState.logTypeState,
        analyticsLogs,
        modifier
    )
}

@Composable
fun AnalyticsScreen(
    searchState: SearchState,
    preferencesState: PreferencesState,
    logTypeState: LogTypeState,
    analyticsLogs: LazyPagingItems<AnalyticsLog>,
    modifier: Modifier = Modifier,
) {
    Surface(modifier, color = MaterialTheme.colorScheme.background) {
        // The Box lets the button float over the bottom-end corner of the full-size content
        // instead of taking layout space beside it.
        Box(modifier = Modifier.fillMaxSize()) {
            AnalyticsScreenContent(
                searchState,
                logTypeState,
                analyticsLogs,
                Modifier.fillMaxSize()
            )
            // The click is forwarded unchanged to the preferences state, and the button has no
            // behaviour of its own.
            FloatingActionButton(
                onClick = preferencesState.onClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(dimensionResource(R.dimen.spacing_large)),
            ) {
                Icon(
                    imageVector = Icons.Rounded.FilterAlt,
                    contentDescription = Icons.Rounded.FilterAlt.name,
                )
            }
        }
    }
}

@Composable
private fun AnalyticsScreenContent(
    searchState: SearchState,
    logTypeState: LogTypeState,
    analyticsLogs: LazyPagingItems<AnalyticsLog>,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        AnalyticsTabRow(logTypeState, Modifier.fillMaxWidth())
        AnalyticsSearch(searchState, Modifier.fillMaxWidth())
        // The list counts as empty only after a refresh has finished with no items. For example,
        // while the first refresh is Loading or has failed, itemCount is still 0, so the full
        // branch runs and draws an empty list instead of the empty message.
        val isAnalyticsLogsEmpty = analyticsLogs.loadState.refresh is LoadState.NotLoading
                && analyticsLogs.itemCount == 0
        if (isAnalyticsLogsEmpty) {
            // fillMaxSize inside the Column fills only the space left below the tabs and search,
            // so the message is centred in that area.
            AnalyticsScreenContentEmpty(modifier = Modifier.fillMaxSize())
        } else {
            AnalyticsScreenContentFull(logTypeState, analyticsLogs, Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun AnalyticsScreenContentEmpty(modifier: Modifier = Modifier) {
    Box(modifier) {
        Text(
            text = stringResource(R.string.settings_dev_analytics_empty),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
private fun AnalyticsScreenContentFull(
    logTypeState: LogTypeState,
    analyticsLogs: LazyPagingItems<AnalyticsLog>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(dimensionResource(R.dimen.spacing_large)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_large), Alignment.Top),
    ) {
        // Keys come from each log's id, so rows keep their identity as pages load. Ids must be
        // unique, because a LazyColumn rejects duplicate keys.
        items(
            count = analyticsLogs.itemCount,
            key = analyticsLogs.itemKey { it.id },
        ) { index ->
            analyticsLogs[index]?.let { AnalyticsLog(it, logTypeState, Modifier.fillMaxWidth()) }
        }
    }
}

@Composable
private fun AnalyticsSearch(searchState: SearchState, modifier: Modifier = Modifier) {
    // The top corners are zeroed, so only the bottom corners of the surface are rounded.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.extraSmall.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        // The field is fully controlled: the text comes from the state and each edit goes to its
        // callback, so typed text appears only once the state returns the new value.
        OutlinedTextField(
            value = searchState.value,
            onValueChange = searchState.onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.spacing_small)),
            label = { AnalyticsSearchLabel(Modifier) },
            leadingIcon = { AnalyticsSearchLeadingIcon(Modifier) },
            trailingIcon = { AnalyticsSearchTrailingIcon(searchState, Modifier) },
            singleLine = true,
        )
    }
}

@Composable
internal fun AnalyticsSearchLabel(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.settings_dev_analytics_preferences_search),
        modifier = modifier,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
internal fun AnalyticsSearchLeadingIcon(modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Rounded.Search,
        modifier = modifier,
        contentDescription = Icons.Rounded.Search.name,
    )
}

@Composable
private fun AnalyticsSearchTrailingIcon(searchState: SearchState, modifier: Modifier = Modifier) {
    // The clear button fades in or out as the state's visibility flag changes, and a tap calls the
    // state's clear callback.
    AnimatedVisibility(searchState.isTrailingIconVisible, modifier = modifier) {
        IconButton(onClick = searchState.onClearButtonClick) {
            Icon(
                imageVector = Icons.Rounded.Clear,
                contentDescription = Icons.Rounded.Clear.name,
            )
        }
    }
}

@Composable
private fun AnalyticsTabRow(logTypeState: LogTypeState, modifier: Modifier = Modifier) {
    // selectedIndex should be a valid position in logTypes, because the tab row places its
    // indicator at that index.
    ScrollableTabRow(selectedTabIndex = logTypeState.selectedIndex, modifier = modifier) {
        logTypeState.logTypes.forEach { AnalyticsTab(it, logTypeState, Modifier) }
    }
}

@Composable
private fun AnalyticsTab(logType: LogType, logTypeState: LogTypeState, modifier: Modifier = Modifier) {
    // Selection is asked of the state for each tab, and a click passes that tab's own log type
    // back, so the state decides what becomes selected.
    Tab(
        selected = logTypeState.isSelected(logType),
        onClick = { logTypeState.onClick(logType) },
        modifier = modifier,
        text = {
            Text(
                text = stringResource(logType.stringResId),
                style = MaterialTheme.typography.labelLarge,
            )
        }
    )
}

@Composable
private fun AnalyticsLog(
    analyticsLog: AnalyticsLog,
    logTypeState: LogTypeState,
    modifier: Modifier = Modifier,
) {
    // Lets the user select and copy the log's text. The caller's modifier goes to the inner
    // Column, not to this container.
    SelectionContainer(modifier = Modifier.focusTarget()) {
        Column(modifier = modifier) {
            Text(
                text = analyticsLog.name,
                style = MaterialTheme.typography.titleLarge,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small), Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = analyticsLog.creationInstantText,
                    style = MaterialTheme.typography.labelLarge,
                )
                // The type label appears only on the All tab, because the other tabs already show
                // logs of a single type.
                if (logTypeState.logType is LogType.All) {
                    Text(
                        text = stringResource(analyticsLog.type.stringResId),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Padding on an empty Spacer sets its size to twice the padding. With xxSmall equal to
            // 2dp, for example, the gap is 4dp tall.
            Spacer(Modifier.padding(dimensionResource(R.dimen.spacing_xxSmall)))
            Text(
                text = analyticsLog.parameters,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
