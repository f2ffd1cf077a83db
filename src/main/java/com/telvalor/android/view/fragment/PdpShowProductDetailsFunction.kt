package com.telvalor.android.view.fragment

/** Adapted function reference to PdpFragment#showProductDetails(kotlin.Boolean), called with its default argument */
internal class PdpShowProductDetailsFunction(private val receiver: PdpFragment) : () -> Unit {
    /**
     * Calls with the Boolean parameter left at its default, so callers cannot choose it.
     */
    override fun invoke() {
        receiver.showProductDetails()
    }
}
