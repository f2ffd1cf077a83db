/*
 * Exposes the fragment's shipping-policy click handler as a no-argument callback that forwards
 * each invocation.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#onShippingPolicyClick() */
internal class PdpOnShippingPolicyClickFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.onShippingPolicyClick()
    }
}
