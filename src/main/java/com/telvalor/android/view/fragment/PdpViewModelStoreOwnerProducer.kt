package com.telvalor.android.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from the given owner producer. */
class PdpViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer lazily on each invoke rather than caching the owner.
     */
    override fun invoke() = ownerProducer()
}
