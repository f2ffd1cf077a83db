/*
 * Stores interaction events in a local source and sends them on to a remote source. Each logging
 * call first inserts the events locally and then invokes the injected start-posting action.
 * postEvents then goes through the stored events one at a time and returns those the remote source
 * accepted.
 */
package com.telvalor.android.data.interactionStudio

import com.telvalor.android.domain.analytics.interactionStudio.StartPostInteractionStudioEvents
import com.telvalor.android.local.interactionStudio.LocalInteractionStudioDataSourceable
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioDataSourceable
import kotlinx.coroutines.flow.firstOrNull

internal class InteractionStudioRepository(private val remoteInteractionStudioDataSource: RemoteInteractionStudioDataSourceable,
                                  private val localInteractionStudioDataSource: LocalInteractionStudioDataSourceable,
                                  private val startPostInteractionStudioEvents: StartPostInteractionStudioEvents): InteractionStudioRepositable {

    override suspend fun logEvent(event: InteractionStudioEvent) {
        localInteractionStudioDataSource.insert(event.toLocal())
        startPostInteractionStudioEvents()
    }

    override suspend fun logEvents(events: List<InteractionStudioEvent>) {
        localInteractionStudioDataSource.insert(events.map { it.toLocal() })
        startPostInteractionStudioEvents()
    }

    override suspend fun postEvents(): List<InteractionStudioEvent> {
        val returnEventList = mutableListOf<InteractionStudioEvent>()
        // Only the first emission of the local flow is read; if the flow ends without emitting,
        // nothing is posted and an empty list is returned.
        localInteractionStudioDataSource.get().firstOrNull()?.forEach { localEvent ->
            val event = localEvent.to()
            with(event.toRemote()) {
                val isSuccessful = remoteInteractionStudioDataSource.postEvent(this)
                localInteractionStudioDataSource.delete(localEvent)
                // The result holds only events whose post returned true; for example, three stored
                // events with one failed post yield a list of two.
                if (isSuccessful) {
                    returnEventList.add(event)
                }
            }
        }
        return returnEventList
    }
}
