/*
 * Exposes the fragment's quantity-picker click handler as a no-argument callback that forwards
 * each invocation.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#onQuantityPickerClick() */
internal class PdpOnQuantityPickerClickFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.onQuantityPickerClick()
    }
}
