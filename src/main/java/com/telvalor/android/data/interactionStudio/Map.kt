/*
 * Converts events between the domain model InteractionStudioEvent, the stored
 * LocalInteractionStudioEvent and the request form RemoteInteractionStudioEvent, with the domain
 * model as the hub. toLocal and the local to() form a round trip through storage, and toRemote
 * builds what is sent. In these three event mappings every enum is mapped value by value in a when
 * with no else, so a new value in any of those enums stops the build until each direction maps it.
 * Nullable parts (page type, campaign statistic, flags, catalog) stay null in every direction
 * rather than gaining defaults. The last two functions build domain parts from API models: a user
 * from InteractionStudioUser and a source from the API event's source.
 */
package com.telvalor.android.data.interactionStudio

import com.telvalor.android.local.interactionStudio.LocalInteractionStudioEvent
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioEvent
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioUser
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent as ApiInteractionStudioEvent

/**
 * Map [InteractionStudioEvent] to [LocalInteractionStudioEvent] and [RemoteInteractionStudioEvent],
 * and [LocalInteractionStudioEvent] back to [InteractionStudioEvent]
 */

/**
 * The id is 0, so storing the event adds a new row.
 */
fun InteractionStudioEvent.toLocal(): LocalInteractionStudioEvent {
    // The local User, Source, CampaignStatistic, Flags and Catalog are built fresh from the
    // matching domain parts, while action, itemAction and the plain fields are passed through as
    // they are.
    return LocalInteractionStudioEvent(
        id = 0,
        action = action,
        user = LocalInteractionStudioEvent.User(
            id = user.id,
            attributes = with(user.attributes) {
                // Inside with, the bare names below (locale, region, country and the flags) are
                // read from user.attributes, not from the event or its source.
                LocalInteractionStudioEvent.User.Attributes(
                    authenticationState = when (authenticationState) {
                        InteractionStudioEvent.User.Attributes.AuthenticationState.Guest -> LocalInteractionStudioEvent.User.Attributes.AuthenticationState.Guest
                        InteractionStudioEvent.User.Attributes.AuthenticationState.User -> LocalInteractionStudioEvent.User.Attributes.AuthenticationState.User
                    },
                    locale = locale,
                    region = region,
                    country = country,
                    isLoyalty = isLoyalty,
                    isEmployee = isEmployee,
                    isMemberA = isMemberA,
                    isMemberB = isMemberB,
                    isMemberC = isMemberC,
                    isMemberD = isMemberD,
                    isMarketMemberA = isMarketMemberA,
                    isMarketMemberB = isMarketMemberB,
                    isMarketMemberC = isMarketMemberC,
                    isMarketMemberD = isMarketMemberD
                )
            }
        ),
        source = LocalInteractionStudioEvent.Source(
            channel = when (source.channel) {
                // Web is the only channel, so this when has a single branch; a new channel still
                // has to be mapped here before the code compiles.
                InteractionStudioEvent.Source.Channel.Web -> LocalInteractionStudioEvent.Source.Channel.Web
            },
            device = when (source.device) {
                // Default, Desktop and Phone map one to one; Default is also what the API source
                // mapping below gives for a null device.
                InteractionStudioEvent.Source.Device.Default -> LocalInteractionStudioEvent.Source.Device.Default
                InteractionStudioEvent.Source.Device.Desktop -> LocalInteractionStudioEvent.Source.Device.Desktop
                InteractionStudioEvent.Source.Device.Phone -> LocalInteractionStudioEvent.Source.Device.Phone
            },
            locale = source.locale,
            pageType = when (source.pageType) {
                InteractionStudioEvent.Source.PageType.PDP -> LocalInteractionStudioEvent.Source.PageType.PDP
                InteractionStudioEvent.Source.PageType.PLP -> LocalInteractionStudioEvent.Source.PageType.PLP
                // A missing page type stays missing and is not replaced by a default.
                null -> null
            }
        ),
        campaignStatistic = campaignStatistic?.let {
            // A null campaign statistic skips this block, so the stored event has none; when one
            // is present, its id, control flag and type are all copied.
            LocalInteractionStudioEvent.CampaignStatistic(
                id = it.id,
                isControl = it.isControl,
                type = when (it.type) {
                    InteractionStudioEvent.CampaignStatistic.Type.Click -> LocalInteractionStudioEvent.CampaignStatistic.Type.Click
                    InteractionStudioEvent.CampaignStatistic.Type.Impression -> LocalInteractionStudioEvent.CampaignStatistic.Type.Impression
                }
            )
        },
        flags = flags?.let { LocalInteractionStudioEvent.Flags(pageView = it.pageView, noCampaigns = it.noCampaigns) },
        catalog = catalog?.let { LocalInteractionStudioEvent.Catalog(LocalInteractionStudioEvent.Product(it.product.id)) },
        itemAction = itemAction
    )
}

