/*
 * Pairs a store list with optional inventory messages keyed by string.
 */
package com.telvalor.android.viewmodels

import com.telvalor.android.models.moshi.StoreInfo

data class StoreListData(
    val stores: List<StoreInfo>,
    val inventoryMessages : Map<String, InventoryMessage>?
)
