/*
 * Shows a rounded panel of analytics logging preferences: a title, a labelled switch that turns
 * logging on or off, and a row with dismiss and clear buttons. The view-model entry point collects
 * the model's UI state and hands its three sub-states to a stateless overload, which passes each
 * one to a small private piece. Every action arrives as a callback inside a state object, so these
 * functions keep no state of their own and only forward clicks and switch changes.
 */
package com.telvalor.android.ui.analytics.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pellavio.android.R

@Composable
fun AnalyticsPreferencesScreen(
    viewModel: AnalyticsPreferencesViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below started and resumes afterwards, and the
    // delegate reads the newest value on each recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Passing plain state objects to the overload lets that overload be previewed or tested
    // without a view-model.
    AnalyticsPreferencesScreen(
        logPreferencesState = uiState.logPreferencesState,
        dismissState = uiState.dismissState,
        clearState = uiState.clearState,
        modifier = modifier,
    )
}

@Composable
fun AnalyticsPreferencesScreen(
    logPreferencesState: AnalyticsPreferencesUiState.LogPreferencesState,
    dismissState: AnalyticsPreferencesUiState.DismissState,
    clearState: AnalyticsPreferencesUiState.ClearState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes and places the surface, while the content gets its own fresh
    // padding modifier that callers cannot override.
    Surface(
        shape = MaterialTheme.shapes.extraLarge,
        color = MaterialTheme.colorScheme.surfaceVariant,
        modifier = modifier,
    ) {
        AnalyticsScreenContent(
            logPreferencesState = logPreferencesState,
            dismissState = dismissState,
            clearState = clearState,
            modifier = Modifier.padding(
                all = dimensionResource(R.dimen.spacing_large),
            ),
        )
    }
}

@Composable
private fun AnalyticsScreenContent(
    logPreferencesState: AnalyticsPreferencesUiState.LogPreferencesState,
    dismissState: AnalyticsPreferencesUiState.DismissState,
    clearState: AnalyticsPreferencesUiState.ClearState,
    modifier: Modifier = Modifier,
) {
    // End alignment pushes the title, the switch row and the button row against the right edge.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.spacing_small),
            alignment = Alignment.Top,
        ),
        horizontalAlignment = Alignment.End,
        modifier = modifier,
    ) {
        // The extra end padding holds the title back from the right edge, and the bottom padding
        // adds to the column's spacing before the switch.
        AnalyticsPreferencesTitle(
            modifier = Modifier.padding(
                end = dimensionResource(R.dimen.spacing_xxxLarge),
                bottom = dimensionResource(R.dimen.spacing_large),
            )
        )

        AnalyticsPreferencesLoggingSwitch(logPreferencesState)

        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(R.dimen.spacing_small),
                alignment = Alignment.End,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Dismiss comes first, so clear is the rightmost button.
            AnalyticsPreferencesDismissButton(dismissState)
            AnalyticsPreferencesClearButton(clearState)
        }
    }
}

@Composable
private fun AnalyticsPreferencesTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.settings_dev_analytics_preferences),
        style = MaterialTheme.typography.titleLarge,
        modifier = modifier,
    )
}

@Composable
private fun AnalyticsPreferencesLoggingSwitch(
    preferencesState: AnalyticsPreferencesUiState.LogPreferencesState,
    modifier: Modifier  = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.spacing_large),
            alignment = Alignment.End,
        ),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.settings_dev_analytics_preferences_log),
            style = MaterialTheme.typography.titleMedium,
        )

        // The switch does not flip by itself: it shows isEnabled, passes the new value to
        // onIsEnabledChange, and moves only when updated state comes back.
        Switch(
            checked = preferencesState.preferences.isEnabled,
            onCheckedChange = preferencesState.onIsEnabledChange,
        )
    }
}

@Composable
private fun AnalyticsPreferencesDismissButton(
    dismissState: AnalyticsPreferencesUiState.DismissState,
    modifier: Modifier = Modifier,
) {
    // A tap calls the state's onClick directly, with no handling here.
    TextButton(
        onClick = dismissState.onClick,
        modifier = modifier,
        content =  { Text(stringResource(R.string.generic_dismiss)) },
    )
}

@Composable
private fun AnalyticsPreferencesClearButton(
    clearState: AnalyticsPreferencesUiState.ClearState,
    modifier: Modifier = Modifier,
) {
    // A tap is forwarded to clearState.onClick; any clearing happens in that callback.
    TextButton(
        onClick = clearState.onClick,
        modifier = modifier,
        content =  { Text(stringResource(R.string.generic_clear)) },
    )
}
