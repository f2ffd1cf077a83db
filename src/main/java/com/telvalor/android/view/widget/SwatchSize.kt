/*
 * Maps an integer to a swatch size, with any unknown value falling back to SMALL.
 */
package com.telvalor.android.view.widget

enum class SwatchSize(val value: Int){
    SMALL(0),
    LARGE(1);

    companion object {
        fun fromValue(value: Int): SwatchSize {
            return SwatchSize.values().firstOrNull { it.value == value } ?: SMALL
        }
    }
}
