/*
 * Exposes the fragment's size-selection handler as a callback that takes the chosen SKU response,
 * which invoke forwards unchanged to the held fragment.
 */
package com.telvalor.android.view.fragment

import com.telvalor.android.models.moshi.ProductSkuResponse

/** Function reference to PdpFragment#onSizeSelected(com.telvalor.android.models.moshi.ProductSkuResponse) */
internal class PdpOnSizeSelectedFunction(private val receiver: PdpFragment) : (ProductSkuResponse) -> Unit {
    override fun invoke(p1: ProductSkuResponse) {
        receiver.onSizeSelected(p1)
    }
}
