/*
 * Callback receiving the adapter position of a tapped colour swatch.
 */
package com.telvalor.android.view.widget

interface ColorPickerListener {
    fun colorSelected(source: Int)
}
