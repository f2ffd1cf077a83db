/*
 * Exposes the fragment's write-review page as a no-argument callback that forwards each invocation
 * unchanged.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#showWriteReviewPage() */
internal class PdpShowWriteReviewPageFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.showWriteReviewPage()
    }
}
