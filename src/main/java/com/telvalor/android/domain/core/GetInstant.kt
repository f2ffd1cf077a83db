/*
 * Reads the current moment from the system clock as a kotlinx-datetime Instant on every call.
 */
package com.telvalor.android.domain.core

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class GetInstant {
    operator fun invoke(): Instant {
        return Clock.System.now()
    }
}
