package com.telvalor.android.view.fragment

/** Adapted function reference to PdpFragment#attemptAddToCart(kotlin.Boolean), called with its default argument */
internal class PdpAttemptAddToCartFunction(private val receiver: PdpFragment) : () -> Unit {
    /**
     * Uses the default Boolean argument, so every tap takes the same add-to-cart path.
     */
    override fun invoke() {
        receiver.attemptAddToCart()
    }
}
