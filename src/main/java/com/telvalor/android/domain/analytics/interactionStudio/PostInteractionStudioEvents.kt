/*
 * Use case that calls the repository's postEvents and returns the list of events it yields, adding
 * no filtering or error handling of its own.
 */
package com.telvalor.android.domain.analytics.interactionStudio

import com.telvalor.android.data.interactionStudio.InteractionStudioEvent
import com.telvalor.android.data.interactionStudio.InteractionStudioRepositable

class PostInteractionStudioEvents(private val interactionStudioRepository: InteractionStudioRepositable) {
    suspend operator fun invoke(): List<InteractionStudioEvent> = interactionStudioRepository.postEvents()
}
