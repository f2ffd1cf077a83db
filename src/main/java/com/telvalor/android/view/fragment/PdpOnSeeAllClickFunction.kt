/*
 * Adapts the fragment's see-all handler to an (Int, Boolean) callback, and invoke forwards both
 * arguments unchanged and in the same order.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#onSeeAllClick(kotlin.Int,kotlin.Boolean) */
internal class PdpOnSeeAllClickFunction(private val receiver: PdpFragment) : (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        receiver.onSeeAllClick(p1, p2)
    }
}
