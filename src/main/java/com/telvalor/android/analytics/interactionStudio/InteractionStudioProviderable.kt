/*
 * Declares a receiver for Interaction Studio events, singly or in batches, as suspending calls
 * with blocking wrappers for callers outside a coroutine.
 */
package com.telvalor.android.analytics.interactionStudio

import android.content.Context
import kotlinx.coroutines.runBlocking

interface InteractionStudioProviderable {
    suspend fun onEvent(context: Context, event: InteractionStudioEventable)
    /**
     * Blocks the calling thread until delivery returns.
     */
    fun onEventSynchronously(context: Context, event: InteractionStudioEventable) = runBlocking {
        onEvent(context, event)
    }

    suspend fun onEvents(context: Context, events: List<InteractionStudioEventable>)
    fun onEventsSynchronously(context: Context, events: List<InteractionStudioEventable>) = runBlocking {
        onEvents(context, events)
    }
}
