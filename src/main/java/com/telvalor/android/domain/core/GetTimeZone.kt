/*
 * Returns the system default time zone, queried again on every call.
 */
package com.telvalor.android.domain.core

import kotlinx.datetime.TimeZone

internal class GetTimeZone {
    operator fun invoke(): TimeZone {
        return TimeZone.currentSystemDefault()
    }
}
