/*
 * Builds Interaction Studio arguments for a product action once, in init, from plain constructor
 * values that are not kept as properties.
 */
package com.telvalor.android.analytics.event.generic

import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioEventArguments
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioEventable
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent

class InteractionStudioActionEvent(
    action: String,
    itemAction: String,
    productId: String,
    isPageView: Boolean = false,
    isNoCampaigns: Boolean = true,
    pageType: InteractionStudioEvent.Source.PageType? = null
) : InteractionStudioEventable {

    override val interactionStudioEventArguments: InteractionStudioEventArguments

    /**
     * The product id goes into a catalog, and the two booleans go into flags; by default the event
     * is not a page view and has no campaigns.
     */
    init {
        val catalog =
            InteractionStudioEvent.Catalog(product = InteractionStudioEvent.Product(id = productId))
        val flags = InteractionStudioEvent.Flags(
            pageView = isPageView,
            noCampaigns = isNoCampaigns
        )
        // The page type stays null unless the caller passes one.
        interactionStudioEventArguments = InteractionStudioEventArguments(
            action = action,
            itemAction = itemAction,
            flags = flags,
            catalog = catalog,
            pageType = pageType
        )
    }
}
