/*
 * Moshi-parsed delivery estimate whose computed property turns the yyyy-MM-dd estimated date into
 * a weekday-and-month label when the flags allow it.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class DeliveryType(
        val cutoffTime: Long?,
        val deliveryDaysThresholdExceeded: Boolean?,
        val estimatedDeliveryDate: String?
) {
        val deliveryDateString: String?
                get() {
                        // The threshold flag must be exactly false, so null blocks it, while a
                        // null cutoffTime passes because null != 0.
                        if (this.deliveryDaysThresholdExceeded == false &&
                                (this.cutoffTime?.toInt() != 0)) {
                                this.estimatedDeliveryDate?.let {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        sdf.timeZone = TimeZone.getTimeZone("EST")
                                        // Both formats use EST, so the parsed day prints
                                        // unchanged; unparseable text throws ParseException, which
                                        // is not caught here.
                                        val date = sdf.parse(it)

                                        val formatTime = SimpleDateFormat("EEEE, MMM d", Locale.getDefault())
                                        formatTime.timeZone = TimeZone.getTimeZone("EST")

                                        // This return exits the getter, not just the let.
                                        return if (date != null) formatTime.format(date) else null
                                }
                        }
                        return null
                }
}
