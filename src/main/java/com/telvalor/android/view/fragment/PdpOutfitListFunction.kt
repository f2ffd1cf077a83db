/*
 * Lets an outfit consumer open the fragment's outfit list, since invoke hands the given Outfit
 * straight to showOutfitListFragment.
 */
package com.telvalor.android.view.fragment

import com.telvalor.android.models.moshi.Outfit

/** Function reference to PdpFragment#showOutfitListFragment(com.telvalor.android.models.moshi.Outfit) */
internal class PdpOutfitListFunction(private val receiver: PdpFragment) : (Outfit) -> Unit {
    override fun invoke(p1: Outfit) {
        receiver.showOutfitListFragment(p1)
    }
}
