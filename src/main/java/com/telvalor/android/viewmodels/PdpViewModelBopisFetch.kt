/*
 * Refetches a product by SKU id and applies it on the main thread, where applyBopisPreSelections
 * keeps the selected SKU and quantity and republishes; any failure goes to AnalyticsHelper and is
 * otherwise ignored.
 */
package com.telvalor.android.viewmodels

import com.telvalor.android.data.helper.AnalyticsHelper
import com.telvalor.android.repository.ProductIdentifierType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdpViewModel.fetchAndApplyBopisProduct(skuId: String) {
    try {
        val productWithNewPools = catalogRepository.fetchProduct(
            ProductIdentifierType.SKU_ID,
            skuId,
            loadParams?.parameterizedPath
        )
        withContext(Dispatchers.Main) {
            applyBopisPreSelections(productWithNewPools)
        }
    } catch (e: Exception) {
        AnalyticsHelper.logHandledException(e)
    }
}
