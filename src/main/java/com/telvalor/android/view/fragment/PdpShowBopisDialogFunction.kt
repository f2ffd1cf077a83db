/*
 * Exposes the fragment's BOPIS dialog as a no-argument callback that forwards each invocation.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#showBopisDialog() */
internal class PdpShowBopisDialogFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.showBopisDialog()
    }
}
