/*
 * Builds the pickup and store availability texts for a product page and a store list from a sku's
 * per-store stock pools and from localized strings in CatalogManager. pdpMessaging returns a fixed
 * prompt when no sku or no home store is known; otherwise it returns a message for the home
 * store's pool. storeListAvailabilityMessages maps each store number to a message and a color.
 * Both rank stock the same way: pickup stock first, then retail stock at or above the low-stock
 * threshold, then retail stock below it, else unavailable.
 */
package com.telvalor.android.utility

import com.pellavio.android.R
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.ProductPool
import com.telvalor.android.models.moshi.ProductSkuResponse
import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.viewmodels.InventoryMessage

class BopisMessageManager(
    private val catalogRepository: CatalogManager
) {

    /**
     * Built once at construction, so its text is read when the manager is created and later
     * localization changes are not picked up.
     */
    private val selectASkuMessage = InventoryViewConfig(
        title = generalLocalizedString(LOC_TITLE),
        subTitle = generalLocalizedString(LOC_SELECT_SIZE),
        shippingOptions = null,
        shipRestrictionLabel = null,
        shippingPolicy = null
    )
    private val enterLocationSkuMessage = InventoryViewConfig(
        title = generalLocalizedString(LOC_TITLE),
        subTitle = generalLocalizedString(LOC_ENTER_LOCATION_TITLE),
        shippingOptions = generalLocalizedString(LOC_ENTER_LOCATION_CTA),
        shipRestrictionLabel = null,
        shippingPolicy = null
    )

    /**
     * InventoryViewConfig for a selected sku.
     */
    fun pdpMessaging(pdp: PDPDataSource?, store: StoreInfo?): InventoryViewConfig {
        // Show "Select a size" message if no sku is selected.
        val sku = pdp?.selectedSecondarySku ?: return selectASkuMessage
        val skuMessageForPdp = pdpMessageForSku(sku, pdp.selectedQuantity, store, pdp)
        return skuMessageForPdp ?: selectASkuMessage
    }

    private fun pdpMessageForSku(
        selectedSku: ProductSkuResponse,
        quantity: Int,
        homeStore: StoreInfo?,
        pdp: PDPDataSource,
    ): InventoryViewConfig {
        // Without a home store there is no pool to look up, so the user is asked to enter a
        // location instead.
        if (homeStore == null) return enterLocationSkuMessage
        return InventoryViewConfig(
            title = pdpAvailabilityMessage(homeStore, selectedSku, quantity, pdp),
            subTitle = homeStore.displayName,
            shippingOptions = generalLocalizedString(LOC_CHECK_OTHER_STORES),
            shipRestrictionLabel = null,
            shippingPolicy = null,
        )
    }

    /**
     * AvailabilityMessage for home store and selected sku.
     *
     * @param store - The home store.
     * @param selectedSku - The Selected Sku.
     * @param quantity - The quantity the user is buying.
     */
    fun pdpAvailabilityMessage(
        store: StoreInfo,
        selectedSku: ProductSkuResponse,
        quantity: Int,
        pdp: PDPDataSource
    ): String {
        if (pdp.isPreSaleProductOrSliceItem) return generalLocalizedString(LOC_UNAVAILABLE)
        // Pools are keyed by store number; a sku with no pools, or none for this store, reads as
        // unavailable.
        val pool = selectedSku.pools?.get(store.validStoreNumber)
            ?: return generalLocalizedString(LOC_UNAVAILABLE)
        // Worked case with quantity 1 and a low-stock threshold of 3: pickup stock 1 gives pickup
        // instructions; pickup 0 with retail 5 gives retail availability; retail 2 gives limited;
        // retail 0 gives unavailable.
        return if (pool.isBopisAvailable(quantity))
            // The SLA placeholder is replaced by the store's pickup SLA, or removed when the store
            // has no pickup info.
            generalLocalizedString(LOC_PICKUP_INSTRUCTIONS)
                .replace(PLACEHOLDER_BOPIS_SLA, store.inStorePickUp?.inStorePickUpSLA ?: "")
        else if (pool.isRetailAvailable(quantity)) generalLocalizedString(LOC_RETAIL_AVAILABILITY)
        else if (pool.isRetailLimited(quantity)) generalLocalizedString(LOC_RETAIL_LIMITED_AVAILABILITY)
        else generalLocalizedString(LOC_UNAVAILABLE)
    }

    /**
     * InventoryMessage for store list.
     *
     * @param selectedSku - The sku from the selected color.
     * @param stores - The list of stores.
     * @param quantity - The quantity the user is buying.
     */
    fun storeListAvailabilityMessages(
        selectedSku: ProductSkuResponse,
        stores: List<StoreInfo>,
        quantity: Int,
        pdp: PDPDataSource
    ): Map<@JvmSuppressWildcards String, InventoryMessage> {
        // Return out-of-stock message for preSale products & sliceItem
        if (pdp.isPreSaleProductOrSliceItem) {
            // Presale and slice items get the out-of-stock message at every store whatever their
            // stock; associate keeps the last entry when two stores share a store number.
            return stores.associate {
                it.validStoreNumber to InventoryMessage(
                    it.validStoreNumber,
                    sharedLocalizedString(LOC_ISP_OOS),
                    R.color.warning
                )
            }
        }

        return stores.associate {
            val storeNumber = it.validStoreNumber
            val poolForStore = selectedSku.pools?.get(storeNumber)
            // A store with no pool passes null here, which yields out-of-stock.
            val (message, color) = getStoreAvailabilityInfo(poolForStore, quantity, it)
            storeNumber to InventoryMessage(it.validStoreNumber, message, color)
        }
    }

    private fun getStoreAvailabilityInfo(
        pool: ProductPool?,
        quantity: Int,
        store: StoreInfo
    ): Pair<String, Int> {
        if (pool == null) {
            return sharedLocalizedString(LOC_ISP_OOS) to R.color.warning
        }
        return if (pool.isBopisAvailable(quantity)) {
            val slaString = store.inStorePickUp?.inStorePickUpSLA ?: ""
            // The localized text is used as a format pattern with the SLA as its only argument.
            val message = String.format(sharedLocalizedString(LOC_BOPIS_AVAILABLE), slaString)
            message to R.color.green
        } else if (pool.isRetailAvailable(quantity)) {
            sharedLocalizedString(LOC_ISP_AVAILABLE) to R.color.green
        } else if (pool.isRetailLimited(quantity)) {
            // Limited retail stock still shows green; only out-of-stock uses the warning color.
            sharedLocalizedString(LOC_ISP_LIMITED) to R.color.green
        } else {
            sharedLocalizedString(LOC_ISP_OOS) to R.color.warning
        }
    }

    // If the pool stock level is >= quantity return true.
    private fun ProductPool.isBopisAvailable(quantity: Int): Boolean {
        // Missing stock counts as zero, so any positive quantity fails when there is no stock
        // data.
        return (bopisStockLevel ?: 0) >= quantity
    }

    // If the pool retail stock level is >= quantity && >= lowStockThreshold return true.
    private fun ProductPool.isRetailAvailable(quantity: Int): Boolean {
        val retailStockLevel = retailStockLevel ?: 0
        // The threshold is read from the repository on each call rather than cached here.
        return retailStockLevel >= quantity &&
            retailStockLevel >= catalogRepository.lowStockThreshold
    }

    // If the pool retail stock level is >= quantity && < lowStockThreshold return true.
    private fun ProductPool.isRetailLimited(quantity: Int) =
        (retailStockLevel ?: 0) >= quantity && (retailStockLevel ?: 0) < catalogRepository.lowStockThreshold

    /**
     * A missing localization falls back to an empty string, so the key shows as blank text rather
     * than failing.
     */
    private fun generalLocalizedString(key: String) = catalogRepository.generalLocalization(key) ?: ""

    private fun sharedLocalizedString(key: String) = catalogRepository.getLocalization(key)
}
