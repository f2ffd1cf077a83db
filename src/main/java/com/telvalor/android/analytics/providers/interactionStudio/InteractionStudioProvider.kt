/*
 * Builds Interaction Studio events and impressions from the user, source and best-match helpers,
 * sends them through the API repository, and writes each request and its outcome to the in-app
 * analytics log. Plain events, impressions and clicks are posted from a new IO coroutine that the
 * caller does not wait for, and failures there are only logged. The four suspend page-view calls
 * instead post to the campaign endpoint, keep the campaigns whose placement matches a static or
 * dynamic filter, fetch the products for each campaign and turn them into rec tray data. A failed
 * event post gives an empty list, and a failed product fetch drops only that campaign.
 */
package com.telvalor.android.analytics.providers.interactionStudio

import android.util.Log
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventSource
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser
import com.telvalor.android.models.jackson.UrbnReferenceModule
import com.telvalor.android.analytics.providers.interactionStudio.ProductTrayResponseData
import com.telvalor.android.analytics.providers.interactionStudio.RecTrayViewData
import com.telvalor.android.analytics.providers.interactionStudio.TabbedRecTrayViewData
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.interactionstudio.InteractionStudioApiRepository
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioImpression
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioRequest
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioResponse
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioUser
import com.telvalor.apiservices.routes.product.ProductRepositable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The displayed values are a subset of the full event body.
 */
internal fun InteractionStudioEvent.prettyPrintForLogs(): String {
    // Every part is optional, and a missing user, catalog, source or flags block prints as the
    // text "null" through the string template below.
    val userString = user?.prettyPrintForLogs()
    val catalogString = catalog?.prettyPrintForLogs()
    val sourceString = source?.prettyPrintForLogs()

    return "Action: $action\n" +
        "Item Action: $itemAction\n" +
        "User:\n" +
        " $userString\n" +
        "Catalog:\n" +
        " $catalogString\n" +
        "Source:\n" +
        " $sourceString\n" +
        "Flags:\n" +
        " ${flags?.prettyPrintForLogs()}\n"
}

/**
 * Each missing attribute falls back on its own: customerId prints "guest" and the others print
 * "null". take keeps only the first 30 characters of the contact id and the OneTrust UUID, so a
 * standard 36-character UUID string is shown cut short.
 */
internal fun InteractionStudioUser.prettyPrintForLogs(): String {
    val maxUUIDSuffixLength = 30
    val customerId = this.attributes?.customerId ?: "guest"
    val customerAuthStatus = this.attributes?.customerAuthStatus?.name
    val nonConsent = this.attributes?.customerNonConsent
    val isEmployee = this.attributes?.customerIsEmployee
    val isLoyalty = this.attributes?.urbnIsLoyalty
    val countryCode = this.attributes?.countryCode
    val regionCode = this.attributes?.regionCode
    val locale = this.attributes?.locale
    val sfcrmContactId = this.attributes?.sfcrmContactId?.take(maxUUIDSuffixLength)
    val oneTrustUUIDSuffix = this.oneTrustUUID?.take(maxUUIDSuffixLength)

    return "\t onTrustUUID: $oneTrustUUIDSuffix\n" +
        "\t Attributes:\n" +
        "\t\t customerId: $customerId\n" +
        "\t\t authState: $customerAuthStatus\n" +
        "\t\t nonConsent: $nonConsent\n" +
        "\t\t isEmployee: $isEmployee\n" +
        "\t\t isLoyalty: $isLoyalty\n" +
        "\t\t countryCode: $countryCode\n" +
        "\t\t regionCode: $regionCode\n" +
        "\t\t locale: $locale\n" +
        "\t\t sfcrmContactId: $sfcrmContactId\n"
}

/**
 * Returns two tab-indented lines with no trailing newline; the event printer adds one after the
 * result.
 */
internal fun InteractionStudioEvent.Flags.prettyPrintForLogs(): String {
    return "\t noCampaigns: ${this.noCampaigns}\n" +
        "\t pageView: ${this.pageView}"
}

/**
 * Every Source field gets its own tab-indented line; the device prints through its name property,
 * or "null" when no device is set.
 */
