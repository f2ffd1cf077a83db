/*
 * Exposes the fragment's reviews handler as a no-argument callback that forwards each invocation.
 */
package com.telvalor.android.view.fragment

/** Function reference to PdpFragment#readOrWriteReviews() */
internal class PdpReadOrWriteReviewsFunction(private val receiver: PdpFragment) : () -> Unit {
    override fun invoke() {
        receiver.readOrWriteReviews()
    }
}
