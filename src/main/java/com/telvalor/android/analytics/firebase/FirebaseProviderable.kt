/*
 * Declares an analytics sink for user properties, consent flags and events. Implementers supply
 * onEvent and the setters; the list and blocking variants are built on onEvent.
 */
package com.telvalor.android.analytics.firebase

import com.telvalor.android.analytics.providers.firebase.FirebaseEventable
import kotlinx.coroutines.runBlocking

interface FirebaseProviderable {

    fun setUserProperty(name: String, value: String?)

    fun setArePersonalizedAdvertisementsEnabled(arePersonalizedAdvertisementsEnabled: Boolean)

    fun setIsMarketingEnabled(isMarketingEnabled: Boolean)

    suspend fun onEvent(event: FirebaseEventable)

    /**
     * Blocks the calling thread with runBlocking until onEvent returns.
     */
    fun onEventSynchronously(event: FirebaseEventable) {
        runBlocking {
            onEvent(event)
        }
    }

    /**
     * Sends events one at a time in list order, each awaited before the next; an empty list sends
     * nothing.
     */
    suspend fun onEvents(events: List<FirebaseEventable>) {
        events.forEach { onEvent(it) }
    }

    fun onEventsSynchronously(events: List<FirebaseEventable>) {
        runBlocking {
            onEvents(events)
        }
    }

    fun updateConsentSignals(marketingConsent: Boolean, analyticsConsent: Boolean)
}
