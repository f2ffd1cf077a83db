/*
 * A display row: sku, shown name, unavailable flag and details text.
 */
package com.telvalor.android.models.moshi

data class PDPSecondarySku(val sku: ProductSkuResponse, val displayName: String?, val unavailable: Boolean, val details: String?)
