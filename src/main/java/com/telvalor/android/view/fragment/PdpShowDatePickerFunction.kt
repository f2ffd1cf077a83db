/*
 * Exposes the fragment's date picker as a no-argument callback that forwards each invocation.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#showDatePicker() */
internal class PdpShowDatePickerFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.showDatePicker()
    }
}
