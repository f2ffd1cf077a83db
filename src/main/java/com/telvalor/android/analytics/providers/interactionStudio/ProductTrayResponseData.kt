package com.telvalor.android.analytics.providers.interactionStudio

/**
 * Sealed so that a `when` over tray responses must handle both the plain and the tabbed form.
 */
sealed class ProductTrayResponseData {
    /**
     * Response data for a product tray without tabs.
     *
     * @property recTrayViewData View data for a non-tabbed product tray view
     */
    data class ProductTrayData(
        val recTrayViewData: RecTrayViewData
    ) : ProductTrayResponseData()

    /**
     * Response data for a product tray with multiple tabs.
     * Each tab holds its own [RecTrayViewData].
     *
     * @property tabbedRecTrayViewData View data for a tabbed product tray view
     */
    data class TabbedProductTrayData(
        val tabbedRecTrayViewData: TabbedRecTrayViewData
    ) : ProductTrayResponseData()
}
