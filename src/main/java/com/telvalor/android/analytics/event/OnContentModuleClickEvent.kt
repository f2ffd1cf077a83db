/*
 * Turns one content-module click into two reports built from the same Arguments: a Firebase click
 * argument and an Interaction Studio campaign click statistic. Both are computed once, when the
 * event is constructed.
 */
package com.telvalor.android.analytics.event

import com.telvalor.android.analytics.providers.firebase.FirebaseEventArguments
import com.telvalor.android.analytics.providers.firebase.FirebaseEventable
import com.telvalor.android.analytics.interactionStudio.InteractionStudioEventArguments
import com.telvalor.android.analytics.interactionStudio.InteractionStudioEventable
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent.CampaignStatistic
import com.telvalor.android.models.jackson.UrbnReferenceComponent

/**
 * A data class which provides [FirebaseEventArguments.ContentModule.Click].
 * An [OnContentModuleClickEvent] takes both a category and a [UrbnReferenceComponent], which is used
 * for reporting campaign statistics to Interaction Studio
 */
data class OnContentModuleClickEvent(private val arguments: OnContentModuleClickEvent.Arguments) :
    FirebaseEventable,
    InteractionStudioEventable {
    /**
     * Category may be null. The reference component supplies the fields for both the Firebase and
     * the Interaction Studio reports.
     */
    data class Arguments(
        val category: String?,
        val referenceComponent: UrbnReferenceComponent
    )

    override val firebaseEventArguments: FirebaseEventArguments =
        FirebaseEventArguments.ContentModule.Click(arguments.category, arguments.referenceComponent)
    /**
     * The campaign id comes from campaignName, which becomes "" when null. A missing urbnUserGroup
     * counts as not control, so isControl is false.
     */
    override val interactionStudioEventArguments: InteractionStudioEventArguments =
        InteractionStudioEventArguments(
            campaignStatistic = CampaignStatistic(
                id = arguments.referenceComponent.campaignName.orEmpty(),
                isControl = arguments.referenceComponent.urbnUserGroup?.isControl ?: false,
                type = CampaignStatistic.Type.Click
            )
        )
}
