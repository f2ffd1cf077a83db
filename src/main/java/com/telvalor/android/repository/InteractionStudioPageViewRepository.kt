/*
 * Builds personalization page-view events for each screen type, posts them to the
 * personalized-content endpoint and turns the reply into recommendation trays ready to display.
 * Every public view method assembles a Source, an optional Catalog, the shared flags and the
 * current user, then passes them to sendPageViewEvent. That method serializes the event, posts it,
 * keeps only campaigns for the requested placements, fetches the matching shop products, builds
 * trays and removes products repeated across trays. Impressions for the kept trays go out in the
 * background, while clicks are sent directly through a suspend function. Failures are logged as
 * handled exceptions and reach callers only as a null result.
 */
package com.telvalor.android.repository

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.telvalor.android.data.helper.AnalyticsHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.environments.InteractionStudioEnvironment
import com.telvalor.android.models.jackson.UrbnException
import com.telvalor.android.models.jackson.UrbnProductDetailResponse
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.models.moshi.InteractionStudioEvent
import com.telvalor.android.models.moshi.InteractionStudioEventWrapper
import com.telvalor.android.models.moshi.InteractionStudioImpression
import com.telvalor.android.models.moshi.InteractionStudioImpression.CampaignStats
import com.telvalor.android.models.moshi.InteractionStudioImpression.Stat
import com.telvalor.android.models.moshi.InteractionStudioUser
import com.telvalor.android.models.moshi.MoshiPayloadShim
import com.telvalor.android.models.moshi.OrchestratedRecTrayResponse
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.PageViewResponse
import com.telvalor.android.models.moshi.PageViewResponseWrapper
import com.telvalor.android.service.InteractionStudioUnauthenticatedService
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.LocationManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.io.IOException

/**
 * Sends page view, impression and click events to Salesforce Interaction Studio (IS)
 */
