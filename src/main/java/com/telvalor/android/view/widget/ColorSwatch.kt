/*
 * Holds one colour option's display data, swatch sources and an availability flag.
 */
package com.telvalor.android.view.widget

data class ColorSwatch(
    val id: String?,
    val code: String?,
    val displayName: String?,
    val swatchUrl: String?,
    val hexColor: String?,
    val images: List<String>?,
    val isUnavailable: Boolean = false,
)
