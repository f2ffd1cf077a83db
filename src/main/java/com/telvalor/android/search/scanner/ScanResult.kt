/*
 * Models a scan outcome: nothing found, or a success carrying product and SKU ids or a slug.
 */
package com.telvalor.android.search.scanner

internal sealed class ScanResult {
    data object NotFound : ScanResult()
    sealed class Success : ScanResult() {
        data class Pdp(val productId: String, val skuId: String) : Success()
        data class Deeplink(val slug: String) : Success()
    }
}
