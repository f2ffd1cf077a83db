/*
 * Wraps content in MaterialTheme with the app's fixed light colors, shapes and typography; there
 * is no dark variant.
 */
package com.telvalor.android.ui.core.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun UrbnTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = LightColorScheme,
        shapes = UrbnShapes,
        typography = UrbnTypography,
        content = content
    )
}
