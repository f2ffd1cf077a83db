/*
 * Exposes the fragment's join-waitlist dialog as a no-argument callback that forwards each
 * invocation unchanged.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#showJoinWaitlistDialog() */
internal class PdpShowJoinWaitlistDialogFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.showJoinWaitlistDialog()
    }
}
