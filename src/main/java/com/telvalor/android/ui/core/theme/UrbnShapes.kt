/*
 * Supplies the theme's shapes, using the unchanged Material 3 default corner sizes.
 */
package com.telvalor.android.ui.core.theme

import androidx.compose.material3.Shapes

val UrbnShapes = Shapes()
