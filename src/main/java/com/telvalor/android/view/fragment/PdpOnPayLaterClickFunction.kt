/*
 * Turns the fragment's pay-later click handler into a one-argument callback, so a caller that
 * holds only the function type can pass the clicked payment notification through unchanged.
 */
package com.telvalor.android.view.fragment

import com.telvalor.android.models.moshi.ProductPaymentNotification

/** Function reference to PdpFragment#onPayLaterClick(com.telvalor.android.models.moshi.ProductPaymentNotification) */
internal class PdpOnPayLaterClickFunction(private val receiver: PdpFragment) : (ProductPaymentNotification) -> Unit {
    override fun invoke(p1: ProductPaymentNotification) {
        receiver.onPayLaterClick(p1)
    }
}
