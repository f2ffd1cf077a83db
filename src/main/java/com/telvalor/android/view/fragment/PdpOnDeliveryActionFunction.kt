/*
 * Exposes the fragment's delivery action as a no-argument callback that forwards each invocation.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#onDeliveryAction() */
internal class PdpOnDeliveryActionFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.onDeliveryAction()
    }
}
