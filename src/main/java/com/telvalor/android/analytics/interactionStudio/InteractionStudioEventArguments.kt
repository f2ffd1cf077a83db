/*
 * Holds the optional fields an event contributes to an Interaction Studio event; every field
 * defaults to null, so callers set only what applies.
 */
package com.telvalor.android.analytics.interactionStudio

import com.telvalor.android.data.interactionStudio.InteractionStudioEvent

data class InteractionStudioEventArguments(
    val action: String? = null,
    val itemAction: String? = null,
    val flags: InteractionStudioEvent.Flags? = null,
    val catalog: InteractionStudioEvent.Catalog? = null,
    val campaignStatistic: InteractionStudioEvent.CampaignStatistic? = null,
    val pageType: InteractionStudioEvent.Source.PageType? = null
)
