/*
 * Turns an Instant into display text in two steps: it converts to local date-time in the current
 * zone, then formats in medium localized style.
 */
package com.telvalor.android.domain.core

import kotlinx.datetime.Instant

/**
 * The constructor is internal, so code outside this module cannot construct it directly.
 */
class GetTextFromInstant internal constructor(
    private val getLocalDateTimeFromInstant: GetLocalDateTimeFromInstant,
    private val getTextFromLocalDateTime: GetTextFromLocalDateTime,
) {
    operator fun invoke(instant: Instant): String {
        return getTextFromLocalDateTime(getLocalDateTimeFromInstant(instant))
    }
}