/**
 * The row id is dropped; the stored event itself is what gets deleted after posting.
 */
fun LocalInteractionStudioEvent.to(): InteractionStudioEvent {
    // Mirrors toLocal field for field; the Source arguments are listed in a different order than
    // in toLocal, which has no effect because they are named.
    return InteractionStudioEvent(
        action = action,
        user = InteractionStudioEvent.User(
            id = user.id,
            attributes = with(user.attributes) {
                // As in toLocal, the bare names are the stored user's attributes.
                InteractionStudioEvent.User.Attributes(
                    authenticationState = when (authenticationState) {
                        // Auth states map by name, Guest to Guest and User to User.
                        LocalInteractionStudioEvent.User.Attributes.AuthenticationState.Guest -> InteractionStudioEvent.User.Attributes.AuthenticationState.Guest
                        LocalInteractionStudioEvent.User.Attributes.AuthenticationState.User -> InteractionStudioEvent.User.Attributes.AuthenticationState.User
                    },
                    locale = locale,
                    region = region,
                    country = country,
                    isLoyalty = isLoyalty,
                    isEmployee = isEmployee,
                    isMemberA = isMemberA,
                    isMemberB = isMemberB,
                    isMemberC = isMemberC,
                    isMemberD = isMemberD,
                    isMarketMemberA = isMarketMemberA,
                    isMarketMemberB = isMarketMemberB,
                    isMarketMemberC = isMarketMemberC,
                    isMarketMemberD = isMarketMemberD
                )
            }
        ),
        source = InteractionStudioEvent.Source(
            pageType = when (source.pageType) {
                LocalInteractionStudioEvent.Source.PageType.PDP -> InteractionStudioEvent.Source.PageType.PDP
                LocalInteractionStudioEvent.Source.PageType.PLP -> InteractionStudioEvent.Source.PageType.PLP
                null -> null
            },
            channel = when (source.channel) {
                LocalInteractionStudioEvent.Source.Channel.Web -> InteractionStudioEvent.Source.Channel.Web
            },
            device = when (source.device) {
                LocalInteractionStudioEvent.Source.Device.Default -> InteractionStudioEvent.Source.Device.Default
                LocalInteractionStudioEvent.Source.Device.Desktop -> InteractionStudioEvent.Source.Device.Desktop
                LocalInteractionStudioEvent.Source.Device.Phone -> InteractionStudioEvent.Source.Device.Phone
            },
            locale = source.locale
        ),
        campaignStatistic = campaignStatistic?.let {
            // Rebuilt only when the stored event had a statistic, so a stored null comes back as
            // null.
            InteractionStudioEvent.CampaignStatistic(
                id = it.id,
                isControl = it.isControl,
                type = when (it.type) {
                    LocalInteractionStudioEvent.CampaignStatistic.Type.Click -> InteractionStudioEvent.CampaignStatistic.Type.Click
                    LocalInteractionStudioEvent.CampaignStatistic.Type.Impression -> InteractionStudioEvent.CampaignStatistic.Type.Impression
                }
            )
        },
        flags = flags?.let { InteractionStudioEvent.Flags(pageView = it.pageView, noCampaigns = it.noCampaigns) },
        catalog = catalog?.let { InteractionStudioEvent.Catalog(InteractionStudioEvent.Product(it.product.id)) },
        itemAction = itemAction
    )
}

/**
 * The single campaign statistic is sent as a one-entry list.
 */
