/*
 * Exposes the fragment's store selection as a no-argument callback that forwards each invocation.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#showStoreSelection() */
internal class PdpShowStoreSelectionFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.showStoreSelection()
    }
}
