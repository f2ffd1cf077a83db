/*
 * Holds two composable row-scoped label lambdas, one showing the dismiss string and one the clear
 * string, both in the theme's labelLarge style.
 */
package com.telvalor.android.ui.analytics.preferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.android.R

internal val analyticsPreferencesUiLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.settings_dev_analytics_preferences_dismiss),
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * Shares the labelLarge style with the first lambda; only the string resource differs.
 */
internal val analyticsPreferencesUiLambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.settings_dev_analytics_preferences_clear),
        style = MaterialTheme.typography.labelLarge,
    )
}
