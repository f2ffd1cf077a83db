/*
 * Reports a click on a content module to two providers at once. The same arguments value feeds
 * both: Firebase receives the category and the whole reference component, and Interaction Studio
 * receives a click campaign statistic drawn from the component's fields.
 */
package com.telvalor.android.analytics.event.hybrid

import com.telvalor.android.analytics.providers.firebase.FirebaseEventArguments
import com.telvalor.android.analytics.providers.firebase.FirebaseEventable
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioEventArguments
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioEventable
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent
import com.telvalor.android.models.jackson.UrbnReferenceComponent

/**
 * Hybrid analytic event
 * [FirebaseEventArguments.ContentModule.Click] is used for Firebase Analytic
 * [InteractionStudioEventArguments] is used for Interaction Studio Analytic
 */
data class OnContentModuleClickEvent(
    private val arguments: Arguments
) : FirebaseEventable, InteractionStudioEventable {

    /**
     * The category may be null, and it is passed through to Firebase unchanged.
     */
    data class Arguments(
        val category: String?,
        val referenceComponent: UrbnReferenceComponent
    )

    /**
     * Both argument values are computed once when the event is created, so they follow the
     * arguments as they were at that moment.
     */
    override val firebaseEventArguments: FirebaseEventArguments = FirebaseEventArguments.ContentModule.Click(
        category = arguments.category,
        referenceComponent = arguments.referenceComponent
    )

    /**
     * A null campaign name becomes an empty id. A missing user group, or a null control flag,
     * counts as not control.
     */
    override val interactionStudioEventArguments: InteractionStudioEventArguments = InteractionStudioEventArguments(
        campaignStatistic = InteractionStudioEvent.CampaignStatistic(
            id = arguments.referenceComponent.campaignName ?: "",
            isControl = arguments.referenceComponent.urbnUserGroup?.isControl ?: false,
            type = InteractionStudioEvent.CampaignStatistic.Type.Click
        )
    )
}
