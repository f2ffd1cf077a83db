package com.telvalor.android.analytics.tealium

import kotlinx.coroutines.runBlocking

/**
 * Tealium provider class
 * Use to create a convenient kotlin/java interface to allow events to be passed from code to a the underlying Tealium library.
 *
 */
interface TealiumProviderable {

    /**
     * Title plus key/value payload; onEventWithoutLogging returns this without sending it.
     */
    data class Event(
        val title: String,
        val data: Map<String, Any>
    )

    /**
     * Session ID
     */
    val sessionId: String?

    /**
     * Kotlin convenience method - to fire a Tealium event synchronously
     *
     * @param event The [TealiumEventable] to pass to the tealium library.
     */
    fun onEventSynchronously(event: TealiumEventable) {
        // Blocks the calling thread until onEvent returns, so a call from the main thread stalls
        // the UI for as long as the send takes.
        runBlocking {
            onEvent(event)
        }
    }

    /**
     * Kotlin convenience method - to fire a list of Tealium events synchronously
     *
     * @param events The [List]<[TealiumEventable]> representing the events to pass to the tealium library.
     */
    fun onEventsSynchronously(events: List<TealiumEventable>) {
        // Blocks the calling thread until every event in the list has been handled.
        runBlocking {
            onEvents(events)
        }
    }

    /**
     * This method is suspendable. It's ready for the co-routine world.
     * Pass a _convenient_ [TealiumEventable] to the underlying capablity of sending event info to Tealium
     *
     * @param event The [TealiumEventable] representing the data to send
     */
    suspend fun onEvent(event: TealiumEventable)

    /**
     * This method is suspendable. It's ready for the co-routine world.
     * Pass a set of _convenient_ [TealiumEventable]'s to the underlying capablity of sending event info's to Tealium.
     *
     * @param events The [List]<[TealiumEventable]> representing the data to send
     */
    suspend fun onEvents(events: List<TealiumEventable>) {
        // Events are sent one at a time in list order, each awaited before the next; if one
        // throws, the rest are not sent. An empty list sends nothing.
        events.forEach { onEvent(it) }
    }

    /**
     * Converts the [TealiumEventable] into an [Event] without logging it.
     */
    fun onEventWithoutLogging(event: TealiumEventable): Event?


}
