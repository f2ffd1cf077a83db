/*
 * Defines the one light Material 3 color scheme the app theme applies. It is a grayscale palette
 * in which each container color equals its base color, and only the error roles use a red.
 */
package com.telvalor.android.ui.core.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Roles not passed here keep the lightColorScheme defaults. inversePrimary is white, so anything
 * drawn in it needs a dark background to show.
 */
val LightColorScheme = lightColorScheme(
    primary = Color(0xFF222222),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFF222222),
    onPrimaryContainer = Color(0xFFFFFFFF),
    inversePrimary = Color(0xFFFFFFFF),
    secondary = Color(0xFF707070),
    onSecondary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFF707070),
    onSecondaryContainer = Color(0xFFFFFFFF),
    tertiary = Color(0xFFB0B0B0),
    onTertiary = Color(0xFFFFFFFF),
    tertiaryContainer = Color(0xFFB0B0B0),
    onTertiaryContainer = Color(0xFFFFFFFF),
    background = Color(0xFFEFEFEF),
    onBackground = Color(0xFF000000),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xFF000000),
    surfaceVariant = Color(0xFFFFFFFF),
    onSurfaceVariant = Color(0xFF000000),
    surfaceTint = Color(0xFFEFEFEF),
    inverseSurface = Color(0xFF000000),
    inverseOnSurface = Color(0xFFFFFFFF),
    error = Color(0xFFD4293C),
    onError = Color(0xFFFFFFFF),
    errorContainer = Color(0xFFD4293C),
    onErrorContainer = Color(0xFFFFFFFF),
    outline = Color(0xFFDDDDDD),
    outlineVariant = Color(0xFFDDDDDD),
    scrim = Color(0xFFDDDDDD),
)
