/*
 * Turns a favorited product into an Interaction Studio event. The Arguments given at construction
 * are mapped once into interactionStudioEventArguments: the action and the item action are both
 * set to Favorite, the page-view and no-campaign flags are copied into Flags, and the product id
 * is placed in the catalog.
 */
package com.telvalor.android.analytics.event.hybrid

import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioEventArguments
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioEventable
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent

data class OnFavoriteEvent(private val arguments: Arguments) : InteractionStudioEventable {
    companion object {
        const val FAVORITE = "Favorite"
    }

    data class Arguments(
        val productId: String,
        val isPageView: Boolean = false,
        val noCampaign: Boolean = false,
        val pageType: InteractionStudioEvent.Source.PageType = InteractionStudioEvent.Source.PageType.PDP
    )

    override val interactionStudioEventArguments = InteractionStudioEventArguments(
        action = FAVORITE,
        itemAction = FAVORITE,
        flags = InteractionStudioEvent.Flags(
            pageView = arguments.isPageView,
            noCampaigns = arguments.noCampaign
        ),
        catalog = InteractionStudioEvent.Catalog(
            product = InteractionStudioEvent.Product(
                id = arguments.productId
            )
        ),
        pageType = arguments.pageType
    )
}
