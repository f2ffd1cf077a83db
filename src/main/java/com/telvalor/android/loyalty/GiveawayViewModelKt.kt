/*
 * Converts the Contentful giveaway model into the catalog GiveAway and GiveAwayImage types, so the
 * view model can handle either source the same way.
 */
@file:JvmName("GiveawayViewModelKt")

package com.telvalor.android.loyalty

import com.telvalor.android.models.jackson.UrbnContentfulGiveaway
import com.telvalor.apiservices.common.bffmodels.BFFImage
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.GiveAway
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.GiveAwayImage

/**
 * Arguments go by position in the GiveAway constructor's order. The string campaign id becomes an
 * Int, so "42" gives 42 and a non-numeric value gives null.
 */
fun UrbnContentfulGiveaway.fromLegacyObject() : GiveAway {
    return GiveAway(
        giveawayTitle,
        primaryImage?.toGiveAwayImage(),
        giveawayDescription,
        campaignId?.toIntOrNull(),
        eventName,
        details,
        startDate, endDate
    )
}

fun UrbnContentfulGiveaway.PrimaryImage.toGiveAwayImage(): GiveAwayImage {
    val image = primaryImage?.file
    // Only the image is set; the remaining properties keep their defaults
    return GiveAwayImage(
        primaryImage = BFFImage(
            image?.url.toString(),
            image?.details?.image?.width,
            image?.details?.image?.height
        )
    )
}
