/*
 * Formats a kotlinx LocalDateTime by converting it to java.time and applying the localized
 * formatter from GetDateTimeFormatter.
 */
package com.telvalor.android.domain.core

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

internal class GetTextFromLocalDateTime(
    private val getDateTimeFormatter: GetDateTimeFormatter,
) {
    operator fun invoke(localDateTime: LocalDateTime): String {
        // The result carries no zone or offset, because LocalDateTime has none.
        return localDateTime.toJavaLocalDateTime().format(getDateTimeFormatter())
    }
}
