/*
 * Formats store details for display and returns null wherever there is nothing to show.
 */
package com.telvalor.android.utility.share

import com.telvalor.android.data.model.Store

/**
 * Display text for the legacy store search results.
 */
object StoreUtil {

    /**
     * The legacy store payload keeps no address lines, so there is no address to show and null is
     * returned; the row then shows none.
     */
    fun getFormattedAddress(store: Store): String? = null

    /**
     * "open - close" for one day, e.g. "10:00 AM - 9:00 PM"; null when either time is missing.
     */
    fun getFormattedHours(hours: Store.Hours?): String? {
        // The safe call also covers a null hours, so hours.close is read only when hours is
        // present.
        if (hours?.open == null || hours.close == null) return null
        return "${hours.open} - ${hours.close}"
    }
}
