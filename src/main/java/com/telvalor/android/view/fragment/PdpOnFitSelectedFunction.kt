/*
 * Exposes the fragment's fit-selection handler as a no-argument callback that forwards each
 * invocation.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#onFitSelected() */
internal class PdpOnFitSelectedFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.onFitSelected()
    }
}
