/*
 * Exposes the fragment's pre-sale notify dialog as a no-argument callback that forwards each
 * invocation unchanged.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#showPreSaleNotifyDialog() */
internal class PdpShowPreSaleNotifyDialogFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.showPreSaleNotifyDialog()
    }
}
