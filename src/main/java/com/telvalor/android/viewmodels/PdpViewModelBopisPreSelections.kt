package com.telvalor.android.viewmodels

import com.telvalor.android.models.moshi.ProductResponse

/**
 * Both fields are null when no data source has loaded yet.
 */
internal fun PdpViewModel.applyBopisPreSelections(productWithNewPools: ProductResponse) {
    val dataSource = pdpDataSource.value
    // Carries the current sku and quantity over so the reloaded product keeps the shopper's
    // selection.
    preSelections = ProductPreSelections(
        skuId = dataSource?.selectedSecondarySku?.skuId,
        quantity = dataSource?.selectedQuantity
    )
    // Load the PDP DataSource and Sku Pricing with the preSelections.
    loadPDP(productWithNewPools, true)
}