class InteractionStudioPageViewRepository(
    private val context: Context,
    private val attributesFactory: ISEventAttributesFactory,
    private val shopHelper: ShopHelper,
    private val apiManager: ApiManager,
    private val locationManager: LocationManager,
    private val localeManager: LocaleManager,
    private val configuration: Configuration,
    private val objectMapper: ObjectMapper,
    private val unauthenticatedService: InteractionStudioUnauthenticatedService,
) {

    /**
     * Holds the literal user-group value that marks a campaign reply as the control group.
     */
    private companion object {
        @Deprecated("")
        const val CONTROL_USER_GROUP = "Control"

        /**
         * Exact, case-sensitive comparison, so values such as "control" count as non-control; it
         * sets isControl on each built tray.
         */
        fun isControl(userGroup: String): Boolean = userGroup == CONTROL_USER_GROUP
    }

    /**
     * Read through the factory on every access, so each event carries the user as it is at send
     * time rather than when the repository was created.
     */
    private val user: InteractionStudioUser
        get() = attributesFactory.user

    /**
     * One flags instance is shared by every event: campaigns are requested (noCampaigns = false)
     * and the event counts as a page view.
     */
    private val flags = InteractionStudioEvent.Flags(noCampaigns = false, pageView = true)

    private val channel = InteractionStudioEvent.Channel.Server

    /**
     * Re-read from the factory on every access, like user.
     */
    private val locale: String
        get() = attributesFactory.locale

    /**
     * Read from private shared preferences on every access, falling back to the fixed default
     * "uo-us" when the key is absent. It is passed with configuration to choose the data set for
     * impression and click calls.
     */
    private val siteGroup: String
        get() = context.getSharedPreferences("SALESFORCE_USER_PREFERENCES", Context.MODE_PRIVATE)
            .getString("SALESFORCE_SITE_GROUP_KEY", null) ?: "uo-us"

    /**
     * Taken from the current locale configuration and used as one segment of the
     * personalized-content request path.
     */
    private val siteId: String
        get() = this.localeManager.getLocaleConfiguration().siteId

    /**
     * Send a PDPView event at the ProductDetail Slice Index
     * @return A list of recommendation trays matching the orchestrated responses that should display
     */
    @Suppress("ReturnCount")
    fun sendPDPView(
        productDetail: UrbnProductDetailResponse,
        primarySliceIndex: Int?,
    ): List<OrchestratedRecTrayResponse>? {
        // The slice item at primarySliceIndex supplies the color. A null index, an index out of
        // range (getOrNull) or an item without a code all fall back to the product's default
        // color; for example, index 5 on a 3-item slice uses defaultColorCode.
        val colorCode = primarySliceIndex?.let { productDetail.skuInfo.primarySlice.sliceItems.getOrNull(it)?.code }
            ?: productDetail.product.defaultColorCode
        // Without a color no product id can be built, so no event is sent and callers get null,
        // the same value a failed request gives.
        if (colorCode == null) {
            return null
        }
        val source = InteractionStudioEvent.Source(
            pageType = "pdp",
            locale = locale,
            channel = channel,
        )
        // The product id sent to IS is built from the product id together with the chosen color
        // code.
        val product = InteractionStudioEvent.Product(
            productId = InteractionStudioEvent.Product.isProductId(productDetail.product.productId, colorCode),
        )
        val catalog = InteractionStudioEvent.Catalog(
            product = product,
        )
        // Only trays answering these two placements are kept; any other placement in the reply is
        // dropped.
        val placementIds = listOf(
            RecTrayPlacement.PDPTop.placementId,
            RecTrayPlacement.PDPBottom.placementId,
        )
        // Null when the request or any later processing step fails.
        val recTrayResponses = sendPageViewEvent(
            event = InteractionStudioEvent(
                action = "PDPView",
                itemAction = "View Item",
                source = source,
                flags = flags,
                user = user,
                catalog = catalog,
            ),
            placementIds = placementIds,
        )?.toMutableList()

        // The out-of-stock event follows the view event and reuses the same source and catalog.
        // Its result is ignored, and because its placement list is empty the filter keeps nothing,
        // so that call ends in a logged exception and null.
        if (!productDetail.skuInfo.hasAvailableSku) {
            sendPageViewEvent(
                event = InteractionStudioEvent(
                    action = "OOSPDPView",
                    itemAction = "View Item Out Of Stock",
                    source = source,
                    flags = flags,
                    user = user,
                    catalog = catalog,
                ),
                placementIds = emptyList(), // no placements are displayed in this event atm.
            )
        }
        // Only the trays from the PDPView event are returned.
        return recTrayResponses
    }

    /**
     * Uses a compact PDP. Use the [PDPDataSource] to decide to send OOSPDPView event
     */
    @Suppress("ReturnCount")
    fun sendPDPView(
        pdp: PDPDataSource,
        colorCode: String,
    ): List<OrchestratedRecTrayResponse>? {
        // Same flow as the full-product overload, but the caller supplies the color code, so there
        // is no early null return before the request.
        val source = InteractionStudioEvent.Source(
            pageType = "pdp",
            locale = locale,
            channel = channel,
        )
        val product = InteractionStudioEvent.Product(
            productId = InteractionStudioEvent.Product.isProductId(pdp.productId, colorCode),
        )
        val catalog = InteractionStudioEvent.Catalog(
            product = product,
        )
        val placementIds = listOf(
            RecTrayPlacement.PDPTop.placementId,
            RecTrayPlacement.PDPBottom.placementId,
        )
        val recTrayResponses = sendPageViewEvent(
            event = InteractionStudioEvent(
                action = "PDPView",
                itemAction = "View Item",
                source = source,
                flags = flags,
                user = user,
                catalog = catalog,
            ),
            placementIds = placementIds,
        )?.toMutableList()

        // Whether to send the out-of-stock event comes from the data source flag instead of SKU
        // availability.
        if (pdp.isOutOfStock) {
            sendPageViewEvent(
                event = InteractionStudioEvent(
                    action = "OOSPDPView",
                    itemAction = "View Item Out Of Stock",
                    source = source,
                    flags = flags,
                    user = user,
                    catalog = catalog,
                ),
                placementIds = emptyList(), // no placements are displayed in this event atm.
            )
        }
        return recTrayResponses
    }

    /**
     * Send a CategoryView event
     */
    fun sendCatalogCategoryView(slug: String) {
        val source = InteractionStudioEvent.Source(
            pageType = "category",
            locale = locale,
            channel = channel,
        )
        val catalog = InteractionStudioEvent.Catalog(
            InteractionStudioEvent.Catalog.Category(slug),
        )
        // The request is still made, but with no placements every campaign is filtered out, so the
        // call ends in a logged exception and its null result is dropped here.
        sendPageViewEvent(
            InteractionStudioEvent(
                action = "CategoryView",
                itemAction = "View Category",
                source = source,
                flags = flags,
                user = user,
                catalog = catalog,
            ),
            emptyList(), // no placements are displayed in this event atm.
        )
    }

    /**
     * Send a CategoryGateway event
     */
    fun sendCategoryGatewayViewEvent(slug: String) {
        val source = InteractionStudioEvent.Source(
            pageType = "category",
            locale = locale,
            channel = channel,
        )
        // Differs from sendCatalogCategoryView only in the action name; both send itemAction "View
        // Category" with the slug as the category.
        val catalog = InteractionStudioEvent.Catalog(
            category = InteractionStudioEvent.Catalog.Category(slug),
        )
        sendPageViewEvent(
            event = InteractionStudioEvent(
                action = "CategoryGatewayView",
                itemAction = "View Category",
                source = source,
                flags = flags,
                user = user,
                catalog = catalog,
            ),
            placementIds = emptyList(), // no placements are displayed in this event atm.
        )
    }

    /**
     * Send a ContentView event representing a category page
     */
    fun sendContentViewEvent(slug: String, dynamicRecTrayIds: List<String>): List<OrchestratedRecTrayResponse>? {
        val source = InteractionStudioEvent.Source(
            pageType = "content",
            locale = locale,
            channel = channel,
        )
        val catalog = InteractionStudioEvent.Catalog(
            InteractionStudioEvent.Catalog.Category(slug),
        )
        // The caller's dynamic tray ids act as the placement filter. A campaign is kept when its
        // static placement, or its dynamic placement if it has no static one, is in that list.
        return sendPageViewEvent(
            InteractionStudioEvent(
                action = "ContentView",
                itemAction = "View Category",
                source = source,
                flags = flags,
                user = user,
                catalog = catalog,
            ),
            dynamicRecTrayIds,
        )
    }

    /**
     * Send a ShopHomeView event
     */
    fun sendShopHomeViewEvent(): List<OrchestratedRecTrayResponse>? {
        val source = InteractionStudioEvent.Source(
            pageType = "home",
            locale = locale,
            channel = channel,
        )
        // No catalog or itemAction is set. Because the placement list is empty, no campaign passes
        // the filter, so this always returns null after a logged exception.
        return sendPageViewEvent(
            InteractionStudioEvent(
                action = "ShopHomeView",
                source = source,
                flags = flags,
                user = user,
            ),
            emptyList(), // no placements are displayed in this event atm.
        )
    }

    /**
     * Send a SearchResultsView event
     */
    fun sendProductResultsViewEvent(): List<OrchestratedRecTrayResponse>? {
        val source = InteractionStudioEvent.Source(
            pageType = "search results",
            locale = locale,
            channel = channel,
        )
        // As with the home view, the empty placement list means the result is always null.
        return sendPageViewEvent(
            InteractionStudioEvent(
                action = "SearchResultsView",
                itemAction = "Search View Results",
                source = source,
                flags = flags,
                user = user,
            ),
            emptyList(), // no placements are displayed in this event atm.
        )
    }

    /**
     * Send a ZeroSearchResultsView event
     */
    fun sendZeroProductResultsViewEvent(): List<OrchestratedRecTrayResponse>? {
        val source = InteractionStudioEvent.Source(
            pageType = "zero search results",
            locale = locale,
            channel = channel,
        )
        // Only the no-search-results placement is requested, so among the search events this is
        // the one that can return trays.
        return sendPageViewEvent(
            InteractionStudioEvent(
                action = "ZeroSearchResultsView",
                itemAction = "Search View Results",
                source = source,
                flags = flags,
                user = user,
            ),
            listOf(
                RecTrayPlacement.NoSearchResults.placementId,
            ),
        )
    }

    /**
     * Send a DiscoverHomeView event
     */
    fun sendDiscoverHomeViewEvent() {
        val source = InteractionStudioEvent.Source(
            pageType = "discover home",
            locale = locale,
            channel = channel,
        )
        // The discover home is reported as the fixed category "explore".
        val catalog = InteractionStudioEvent.Catalog(InteractionStudioEvent.Catalog.Category("explore"))
        sendPageViewEvent(
            InteractionStudioEvent(
                action = "DiscoverHomeView",
                itemAction = "View Category",
                source = source,
                flags = flags,
                user = user,
                catalog = catalog,
            ),
            emptyList(), // no placements are displayed in this event atm.
        )
    }

    /**
     * Send an order details view event
     */
    fun sendOrderDetailsViewEvent(): List<OrchestratedRecTrayResponse>? {
        val source = InteractionStudioEvent.Source(
            pageType = "orderdetails",
            locale = locale,
            channel = channel,
        )
        // Requests only the order-details placement; the action name differs from the page type.
        return sendPageViewEvent(
            InteractionStudioEvent(
                action = "OrderHistoryDetailsView",
                source = source,
                flags = flags,
                user = user,
            ),
            listOf(RecTrayPlacement.OrderDetails.placementId),
        )
    }

    /**
     * Send Wishlist view event
     */
    fun sendWishlistViewEvent() {
        val source = InteractionStudioEvent.Source(
            pageType = "wishlist home",
            locale = locale,
            channel = channel,
        )
        // The result is discarded and no catalog is attached.
        sendPageViewEvent(
            InteractionStudioEvent(
                action = "WishListHomeView",
                source = source,
                flags = flags,
                user = user,
            ),
            emptyList(), // no placements are displayed in this event atm.
        )
    }

    /**
     * Respond the user clicking on a rec tray
     */
    suspend fun sendClickEvent(campaign: OrchestratedRecTrayResponse, productId: String) {
        // Uses the recommendation id stored for the clicked product in this campaign, falling back
        // to the raw productId when the campaign does not list that product.
        val id = campaign.products.firstOrNull { it.productId == productId }?.recIdString ?: productId
        val catalog = CampaignStats.Catalog(listOf(id))
        // The click stat carries the campaign id as the experience id and the tray's control flag,
        // so the click is attributed to the same experience and group as the tray's impression.
        val stat = CampaignStats(
            experienceId = campaign.campaignId,
            stat = Stat.Click,
            control = campaign.isControl,
            catalog = catalog,
        )
        val payload = InteractionStudioImpression(
            user = user,
            campaignStats = listOf(stat),
        )
        // Any exception, including one from the data-set lookup, is logged and swallowed, so a
        // click never throws to the caller.
        try {
            val dataSet = InteractionStudioEnvironment.dataSet(configuration, siteGroup)
            unauthenticatedService.sendImpression(dataSet, payload)
        } catch (e: Exception) {
            AnalyticsHelper.logHandledException(e)
        }
    }

    /**
     * Send an impression for the given parameters
     */
    internal suspend fun sendImpression(experienceId: String, isControl: Boolean, productIds: List<String>) {
        // Each call sends one impression stat listing every product id given; an empty list still
        // sends a stat with an empty catalog.
        val catalog = CampaignStats.Catalog(productIds)
        val stat = CampaignStats(
            experienceId = experienceId,
            stat = Stat.Impression,
            control = isControl,
            catalog = catalog,
        )
        val payload = InteractionStudioImpression(
            user = user,
            campaignStats = listOf(stat),
        )
        // Handled the same way as clicks: any exception is logged and dropped.
        try {
            val dataSet = InteractionStudioEnvironment.dataSet(configuration, siteGroup)
            unauthenticatedService.sendImpression(dataSet, payload)
        } catch (e: java.lang.Exception) {
            AnalyticsHelper.logHandledException(e)
        }
    }

    /**
     * Send bulk impressions for an entire set of campaign responses
     */
    private fun sendImpressions(responses: List<OrchestratedRecTrayResponse>) {
        // Runs in GlobalScope and the returned Deferred is not kept, so the caller returns at
        // once. Impressions are sent one campaign after another in list order, each using the
        // recommendation ids of the tray's products after deduplication.
        GlobalScope.async {
            for (response in responses) {
                sendImpression(
                    response.campaignId,
                    response.isControl,
                    productIds = response.products.map { it.recIdString },
                )
            }
        }
    }

    /**
     * Sends a page view event and filters out any Campaign responses NOT included in the placementIds
     * Parses and builds new responses per request.
     * @return A list of recommendation trays matching the orchestrated responses that should display
     */
    private fun sendPageViewEvent(
        event: InteractionStudioEvent,
        placementIds: List<String>,
    ): List<OrchestratedRecTrayResponse>? {
        return try {
            val wrapper = InteractionStudioEventWrapper(
                event,
            )
            // A null serialization result is turned into an exception, so it takes the same
            // logged, null-returning path as network errors.
            val payload = MoshiPayloadShim.createLegacyPayload(
                InteractionStudioEventWrapper::class.java,
                wrapper,
            ) ?: throw Exception("Unable to serialize payload")

            // The domain and siteId form the path; for example, domain D and site S give
            // D/api/content/v0/S/personalized-content.
            val apipath = "${configuration.urbanOptions.requestDomain}/api/content/v0/$siteId/personalized-content"
            // Posts the serialized payload and parses the reply as a PageViewResponseWrapper.
            val response = apiManager.baseProfileServicesInputWithMoshi(
                objectMapper,
                apipath,
                PageViewResponseWrapper::class.java,
                "POST",
                payload,
            )
            // Filtering happens after the request, so an empty placement list still costs a
            // network call.
            val campaignResponses = filterCampaigns(placementIds, response.isResponse.campaignResponses)
            // An empty filter result counts as a failure. The exception is caught below, so
            // callers see null rather than an empty list.
            if (campaignResponses.isEmpty()) throw Exception("Response does not complain expected placements")

            // A failed product lookup throws, which also ends in null.
            val allProduct = orchestrateCampaignProducts(campaignResponses)
            val recTrayResponses = createOrchestratedCampaignResponses(campaignResponses, allProduct)
            // A tray that already has products can still disappear here if every one of its
            // products sits in a higher-priority tray.
            val dedupedRecTrays = deduplicate(recTrayResponses)
            // Impressions are only sent for trays in a static placement that was asked for
            sendImpressions(dedupedRecTrays.filter { placementIds.contains(it.placementId) })
            // The returned list can include dynamic-placement trays, even though impressions were
            // sent only for trays whose static placement was requested.
            dedupedRecTrays
        } catch (e: Exception) {
            // Every step above shares this handler, so serialization, network, parsing and lookup
            // errors all produce the same null.
            AnalyticsHelper.logHandledException(e)
            null
        }
    }

    /**
     * A campaign's placement is its static placement, or its dynamic placement when the static one
     * is missing. The campaign is kept when that value is in placementIds, so a campaign with
     * neither is never kept.
     */
    private fun filterCampaigns(
        placementIds: List<String>,
        campaignResponses: List<PageViewResponse.CampaignResponse>,
    ) = placementIds
        .toSet()
        .let { ph ->
            campaignResponses
                .filter { r ->
                    val rPlacement = r.payload.placement?.placement
                        ?: r.payload.dynamicPlacement
                    ph.contains(rPlacement)
                }
        }

    /**
     * This method:
     * - Parses the product IDs from the IS campaign payloads
     * - Drops the IDs starting with `BU` and cuts each remaining ID at its last `-`
     * - Make a remote call to get Shop Products by the parsed ids
     */
    @Throws(UrbnException::class, IOException::class)
    private fun orchestrateCampaignProducts(
        campaignResponses: List<PageViewResponse.CampaignResponse>,
    ): List<UrbnProductDetailResponse> {
        // Ids starting with "BU" in any case are skipped, and every other id keeps only the text
        // before its last hyphen, so "12345-001" becomes "12345". Duplicates across campaigns
        // collapse before the ids are joined with commas.
        val productIds = campaignResponses.flatMap { response ->
            response.payload.isProductIds()
                .filterNot { productId -> productId.startsWith("BU", ignoreCase = true) }
                .map { productId -> productId.substring(0, productId.lastIndexOf('-')) }
        }.toSet().joinToString(",")
        // A single request fetches all products, using the country code from the location manager.
        return shopHelper.getShopProductsWithCommaDelimitedProductIds(productIds, locationManager.countryCodeForYantrix)
            .toList()
    }

    /**
     * Create recommendation tray responses from the campaign responses and all products
     */
    private fun createOrchestratedCampaignResponses(
        campaignResponses: List<PageViewResponse.CampaignResponse>,
        allProductDetails: List<UrbnProductDetailResponse>,
    ): List<OrchestratedRecTrayResponse> = campaignResponses.mapNotNull { campaignResponse ->
        val responseProducts = campaignResponse.payload.isProductIds().mapNotNull { productId ->
            allProductDetails.firstOrNull { productDetails ->
                productId.contains(productDetails.product.productId)
            }?.let { productDetails ->
                OrchestratedRecTrayResponse.ISCompactProduct(productId, productDetails)
            }
        }
        // Must have products to display (order is controlled by IS)
        if (responseProducts.isEmpty()) {
            // An IS id is matched to the first fetched detail whose product id appears anywhere
            // inside it, so "12345-001" matches "12345". Ids with no match, such as the skipped BU
            // ids, drop out, which can leave a campaign with no products and therefore no tray.
            return@mapNotNull null
        }
        // The title is a slug derived from the recipe label. It is replaced by its text from the
        // cached shared localization when that lookup returns one, and shown as the slug
        // otherwise.
        val title = OrchestratedRecTrayResponse.titleSlug(campaignResponse.payload.recsConfig?.recipe?.label)
            .let { titleSlug ->
                shopHelper.getLocalizationFromCache()?.sharedLocalization?.getTextForKey(titleSlug, null)
                    ?: titleSlug
            }

        // A tray without a static placement gets an empty placementId, which keeps it out of
        // impression sending. A missing display priority falls back to the response default, and
        // isDynamic is set when a non-blank dynamic placement is present.
        OrchestratedRecTrayResponse(
            campaignId = campaignResponse.campaignId,
            placementId = campaignResponse.payload.placement?.placement ?: "",
            displayPriority = campaignResponse.payload.placement?.displayPriority ?: PageViewResponse.DEFAULT_DISPLAY_ORDER,
            trayTitle = title,
            isControl = isControl(campaignResponse.payload.userGroup),
            isDynamic = !campaignResponse.payload.dynamicPlacement.isNullOrBlank(),
            products = responseProducts,
        )
    }

    /**
     * De-duplicates products in recommendation trays by display priority:
     * a product is kept only in the highest-priority tray that contains it,
     * and trays left without any products are dropped.
     */
    private fun deduplicate(
        recTrayResponses: List<OrchestratedRecTrayResponse>,
    ): List<OrchestratedRecTrayResponse> {
        // The sort is ascending, so a smaller displayPriority wins. sortedBy is stable, so trays
        // with equal priority keep their reply order.
        val priorityResponses = recTrayResponses.sortedBy { it.displayPriority }
        val reservedProducts = mutableSetOf<OrchestratedRecTrayResponse.ISCompactProduct>()
        val dedepedResponses = mutableListOf<OrchestratedRecTrayResponse>()
        for (response in priorityResponses) {
            // Products are compared by ISCompactProduct equality against everything claimed by
            // earlier trays.
            val overlap = response.products.toSet().intersect(reservedProducts)
            val uniqueProducts = response.products.filter { !overlap.contains(it) }
            // For example, if A (priority 1) has p1 and p2 and B (priority 2) has p2 and p3, A
            // keeps both, B keeps only p3, and a tray C (priority 3) holding only p1 is dropped.
            reservedProducts.addAll(uniqueProducts)
            val dedupedResponse = if (uniqueProducts.isEmpty()) {
                null
            } else {
                // The surviving tray is rebuilt with its remaining products in their original
                // order.
                OrchestratedRecTrayResponse.updateProductList(response, uniqueProducts)
            }
            dedupedResponse?.let { dedepedResponses.add(it) }
        }
        return dedepedResponses
    }
}
