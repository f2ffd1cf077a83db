package com.telvalor.android.view.fragment

import androidx.fragment.app.Fragment

/** Default owner producer for viewModels(): returns the fragment itself. */
class PdpViewModelFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the view models are scoped to it.
     */
    override fun invoke() = thisViewModels
}
