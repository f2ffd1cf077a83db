package com.telvalor.android.utility

import android.content.Context
import androidx.annotation.StringRes

/**
 * An [AvailabilityMessage] defined by a string resource and a String argument to be passed to
 * that resource string. Will always have a non-null message.
 */
data class ResourceAvailabilityMessage(
    @StringRes val stringRes: Int,
    val formatArg: String?,
    override val isAvailable: Boolean
) : AvailabilityMessage {
    override fun message(context: Context): String {
        // A null formatArg uses the no-argument overload, so a resource without placeholders is
        // returned as written.
        return if (formatArg != null) context.getString(stringRes, formatArg) else context.getString(stringRes)
    }
}
