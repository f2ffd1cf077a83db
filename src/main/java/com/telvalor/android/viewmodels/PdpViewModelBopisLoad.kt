/*
 * Runs the BOPIS product refetch on the IO dispatcher; the apply step switches back to Main.
 */
package com.telvalor.android.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdpViewModel.loadBopisProduct(skuId: String) {
    withContext(Dispatchers.IO) {
        fetchAndApplyBopisProduct(skuId)
    }
}
