/*
 * Supplies a medium-style localized date-time formatter, built anew on each call so it uses the
 * current default locale.
 */
package com.telvalor.android.domain.core

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal class GetDateTimeFormatter {
    operator fun invoke(): DateTimeFormatter {
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
    }
}
