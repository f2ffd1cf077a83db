/*
 * One grouped section: slice code, display name, and sku rows filled after creation.
 */
package com.telvalor.android.models.moshi

class PDPSecondarySectionDataSource(val section: String, val displayName: String?, var rows: MutableList<PDPSecondarySku>)