internal fun InteractionStudioEvent.Source.prettyPrintForLogs(): String {
    return "\tChannel: ${this.channel}\n" +
        "\tPage Type: ${this.pageType}\n" +
        "\tURL: ${this.url}\n" +
        "\tLocale: ${this.locale}\n" +
        "\tDevice: ${this.device?.name}\n" +
        "\tApplication: ${this.application}\n"
}

/**
 * Only the ids are printed, so a catalog with neither a product nor a category shows two "null"
 * lines.
 */
internal fun InteractionStudioEvent.Catalog.prettyPrintForLogs(): String {
    return "\tProduct: ${this.product?.id}\n" +
        "\tCategory: ${this.category?.id}\n"
}

/**
 * Each public send method reads the current user and source when it is called, on the caller's
 * thread and before any coroutine starts, so the event reflects state at that moment even if the
 * post happens later.
 */
class InteractionStudioProvider(
    private val getInteractionStudioEventUser: GetInteractionStudioEventUser,
    private val getInteractionStudioEventSource: GetInteractionStudioEventSource,
    private val getInteractionStudioBestMatch: GetInteractionStudioBestMatch,
    private val refactorRepo: InteractionStudioApiRepository,
    private val productRepositable: ProductRepositable,
    private val localeManager: LocaleManager,
    private val insertAnalyticsLog: InsertAnalyticsLog,
    private val firebaseProvider: FirebaseProviderable,
    private val shopHelper: ShopHelper,
) : InteractionStudioProviderable {

    /**
     * Used for page views: the four campaign-fetching calls and sendCatalogCategoryView. The two
     * booleans are positional, so their meaning follows the parameter order of the Flags
     * constructor.
     */
    private val pageViewCampaignFlags = InteractionStudioEvent.Flags(false, true)

    /**
     * Used by the remaining fire-and-forget events, which go through postEventUnAuthed and never
     * read a response body.
     */
    private val eventCampaignFlags = InteractionStudioEvent.Flags(true, false)

    /**
     * Gets page type Home with an empty url, so the source url comes out as "uo,".
     */
    override fun sendWishlistViewEvent() {
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.Home, "")
        val event = InteractionStudioEvent(
            action = "WishListHomeView",
            source = source,
            user = user,
            flags = eventCampaignFlags
        )
        // A new scope is created for each call and not kept, so the launch is not tied to any
        // screen's lifetime. The caller returns at once, and an exception thrown in the coroutine
        // reaches exceptionHandler.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendWishlistViewEvent", event)
        }
    }

    /**
     * The style number becomes the catalog product id. analyticsContext becomes the url: null
     * gives "uo" and "x" gives "uo,x".
     */
    override fun sendOnFavoriteEvent(styleNumber: String, pageType: InteractionStudioEvent.PageType, analyticsContext: String?) {
        val user = getInteractionStudioEventUser()
        val catalog = InteractionStudioEvent.Catalog(
            InteractionStudioEvent.Catalog.Product(styleNumber)
        )
        val source = getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, pageType, analyticsContext)
        val event = InteractionStudioEvent(
            action = "Favorite",
            itemAction = "Favorite",
            source = source,
            catalog = catalog,
            user = user,
            flags = eventCampaignFlags
        )
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendWishlistViewEvent", event)
        }
    }

    /**
     * Both the catalog category and the url are fixed to "explore", so every call sends the same
     * catalog and the url "uo,explore".
     */
    override fun sendExploreHomeView() {
        val catalog = InteractionStudioEvent.Catalog(
            category = InteractionStudioEvent.Catalog.Category("explore")
        )
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.Content, "explore")
        val event = InteractionStudioEvent(
            action = "DiscoverHomeView",
            itemAction = "View Category",
            source = source,
            catalog = catalog,
            user = user,
            flags = eventCampaignFlags
        )
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendDiscoverHomeView", event)
        }
    }

    /**
     * The slug serves as both the category id and the url; a null slug sends a null category id
     * and the url "uo".
     */
    override fun sendCategoryGatewayEvent(slug: String?) {
        val catalog = InteractionStudioEvent.Catalog(
            category = InteractionStudioEvent.Catalog.Category(slug)
        )
        val user = getInteractionStudioEventUser()
        val source = getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.Category, slug)
        val event = InteractionStudioEvent(
            action = "CategoryGatewayView",
            itemAction = "View Category",
            source = source,
            catalog = catalog,
            user = user,
            flags = eventCampaignFlags
        )
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendCategoryGatewayEvent", event)
        }
    }

    /**
     * No url is passed, so the source url is just "uo".
     */
    override fun sendLoginEvent() {
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.Login)
        val event = InteractionStudioEvent(
            action = "Login",
            source = source,
            user = user,
            flags = eventCampaignFlags
        )
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendLoginEvent", event)
        }
    }

    /**
     * The event carries only user, source and flags; the search page type argument is not put into
     * it, and the page type is always PLP.
     */
    override fun sendSearchTermEvent(searchPageType : String) {
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.PLP)
        val event = InteractionStudioEvent(
            action = "Search",
            source = source,
            user = user,
            flags = eventCampaignFlags
        )
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendSearchTermEvent", event)
        }
    }

    /**
     * The id is sent unchanged, so a null completeProductId reaches the catalog as null.
     */
    override fun sendShareProductEvent(completeProductId: String?) {
        val catalog = InteractionStudioEvent.Catalog(
            product = InteractionStudioEvent.Catalog.Product(completeProductId)
        )
        val user = getInteractionStudioEventUser()
        val source = getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.PDP)
        val event = InteractionStudioEvent(
            action = "Share",
            itemAction = "Share",
            source = source,
            catalog = catalog,
            user = user,
            flags = eventCampaignFlags
        )
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendShareProductEvent", event)
        }
    }

    /**
     * A null productId is sent as an empty product id rather than null.
     */
    override fun sendPdpColorChangeEvent(productId: String?) {
        val catalog = InteractionStudioEvent.Catalog(
            product = InteractionStudioEvent.Catalog.Product(productId ?: "")
        )
        val user = getInteractionStudioEventUser()
        val source = getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.PDP)
        val event = InteractionStudioEvent(
            action = "PDPColorUpdate",
            itemAction = "View Item",
            source = source,
            catalog = catalog,
            user = user,
            flags = eventCampaignFlags
        )

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendPdpColorChangeEvent", event)
        }
    }

    /**
     * The slug is set on the event itself as well as on the catalog category. The empty url gives
     * "uo,", and the page-view flags are used even though the send is fire-and-forget.
     */
    override fun sendCatalogCategoryView(slug: String?) {
        val user = getInteractionStudioEventUser()
        val catalog = InteractionStudioEvent.Catalog(
            category = InteractionStudioEvent.Catalog.Category(slug)
        )
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.Category, "")
        val event = InteractionStudioEvent(
            action = "CategoryView",
            itemAction = "View Category",
            source = source,
            catalog = catalog,
            user = user,
            flags = pageViewCampaignFlags,
            slug = slug
        )

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logAndSendISEventSilent("sendCatalogCategoryView", event)
        }
    }

    /**
     * Uses the Server channel, and keeps only campaigns whose placement is orderDetails.
     */
    override suspend fun sendOrderDetailsViewEvent(): List<ProductTrayResponseData> {
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Server, InteractionStudioEvent.PageType.OrderDetails)
        val event = InteractionStudioEvent(
            action = "OrderHistoryDetailsView",
            source = source,
            user = user,
            flags = pageViewCampaignFlags
        )

        return logAndSendIsEventForCampaigns(
            methodName = "sendOrderDetailsViewEvent",
            additionalLocalFilter = null,
            request = event,
            staticPlacementFilters = listOf(StaticRecTrayPlacements.ORDER_DETAILS.value),
            dynamicPlacements = null
        )
    }

    /**
     * Unlike the other tray calls, this one filters by dynamic placements read from the page's
     * reference modules.
     */
    override suspend fun sendGenericContentEvent(
        slug: String?,
        referenceModules: List<UrbnReferenceModule>?
    ): List<ProductTrayResponseData> {
        val catalog = InteractionStudioEvent.Catalog(
            category = InteractionStudioEvent.Catalog.Category(slug)
        )
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Server, InteractionStudioEvent.PageType.Content)
        val event = InteractionStudioEvent(
            action = "ContentView",
            itemAction = "View Category",
            source = source,
            catalog = catalog,
            user = user,
            flags = pageViewCampaignFlags
        )
        // Keys are component positions within a module and values are placement names. The index
        // restarts at 0 for each module, so two modules holding [a, b] and [c] leave the map as
        // {0=c, 1=b}.
        val placements: MutableMap<Int, String> = mutableMapOf()
        // Modules of type 9 carry the dynamic tray placements
        referenceModules?.filter { it.referenceModuleType == UrbnReferenceModule.TYPE_PERSONALIZED_REC_TRAY }?.map {
            it.referenceComponents.mapIndexed { index, reference ->
                placements[index] = reference.value
            }
        }

        // placements is never null here, so only dynamic filtering applies. With no personalized
        // tray modules the map is empty, no campaign matches and the result is an empty list.
        return logAndSendIsEventForCampaigns(
            methodName = "sendGenericContentEvent",
            additionalLocalFilter = null,
            request = event,
            staticPlacementFilters = null,
            dynamicPlacements = placements
        )
    }

    override suspend fun sendPdpViewEventForTrays(
        productId: String?,
        productIdPlusColorCode: String?,
        merchClass: String?
    ): List<ProductTrayResponseData> {
        // The catalog carries the id with the colour code, while productId without it goes to the
        // local filter below.
        val catalog = InteractionStudioEvent.Catalog(
            product = InteractionStudioEvent.Catalog.Product(productIdPlusColorCode)
        )
        val user = getInteractionStudioEventUser()
        // The merch class is sent as url text; a null merchClass gives the url
        // "uo,merchClass=null".
        val source = getInteractionStudioEventSource(
            InteractionStudioEvent.Channel.Server, InteractionStudioEvent.PageType.PDP,
            "merchClass=$merchClass"
        )
        val event = InteractionStudioEvent(
            action = "PDPView",
            itemAction = "View Item",
            source = source,
            catalog = catalog,
            user = user,
            flags = pageViewCampaignFlags
        )

        // productId is handed to dedupedProductIds for each campaign. Campaigns for the top,
        // bottom and cart-confirm placements all come back together in one list.
        return logAndSendIsEventForCampaigns(
            methodName = "sendPdpViewForTrays",
            additionalLocalFilter = productId,
            request = event,
            staticPlacementFilters = listOf(
                StaticRecTrayPlacements.PDP_TOP.value,
                StaticRecTrayPlacements.PDP_BOTTOM.value,
                StaticRecTrayPlacements.CART_CONFIRM.value
            ),
            dynamicPlacements = null
        )
    }

    /**
     * Only campaigns placed at searchNoResults are kept.
     */
    override suspend fun sendNoSearchResultsPageViewEvent(): List<ProductTrayResponseData> {
        val user = getInteractionStudioEventUser()
        val source = getInteractionStudioEventSource(
            InteractionStudioEvent.Channel.Server, InteractionStudioEvent.PageType.ZeroSearchResults
        )
        val event = InteractionStudioEvent(
            action = "ZeroSearchResultsView",
            itemAction = "Search View Results",
            source = source,
            user = user,
            flags = pageViewCampaignFlags
        )

        return logAndSendIsEventForCampaigns(
            methodName = "sendNoSearchResultsEvent",
            additionalLocalFilter = null,
            request = event,
            staticPlacementFilters = listOf(StaticRecTrayPlacements.NO_SEARCH_RESULTS.value),
            dynamicPlacements = null
        )
    }

    /**
     * A null argument returns at once, so nothing is sent and nothing is logged.
     */
    override fun sendRecTrayDisplayEvent(recTrayViewData: RecTrayViewData?) {
        recTrayViewData ?: return

        val stat = InteractionStudioImpression.Stat.Impression
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, recTrayViewData.pageType)
        // A missing campaign id is sent as an empty experience, while the log below still prints
        // it as "null".
        val experience = recTrayViewData.campaignId ?: ""
        // Only an explicit true counts, so a null isControl is reported as false.
        val isControl = recTrayViewData.isControl == true

        //Grabbing list of product ids to add in impression
        val productIds = recTrayViewData.products.map { it.productIdFromIS.orEmpty() }

        // A null product id from Interaction Studio is sent as an empty string, so the list keeps
        // one entry per displayed product.
        val impressionCampaignStats = buildImpressionCampaignStats(
            experience, isControl, stat, productIds
        )
        val impression = InteractionStudioImpression(
            source = source,
            user = user,
            campaignStats = impressionCampaignStats
        )

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // On success the logged text is the product id lists of the single stat, for example
            // [[a, b]], which formatLogString turns into a and b on separate lines.
            val result = when (val response = refactorRepo.postImpression(impression)) {
                is ApiResult.Response -> "${impression.campaignStats?.map { it.catalog?.productIds }}"
                is ApiResult.Failure.General -> "Error sending impression ${response.throwable.localizedMessage}"
                is ApiResult.Failure.Network -> "Network Error sending impression"
            }

            // A null placement prints as "null" after the page type, because the let returns null
            // into the template.
            insertAnalyticsLog(
                "$stat:  ${recTrayViewData.pageType} - ${recTrayViewData.placement?.let { " Tray - $it" }}",
                "Experience: ${recTrayViewData.campaignId}\n${formatLogString(result)}",
                AnalyticsLog.Type.InteractionStudio
            )
        }
    }

    /**
     * A content module impression carries no products and always reports page type PLP.
     */
    override fun sendContentModuleImpression(experience : String, isControl : Boolean) {
        val stat = InteractionStudioImpression.Stat.Impression
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.PLP)

        val impressionCampaignStats = buildImpressionCampaignStats(
            experience, isControl, stat, emptyList()
        )
        val impression = InteractionStudioImpression(
            source = source,
            user = user,
            campaignStats = impressionCampaignStats
        )

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = when (val response = refactorRepo.postImpression(impression)) {
                is ApiResult.Response -> "Success"
                is ApiResult.Failure.General -> "Error sending impression ${response.throwable.localizedMessage}"
                is ApiResult.Failure.Network -> "Network Error sending impression"
            }

            insertAnalyticsLog(
                "$stat: IS-ContentModule",
                "Experience: $experience\n${formatLogString(result)}",
                AnalyticsLog.Type.InteractionStudio
            )
        }
    }

    /**
     * Works like sendContentModuleImpression but with the Click stat; only the stat and the log
     * title differ.
     */
    override fun sendContentModuleClick(experience : String, isControl : Boolean) {
        val stat = InteractionStudioImpression.Stat.Click
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, InteractionStudioEvent.PageType.PLP)

        val impressionCampaignStats = buildImpressionCampaignStats(
            experience, isControl, stat, emptyList()
        )
        val impression = InteractionStudioImpression(
            source = source,
            user = user,
            campaignStats = impressionCampaignStats
        )

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = when (val response = refactorRepo.postImpression(impression)) {
                is ApiResult.Response -> "Success"
                is ApiResult.Failure.General -> "Error sending impression ${response.throwable.localizedMessage}"
                is ApiResult.Failure.Network -> "Network Error sending impression"
            }

            insertAnalyticsLog(
                " $stat IS-ContentModule",
                "Experience: $experience\n${formatLogString(result)}",
                AnalyticsLog.Type.InteractionStudio
            )
        }
    }

    /**
     * A click reports only the clicked product. A null id is sent as an empty string, and a null
     * campaign id as an empty experience.
     */
    override fun sendRecTrayClickEvent(trayProduct: RecTrayViewData.RecTrayProduct) {
        val stat = InteractionStudioImpression.Stat.Click
        val user = getInteractionStudioEventUser()
        val source =
            getInteractionStudioEventSource(InteractionStudioEvent.Channel.Web, trayProduct.pageType)
        val experience = trayProduct.campaignId ?: ""
        val isControl = trayProduct.isControl == true

        val impressionCampaignStats = buildImpressionCampaignStats(
            experience, isControl, stat, listOf(trayProduct.productIdFromIS ?: "")
        )
        val impression = InteractionStudioImpression(
            source = source,
            user = user,
            campaignStats = impressionCampaignStats
        )

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = when (val response = refactorRepo.postImpression(impression)) {
                is ApiResult.Response -> "Success"
                is ApiResult.Failure.General -> "Error sending impression ${response.throwable.localizedMessage}"
                is ApiResult.Failure.Network -> "Network Error sending impression"
            }

            insertAnalyticsLog(
                "${trayProduct.pageType} $stat",
                "Experience: ${trayProduct.campaignId}\n${formatLogString(result)}",
                AnalyticsLog.Type.InteractionStudio
            )
        }
    }

    /**
     * Always returns a one-element list, so each impression posts exactly one campaign stat.
     */
    private fun buildImpressionCampaignStats(
        experienceId: String?, isControl: Boolean, stat: InteractionStudioImpression.Stat, productIds: List<String>
    ) = listOf(
        InteractionStudioImpression.CampaignStats(
            experienceId = experienceId,
            stat = stat,
            control = isControl,
            catalog = InteractionStudioImpression.CampaignStats.Catalog(productIds)
        )
    )

    /**
     * Sends the event, fetches the products of each matching campaign and builds the rec tray data.
     */
    private suspend fun logAndSendIsEventForCampaigns(
        methodName: String,
        additionalLocalFilter: String?,
        request: InteractionStudioEvent,
        staticPlacementFilters: List<String>?,
        dynamicPlacements: Map<Int, String>?
    ): List<ProductTrayResponseData> {
        // Only a successful post continues. A failure, or a body without isResponse, gives an
        // empty list, and getIsResponse has already logged the outcome.
        val response = getIsResponse(request, methodName) as? ApiResult.Response ?: return emptyList()
        val responseCampaigns = getCampaignResponses(
            response, staticPlacementFilters, dynamicPlacements
        ) ?: return emptyList()

        // Campaigns are handled one after another, each with its own product request, so n
        // matching campaigns cost n sequential fetches.
        return responseCampaigns.flatMap { campaignResponse ->

            val standardDisplayIds = campaignResponse.payload?.dedupedProductIds(additionalLocalFilter) ?: emptyList()
            val tabbedDisplayIds = campaignResponse.payload?.tabbedProductIds?.flatMap { tabbedResponse ->
                tabbedResponse.dedupedProductIds(additionalLocalFilter)
            } ?: emptyList()

            // Standard and tabbed ids are merged and deduplicated for a single request, then
            // joined without spaces: [A1, B2, A1] becomes "A1,B2". The request is still made when
            // both lists are empty.
            val requestParams = (standardDisplayIds + tabbedDisplayIds).distinct().let { distinctProductIds ->
                productRepositable.fetchProductProjectionListById(
                    siteId = localeManager.getLocaleConfiguration().siteId,
                    projectionSlug = "product-rectray",
                    countryCode = localeManager.getLocaleConfiguration().selectedCountry.countryCode,
                    includeRealtimeInventory = false,
                    productIds = distinctProductIds.joinToString().replace(" ", "")
                )
            }

            // A failed product fetch reports the campaign name to Firebase and drops only this
            // campaign; the other campaigns still produce trays.
            val productResponse = requestParams as? ApiResult.Response
            if (productResponse == null) {
                firebaseProvider.sendRecTrayFailureEvent(campaignResponse.campaignName)
                return@flatMap emptyList()
            }

            // Each builder gets the whole product list from the merged request and runs only when
            // its own id list is non-empty, so one campaign yields zero, one or two tray entries.
            val standard = standardDisplayIds.takeIf { it.isNotEmpty() }?.let {
                RecTrayViewData.buildRecTrayViewData(
                    productProjectionList = productResponse.body.orEmpty(),
                    campaignResponse = campaignResponse,
                    pageType = request.source?.pageType,
                    dynamicPlacementIndexMap = dynamicPlacements
                )
            }

            val tabbed = tabbedDisplayIds.takeIf { it.isNotEmpty() }?.let {
                TabbedRecTrayViewData.buildTabbedRecTrayViewData(
                    productProjectionList = productResponse.body.orEmpty(),
                    campaignResponse = campaignResponse,
                    pageType = request.source?.pageType,
                    dynamicPlacementIndexMap = dynamicPlacements
                )
            }
            listOfNotNull(standard, tabbed)
        }
    }

    /**
     * perform API request and transform network response
     */
    private suspend fun getIsResponse(
        request: InteractionStudioEvent, methodName: String
    ): ApiResult<InteractionStudioResponse> {
        // The request is logged before it is sent, so it shows up in the log even when the post
        // fails.
        insertAnalyticsLog("${request.action} Event", "Request:\n${request.prettyPrintForLogs()}", AnalyticsLog.Type.InteractionStudio)

        // Unlike the silent path, this post includes the site id and the best-match context built
        // by GetInteractionStudioBestMatch.
        val result = refactorRepo.postEventForCampaigns(
            localeManager.getLocaleConfiguration().siteId, InteractionStudioRequest(request, getInteractionStudioBestMatch(), null)
        )
        Log.d(TAG, "$methodName: $result")
        // A successful response with no campaign list is logged as 0 campaigns.
        val logMsg = when (result) {
            is ApiResult.Response -> {
                "$methodName - ${result.body.isResponse?.campaignResponses?.size ?: 0} campaigns"
            }
            is ApiResult.Failure.General -> "Error sending event ${result.throwable}"
            is ApiResult.Failure.Network -> "Network Error sending event"
        }
        insertAnalyticsLog("${request.action} Response", logMsg, AnalyticsLog.Type.InteractionStudio)

        // The raw result is returned unchanged, so the caller decides how to treat a failure.
        return result
    }

    /**
     * Filter response if it should be parsed.
     */
    private fun getCampaignResponses(
        isResponse: ApiResult.Response<InteractionStudioResponse>,
        staticPlacementFilters: List<String>?,
        dynamicPlacements: Map<Int, String>?
    ): List<InteractionStudioResponse.IsResponse.CampaignResponse>? = isResponse.body.isResponse?.run {
        (campaignResponses ?: listOf()).let { responseItems ->
            staticPlacementFilters?.let {
                //Only show Static Placements in the provided filter
                responseItems.filter { staticPlacementFilters.contains(it.payload?.placement?.placement.orEmpty()) }
            } ?: dynamicPlacements?.let {
                //Only show Dynamic Placements
                responseItems.filter {
                    // Filters are tried in order: a non-null static list wins even when dynamic
                    // placements are also given, a dynamic map comes next, and with neither one
                    // every campaign is kept. A campaign with no placement compares as "" against
                    // the static list, and as null here, where it never matches because the map's
                    // values are non-null strings.
                    dynamicPlacements.containsValue(it.payload?.placement?.placement)
                }
            } ?: responseItems
        }
    }

    /**
     * perform API request and ignores response
     */
    private suspend fun logAndSendISEventSilent(
        methodName: String, request: InteractionStudioEvent
    ) {
        // Logged before the post, as in getIsResponse. A success writes nothing more, so only a
        // failure gets a second entry.
        insertAnalyticsLog("${request.action} Event", "Request:\n${request.prettyPrintForLogs()}", AnalyticsLog.Type.InteractionStudio)

        // This path sends the bare event, with no site id or best-match context, and ignores any
        // response body.
        val result = refactorRepo.postEventUnAuthed(request)
        Log.d(TAG, "$methodName: $result")
        val error = when (result) {
            is ApiResult.Response -> null
            is ApiResult.Failure.General -> "Error sending event ${result.throwable}"
            is ApiResult.Failure.Network -> "Network Error sending event"
        }
        error?.run {
            insertAnalyticsLog("${request.action} Error", this, AnalyticsLog.Type.InteractionStudio)
        }
    }

    /**
     * Flattens a list's toString for display, so "[[a, b]]" becomes "a\nb". Error messages go
     * through it too, so any bracket or ", " in them is changed the same way.
     */
    private fun formatLogString(logString : String) : String {
        return logString.replace("[", "").replace("]", "").replace(", ", "\n")
    }

    /**
     * Added to every fire-and-forget scope. Its body is empty, so an exception thrown in those
     * coroutines is dropped without a log entry.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    companion object {

        private const val TAG = "InteractionStudioProvider"
    }
}
