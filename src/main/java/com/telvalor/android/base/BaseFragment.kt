/*
 * Shared base for screens: it holds the injected session and analytics providers and routes
 * screen-view and action events to the Firebase provider inside AnalyticsProviders. The fields are
 * lateinit, so the logging methods work only after the screen's injector has run, which the Hilt_
 * bases do in onAttach. Until then, reading them throws UninitializedPropertyAccessException.
 */
package com.telvalor.android.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.utility.Session
import javax.inject.Inject

/**
 * Base of the app's screens. The session and the analytics providers are set by each screen's
 * injector; the screen views a subclass logs carry its [analyticsPageType].
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var analyticsProviders: AnalyticsProviders

    /**
     * Set only by the injectors of screens that ask for the provider itself.
     */
    @Inject
    open lateinit var firebaseProvider: FirebaseProviderable

    /**
     * Page type reported with this screen's analytics; empty unless the screen names one.
     */
    open val analyticsPageType: String = ""

    /**
     * JvmOverloads also gives Java callers a two-argument form that passes a null bundle.
     */
    @JvmOverloads
    fun logScreenView(screenName: String, pageType: String, optionalBundle: Bundle? = null) {
        // Goes through analyticsProviders, not the firebaseProvider field, so it also works on
        // screens whose injector leaves that field unset.
        analyticsProviders.firebaseProvider.logScreenView(screenName, pageType, optionalBundle)
    }

    /**
     * Takes the screen name and page type from the "screen_name" and "page_type" entries; the
     * rest of the bundle is sent along with them.
     */
    fun logScreenView(bundle: Bundle) {
        // A missing entry becomes an empty string. For example, a bundle holding only
        // "screen_name" = "Cart" logs ("Cart", "", bundle).
        logScreenView(bundle.getString("screen_name").orEmpty(), bundle.getString("page_type").orEmpty(), bundle)
    }

    fun logFirebaseActionEvent(eventName: String, bundle: Bundle) {
        analyticsProviders.firebaseProvider.sendGenericEvent(eventName, bundle)
    }
}
