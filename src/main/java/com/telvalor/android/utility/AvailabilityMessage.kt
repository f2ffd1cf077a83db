package com.telvalor.android.utility

import android.content.Context

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.pellavio.android.R

/**
 * Provides info to use for displaying a bopis/ship availability message.
 */
interface AvailabilityMessage {

    fun message(context: Context): String

    val isAvailable: Boolean

    /**
     * Available items use the warning color and unavailable ones use alert.
     */
    @ColorInt
    fun textColor(context: Context) = ContextCompat.getColor(
        context,
        if (isAvailable) R.color.warning else R.color.alert
    )
}
