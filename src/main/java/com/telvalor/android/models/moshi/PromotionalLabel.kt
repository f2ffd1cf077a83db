/*
 * Carries a label's id and its active window in epoch seconds, read from JSON through Moshi field
 * names and passed around as a Parcelable.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

@Parcelize
data class PromotionalLabel(
    val id: String,
    @Json(name = "start_date")
    val startDate: Long,
    @Json(name = "end_date")
    val endDate: Long?
) : Parcelable {

    fun isValidNow(): Boolean {
        val currentDate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Both bounds are exclusive: a startDate of 0 never counts as valid, and a null endDate
        // leaves the window open-ended.
        return (startDate != 0L && currentDate > startDate) && (endDate == null || currentDate < endDate)
    }
}
