/*
 * Builds the Source block for each event from the requested channel and page type, a url string,
 * the selected locale and the device class. The application type is fixed once, when the object is
 * built, from whether the context is a tablet, while the device is decided on each call from
 * system features. Dashes in the locale become underscores, so en-US is sent as en_US.
 */
package com.telvalor.android.domain.analytics.interactionStudio

import android.content.Context
import com.telvalor.android.extensions.isTablet
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent

class GetInteractionStudioEventSource(
    private val context: Context,
    private val localeManager: LocaleManager
) {
    companion object {
        private const val APPLICATION_TYPE_TABLET = "android|tablet"
        private const val APPLICATION_TYPE_MOBILE = "android|mobile"
    }

    /**
     * Computed once at construction, so a later change to the context's configuration does not
     * update it.
     */
    val applicationType: String = if (context.isTablet()) APPLICATION_TYPE_TABLET else APPLICATION_TYPE_MOBILE

    operator fun invoke(channel: InteractionStudioEvent.Channel, pageType: InteractionStudioEvent.PageType? = null, url: String? = null): InteractionStudioEvent.Source {
        // Devices running Android apps on Chrome OS (ARC) are reported as desktop
        val device = if (listOf("org.chromium.arc", "org.chromium.arc.device_management").any { context.packageManager?.hasSystemFeature(it) == true }) {
            InteractionStudioEvent.Device.Desktop
        } else {
            InteractionStudioEvent.Device.Phone
        }
        // The url always starts with "uo", and a non-null argument is appended after a comma: null
        // gives "uo", "" gives "uo," and "explore" gives "uo,explore".
        return InteractionStudioEvent.Source(
            pageType = pageType,
            url = "uo${if (url != null) ",$url" else ""}",
            locale = localeManager.localeConfiguration?.selectedLanguage?.locale?.replace("-", "_"),
            channel = channel,
            device = device,
            application = applicationType
        )
    }
}
