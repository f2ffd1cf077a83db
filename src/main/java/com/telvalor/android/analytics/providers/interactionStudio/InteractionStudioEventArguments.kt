/*
 * Groups the optional parts of an Interaction Studio event, with every property defaulting to null
 * so callers set only the parts they need.
 */
package com.telvalor.android.analytics.providers.interactionStudio

import com.telvalor.android.data.interactionStudio.InteractionStudioEvent

data class InteractionStudioEventArguments(
    val action: String? = null,
    val itemAction: String? = null,
    val flags: InteractionStudioEvent.Flags? = null,
    val catalog: InteractionStudioEvent.Catalog? = null,
    val campaignStatistic: InteractionStudioEvent.CampaignStatistic? = null,
    val pageType: InteractionStudioEvent.Source.PageType? = null
)
