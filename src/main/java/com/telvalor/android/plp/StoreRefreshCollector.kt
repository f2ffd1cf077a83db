/*
 * Ignores each store it receives and only increments the view model's store refresh token by one.
 */
package com.telvalor.android.plp

import com.telvalor.android.models.moshi.StoreInfo

import kotlinx.coroutines.flow.FlowCollector

class StoreRefreshCollector<T>(private val model: PLPViewModel) : FlowCollector<StoreInfo> {
    override suspend fun emit(value: StoreInfo) {
        model._storeRefreshToken.value += 1
    }
}
