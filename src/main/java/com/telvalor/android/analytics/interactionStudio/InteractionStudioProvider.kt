/*
 * Turns app events into Interaction Studio events and hands them to a repository for logging. Each
 * event joins its own arguments with the current user and a Web-channel source, both converted
 * with to(). Single events go to logEvent, while a list is converted in order and passed whole to
 * logEvents.
 */
package com.telvalor.android.analytics.interactionStudio

import android.content.Context
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent
import com.telvalor.android.data.interactionStudio.InteractionStudioRepositable
import com.telvalor.android.data.interactionStudio.to
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent as ApiInteractionStudioEvent
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventSource
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser

class InteractionStudioProvider(
    private val getInteractionStudioEventUser: GetInteractionStudioEventUser,
    private val getInteractionStudioEventSource: GetInteractionStudioEventSource,
    private val interactionStudioRepository: InteractionStudioRepositable
): InteractionStudioProviderable {

    /**
     * Builds the event first, so an exception from the user or source lookup propagates before the
     * repository is reached.
     */
    override suspend fun onEvent(context: Context, event: InteractionStudioEventable) {
        val interactionStudioEvent = getEvent(context, event)
        interactionStudioRepository.logEvent(interactionStudioEvent)
    }

    override suspend fun onEvents(context: Context, events: List<InteractionStudioEventable>) {
        val interactionStudioEvents = getEvents(context, events = events)
        interactionStudioRepository.logEvents(interactionStudioEvents)
    }

    /**
     * The user and source are fetched again on every call, so each event reflects the state when
     * it is built.
     */
    private fun getEvent(context: Context, event: InteractionStudioEventable): InteractionStudioEvent {
        val action = event.interactionStudioEventArguments.action
        val user = getInteractionStudioEventUser().to()
        // The source is always requested for the Web channel; only its page type may be replaced
        // below.
        val source = getInteractionStudioEventSource(channel = ApiInteractionStudioEvent.Channel.Web).to()
        // The event's own page type, when given, overrides the resolved source's one
        event.interactionStudioEventArguments.pageType?.let { pageType ->
            source.pageType = pageType
        }
        val campaignStatistic = event.interactionStudioEventArguments.campaignStatistic
        val flags = event.interactionStudioEventArguments.flags
        val catalog = event.interactionStudioEventArguments.catalog
        val itemAction = event.interactionStudioEventArguments.itemAction

        return InteractionStudioEvent(
            action = action,
            user = user,
            source = source,
            campaignStatistic = campaignStatistic,
            flags = flags,
            catalog = catalog,
            itemAction = itemAction
        )
    }

    /**
     * Maps each event through getEvent in list order; an empty input gives an empty list, which is
     * still passed to logEvents.
     */
    private fun getEvents(context: Context, events: List<InteractionStudioEventable>): List<InteractionStudioEvent> {
        return events.map { event -> getEvent(context = context, event = event) }
    }
}
