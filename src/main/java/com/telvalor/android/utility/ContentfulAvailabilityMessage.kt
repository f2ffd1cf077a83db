/*
 * Produces an availability message from a localized string found by key and type, and inserts
 * dateString as its only format argument when one is given. If the format string has a bad
 * conversion, the exception goes to Sentry with the key and date attached, and a fallback text is
 * returned instead.
 */
package com.telvalor.android.utility

import android.content.Context
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import io.sentry.Sentry
import java.util.UnknownFormatConversionException

data class ContentfulAvailabilityMessage(
    val key: String,
    val localizationType: LocalizationType,
    val dateString: String?,
    val shopHelper: ShopHelper,
    override val isAvailable: Boolean
) : AvailabilityMessage {
    override fun message(context: Context): String {
        return try {
            // With a null dateString the localized text is returned without formatting, so no
            // format specifiers in it are interpreted.
            dateString?.let { String.format(contentfulLocalization(shopHelper, key, localizationType), it) }
                ?: contentfulLocalization(shopHelper, key, localizationType)
        } catch (exception: UnknownFormatConversionException) {
            // Report to Sentry
            Sentry.withScope { scope ->
                scope.setTag("pdp_message_key", key)
                scope.setExtra("dateString", dateString.toString())
                Sentry.captureException(exception)
            }
            "Error formatting message for key: $key and dateString: $dateString"
        }
    }
}
