/*
 * Forwards each invocation to the fragment's write-review page method, just as
 * PdpShowWriteReviewPageFunction does.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#showWriteReviewPage() */
internal class PdpShowWriteReviewPageAltFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.showWriteReviewPage()
    }
}
