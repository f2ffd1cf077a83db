/*
 * Builds only Interaction Studio arguments recording that a user favorited a product; no Firebase
 * arguments are produced. The arguments are computed once, at construction, from Arguments.
 */
package com.telvalor.android.analytics.event

import com.telvalor.android.analytics.interactionStudio.InteractionStudioEventArguments
import com.telvalor.android.analytics.interactionStudio.InteractionStudioEventable
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent.Catalog
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent.Flags
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent.Product
import com.telvalor.android.data.interactionStudio.InteractionStudioEvent.Source

/**
 * A [InteractionStudioEventable] data class which provides a [InteractionStudioEventArguments]
 * typed argument for interaction studio; an [OnFavoriteEvent] is used to mark a user has favorited a
 * product
 */

data class OnFavoriteEvent(private val arguments: OnFavoriteEvent.Arguments) :
    InteractionStudioEventable {
    /**
     * With the defaults, the event is not a page view, does not suppress campaigns and is
     * attributed to the PDP page type. Only productId must be given.
     */
    data class Arguments(
        val productId: String,
        val isPageView: Boolean = false,
        val noCampaign: Boolean = false,
        val pageType: Source.PageType = Source.PageType.PDP
    )

    companion object {
        /**
         * The same string is sent as both the action and the itemAction.
         */
        const val FAVORITE = "Favorite"
    }

    /**
     * isPageView and noCampaign map straight onto the pageView and noCampaigns flags. The catalog
     * carries only the product id, with no other product details.
     */
    override val interactionStudioEventArguments: InteractionStudioEventArguments =
        InteractionStudioEventArguments(
            action = FAVORITE,
            itemAction = FAVORITE,
            flags = Flags(
                pageView = arguments.isPageView,
                noCampaigns = arguments.noCampaign
            ),
            catalog = Catalog(
                product = Product(
                    id = arguments.productId
                )
            ),
            pageType = arguments.pageType
        )
}
