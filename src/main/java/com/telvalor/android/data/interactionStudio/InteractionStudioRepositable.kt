/*
 * Declares how interaction events are logged for later sending and how the stored events are
 * posted.
 */
package com.telvalor.android.data.interactionStudio

interface InteractionStudioRepositable {

    suspend fun logEvent(event: InteractionStudioEvent)
    suspend fun logEvents(events: List<InteractionStudioEvent>)
    suspend fun postEvents(): List<InteractionStudioEvent>
}
