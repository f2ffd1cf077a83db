/*
 * Builds the request context from the current session on each call, always marking the channel as
 * APP and sending the session's deep link value as the referrer.
 */
package com.telvalor.android.domain.analytics.contentService

import com.telvalor.android.utility.Session
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest

class GetPersonalizationContext(
    private val session: Session
) {

    operator fun invoke(): PersonalizationContentRequest.Context =
        PersonalizationContentRequest.Context(
            sessionId = session.dySessionId,
            channel = PersonalizationContentRequest.Context.Channel.APP,
            referrer = session.deepLinkValue
        )
}
