/*
 * Turns one content-module impression into two reports built from the same Arguments: a Firebase
 * impression argument and an Interaction Studio campaign impression statistic. Both are computed
 * once, at construction.
 */
package com.telvalor.android.analytics.event

import com.telvalor.android.analytics.providers.firebase.FirebaseEventArguments
import com.telvalor.android.analytics.providers.firebase.FirebaseEventable
import com.telvalor.android.analytics.interactionStudio.InteractionStudioEventArguments
import com.telvalor.android.analytics.interactionStudio.InteractionStudioEventable
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent.CampaignStatistic
import com.telvalor.android.models.jackson.UrbnReferenceComponent

/**
 * A data class which provides [FirebaseEventArguments.ContentModule.Impression].
 * An [OnContentModuleImpressionEvent] takes both a category and a [UrbnReferenceComponent], which is used
 * for reporting campaign statistics to Interaction Studio
 */
data class OnContentModuleImpressionEvent(private val arguments: OnContentModuleImpressionEvent.Arguments) :
    FirebaseEventable,
    InteractionStudioEventable {
    /**
     * The same shape as the click event's Arguments. Category may be null, and the reference
     * component feeds both providers.
     */
    data class Arguments(
        val category: String?,
        val referenceComponent: UrbnReferenceComponent
    )

    override val firebaseEventArguments: FirebaseEventArguments =
        FirebaseEventArguments.ContentModule.Impression(arguments.category, arguments.referenceComponent)
    /**
     * Unlike the click event, the campaign id comes from experience rather than campaignName; a
     * null experience gives "". A missing urbnUserGroup makes isControl false.
     */
    override val interactionStudioEventArguments: InteractionStudioEventArguments =
        InteractionStudioEventArguments(
            campaignStatistic = CampaignStatistic(
                id = arguments.referenceComponent.experience.orEmpty(),
                isControl = arguments.referenceComponent.urbnUserGroup?.isControl ?: false,
                type = CampaignStatistic.Type.Impression
            )
        )
}