fun InteractionStudioEvent.toRemote(): RemoteInteractionStudioEvent {
    // Uses the same user and source conversion as toLocal, aimed at the request types; only the
    // campaign statistic changes shape.
    return RemoteInteractionStudioEvent(
        action = action,
        user = RemoteInteractionStudioEvent.User(
            id = user.id,
            attributes = with(user.attributes) {
                RemoteInteractionStudioEvent.User.Attributes(
                    authenticationState = when (authenticationState) {
                        // A guest stays a guest, and the signed-in state is User in all three
                        // models.
                        InteractionStudioEvent.User.Attributes.AuthenticationState.Guest -> RemoteInteractionStudioEvent.User.Attributes.AuthenticationState.Guest
                        InteractionStudioEvent.User.Attributes.AuthenticationState.User -> RemoteInteractionStudioEvent.User.Attributes.AuthenticationState.User
                    },
                    locale = locale,
                    region = region,
                    country = country,
                    isLoyalty = isLoyalty,
                    isEmployee = isEmployee,
                    isMemberA = isMemberA,
                    isMemberB = isMemberB,
                    isMemberC = isMemberC,
                    isMemberD = isMemberD,
                    isMarketMemberA = isMarketMemberA,
                    isMarketMemberB = isMarketMemberB,
                    isMarketMemberC = isMarketMemberC,
                    isMarketMemberD = isMarketMemberD
                )
            }
        ),
        source = RemoteInteractionStudioEvent.Source(
            channel = when (source.channel) {
                InteractionStudioEvent.Source.Channel.Web -> RemoteInteractionStudioEvent.Source.Channel.Web
            },
            device = when (source.device) {
                InteractionStudioEvent.Source.Device.Default -> RemoteInteractionStudioEvent.Source.Device.Default
                InteractionStudioEvent.Source.Device.Desktop -> RemoteInteractionStudioEvent.Source.Device.Desktop
                InteractionStudioEvent.Source.Device.Phone -> RemoteInteractionStudioEvent.Source.Device.Phone
            },
            locale = source.locale,
            pageType = when (source.pageType) {
                InteractionStudioEvent.Source.PageType.PDP -> RemoteInteractionStudioEvent.Source.PageType.PDP
                InteractionStudioEvent.Source.PageType.PLP -> RemoteInteractionStudioEvent.Source.PageType.PLP
                null -> null
            }
        ),
        campaignStatistics = campaignStatistic?.let {
            // With no statistic the list itself is null rather than empty.
            listOf(
                RemoteInteractionStudioEvent.CampaignStatistic(
                    id = it.id,
                    isControl = it.isControl,
                    type = when (it.type) {
                        InteractionStudioEvent.CampaignStatistic.Type.Click -> RemoteInteractionStudioEvent.CampaignStatistic.Type.Click
                        InteractionStudioEvent.CampaignStatistic.Type.Impression -> RemoteInteractionStudioEvent.CampaignStatistic.Type.Impression
                    }
                )
            )
        },
        flags = flags?.let { RemoteInteractionStudioEvent.Flags(pageView = it.pageView, noCampaigns = it.noCampaigns) },
        catalog = catalog?.let { RemoteInteractionStudioEvent.Catalog(RemoteInteractionStudioEvent.Product(it.product.id)) },
        itemAction = itemAction
    )
}

/**
 * The event user carries no membership attributes, so every member flag maps to false.
 */
fun InteractionStudioUser.to(): InteractionStudioEvent.User {
    // Every optional attribute is read through a safe call, so a null attributes object still
    // yields a complete user.
    return InteractionStudioEvent.User(
        id = oneTrustUUID.orEmpty(),
        attributes = InteractionStudioEvent.User.Attributes(
            authenticationState = when (attributes?.customerAuthStatus) {
                InteractionStudioUser.Attributes.AuthState.GUEST -> InteractionStudioEvent.User.Attributes.AuthenticationState.Guest
                else -> InteractionStudioEvent.User.Attributes.AuthenticationState.User
            },
            locale = attributes?.locale,
            region = attributes?.regionCode,
            country = attributes?.countryCode,
            isLoyalty = attributes?.urbnIsLoyalty == true,
            isEmployee = attributes?.customerIsEmployee == true,
            isMemberA = false,
            isMemberB = false,
            isMemberC = false,
            isMemberD = false,
            isMarketMemberA = false,
            isMarketMemberB = false,
            isMarketMemberC = false,
            isMarketMemberD = false
        )
    )
}

/**
 * Only PDP and PLP page types and the web channel exist here; other page types map to null.
 */
fun ApiInteractionStudioEvent.Source.to(): InteractionStudioEvent.Source {
    // Channel is fixed to Web whatever the API source holds, and locale is copied as it is.
    return InteractionStudioEvent.Source(
        pageType = when (pageType) {
            ApiInteractionStudioEvent.PageType.PDP -> InteractionStudioEvent.Source.PageType.PDP
            ApiInteractionStudioEvent.PageType.PLP -> InteractionStudioEvent.Source.PageType.PLP
            else -> null
        },
        channel = InteractionStudioEvent.Source.Channel.Web,
        device = when (device) {
            ApiInteractionStudioEvent.Device.Desktop -> InteractionStudioEvent.Source.Device.Desktop
            ApiInteractionStudioEvent.Device.Phone -> InteractionStudioEvent.Source.Device.Phone
            null -> InteractionStudioEvent.Source.Device.Default
        },
        locale = locale
    )
}
