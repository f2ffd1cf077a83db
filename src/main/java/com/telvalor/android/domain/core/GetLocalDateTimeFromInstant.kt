/*
 * Converts an Instant to wall-clock date and time in the zone that GetTimeZone reports, looked up
 * again on each call.
 */
package com.telvalor.android.domain.core

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime

internal class GetLocalDateTimeFromInstant(
    private val getTimeZone: GetTimeZone,
) {
    operator fun invoke(instant: Instant): LocalDateTime {
        return instant.toLocalDateTime(getTimeZone())
    }
}
