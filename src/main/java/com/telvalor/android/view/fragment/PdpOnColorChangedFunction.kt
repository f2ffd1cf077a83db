/*
 * Lets an (Int) -> Unit callback reach the fragment, and invoke forwards the color value
 * unchanged.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#onColorChanged(kotlin.Int) */
internal class PdpOnColorChangedFunction(private val receiver: PdpFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.onColorChanged(p1)
    }
}
