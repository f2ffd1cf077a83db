/*
 * Models one tracking event as a tree of nested data classes. The event holds a user with
 * attribute flags and a source describing page, channel and device, plus optional campaign, flag
 * and catalog parts. Closed value sets are sealed interfaces whose cases are data objects, so a
 * when over them can be exhaustive without an else branch.
 */
package com.telvalor.android.data.interactionStudio

/**
 * action, campaignStatistic, flags, catalog and itemAction are nullable with no defaults, so
 * callers must pass null explicitly when a part is absent.
 */
data class InteractionStudioEvent(
    val action: String?,
    val user: User,
    val source: Source,
    val campaignStatistic: CampaignStatistic?,
    val flags: Flags?,
    val catalog: Catalog?,
    val itemAction: String?
    ) {
    data class User(
        val id: String,
        val attributes: Attributes
    ) {
        data class Attributes(
            val authenticationState: AuthenticationState,
            val locale: String?,
            val region: String?,
            val country: String?,
            val isLoyalty: Boolean,
            val isEmployee: Boolean,
            val isMemberA: Boolean,
            val isMemberB: Boolean,
            val isMemberC: Boolean,
            val isMemberD: Boolean,
            val isMarketMemberA: Boolean,
            val isMarketMemberB: Boolean,
            val isMarketMemberC: Boolean,
            val isMarketMemberD: Boolean
        ) {
            sealed interface AuthenticationState {
                data object Guest : AuthenticationState
                data object User : AuthenticationState
            }
        }
    }

    /**
     * pageType is the only var in the model, so it can change after construction. Changing it also
     * changes the equals and hashCode of this Source and of any event holding it.
     */
    data class Source(
        var pageType: PageType?,
        val channel: Channel,
        val device: Device,
        val locale: String?
    ) {
        sealed interface PageType {
            data object PLP : PageType
            data object PDP : PageType
        }
        sealed interface Channel {
            data object Web : Channel
        }

        sealed interface Device {
            data object Default : Device
            data object Desktop : Device
            data object Phone : Device
        }
    }

    data class CampaignStatistic(
        val id: String,
        val isControl: Boolean,
        val type: Type
        ) {
        sealed interface Type {
            data object Impression : Type
            data object Click : Type
        }
    }

    data class Catalog(
        val product: Product
    )

    data class Flags(
        val pageView: Boolean, val noCampaigns: Boolean
    )

    data class Product(
        val id: String
    )
}
