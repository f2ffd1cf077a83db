/*
 * Connects the app to a personalization service: it opens or reuses a session whose ids are kept
 * in Session, sends user, cart and product events and click engagements, and turns
 * recommendation-tray responses into view data. Every event and engagement method first checks
 * consent and that both session ids are non-empty. It then builds a request from the current ids
 * and context and sends it on a background coroutine, logging the outcome through
 * insertAnalyticsLog. Rec tray methods call the content repository, copy any returned session ids
 * into Session, fetch product projections for each campaign's slot ids and build tray view data
 * from them. initializePersonalization has to fill the session ids first, because until then the
 * event methods send nothing.
 */
package com.telvalor.android.analytics.providers.urbn

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest
import com.telvalor.android.domain.analytics.contentService.GetRecTrayRequest
import com.telvalor.android.models.jackson.MiniCart
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.rectrays.TabbedRecTrayViewData
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.apiservices.common.sha256hash
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentRepositable
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest.Page
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest.Selector.SelectorGroup
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventRepositable
import com.telvalor.apiservices.routes.personalization.events.models.PersonalizationEventRequest
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitRepositable
import com.telvalor.apiservices.routes.product.ProductRepositable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Session is the shared state: dyId and dySessionId are written by initialization and by every
 * successful rec tray call, and they are read by buildBaseRequest and isEventingAllowed on each
 * event.
 */
class PersonalizationProvider(
        private val oneTrustHelper: OneTrustHelper,
        private val eventRepo: PersonalizationEventRepositable,
        private val contentRepo: PersonalizationContentRepositable,
        private val insertAnalyticsLog: InsertAnalyticsLog,
        private val session: Session,
        private val shopHelper: ShopHelper,
        private val localeManager: LocaleManager,
        private val getContentServiceContentRequest: GetPersonalizationServiceRequest,
        private val getPersonalizationContext: GetPersonalizationContext,
        private val personalizationInitRepositable: PersonalizationInitRepositable,
        private val getRecTrayRequest: GetRecTrayRequest,
        private val productRepositable: ProductRepositable,
        private val firebaseProvider: FirebaseProviderable

) : PersonalizationProviderable {

    /**
     * This is a getter, not a stored value, so consent is read again from OneTrustHelper every
     * time an event is checked or a request is built.
     */
    private val hasConsent: Boolean
        get() = oneTrustHelper.isConsentedForGroup(OneTrustHelper.ConsentGroup.Personalization.groupId)

    /**
     * Both ids must be non-empty. An init response without session details stores "" for them,
     * which keeps all event methods silent.
     */
    private fun isEventingAllowed(): Boolean = hasConsent && session.dyId.isNotEmpty() && session.dySessionId.isNotEmpty()


    /**
     * Suspends until the init call and its log finish. The identify events it starts at the end
     * run on their own coroutines and are not awaited.
     */
    override suspend fun initializePersonalization() {

        // A session that already has both ids skips the init call and only re-sends the identify
        // events. If only one id is set, a new session is requested.
        if (session.dyId.isNotEmpty() && session.dySessionId.isNotEmpty()) {
            identifyUserWithDY()
            return
        }

        val request = getContentServiceContentRequest()
        val response = when (val result = personalizationInitRepositable.init(request)) {
            is ApiResult.Response -> run {
                // Missing ids are stored as "", not left at their previous values, so a partial
                // response turns eventing off until a later call fills both ids.
                session.dySessionId = result.body.personalizationSessionDetails?.sessionId?.id
                        ?: ""
                session.dyId = result.body.personalizationSessionDetails?.userId?.id ?: ""
                "Success: ${result.body}"
            }
            else -> "Failed"
        }

        // The log text is "Failed" for any non-Response result. On success it holds the whole
        // response body.
        insertAnalyticsLog(
                name = "INIT",
                parameters = response,
                type = AnalyticsLog.Type.Urbn
        )

        // This also runs after a failed init. Each sender inside then returns early unless consent
        // is given and both ids are set.
        identifyUserWithDY()

    }

    /**
     * A signed-in user with a customerId is identified with that id as the profile id and the
     * hashed email. A guest is identified only if a hashed email from a deep link is pending. A
     * signed-in user with a null customerId gets only the app-user event.
     */
    private fun identifyUserWithDY(){
        sendAppUserEvent()

        val user = session.currentUser
        if(!user.isGuest && user.customerId != null){
            identifyUser(user.customerId, user.userProfile.emailAddress)
        } else if (user.isGuest) {
            session.pendingGuestHashedEmail?.let {
                // The pending hash is cleared right after this call, even when the call returned
                // early because eventing was not allowed, so that identity is not retried.
                identifyGuestFromDeepLink(it)
                session.pendingGuestHashedEmail = null
            }
        }

    }

    override fun initializePersonalizationAsync() {
        // This is fire-and-forget. The caller is not told when initialization finishes or whether
        // it worked.
        CoroutineScope(Dispatchers.IO).launch {
            initializePersonalization()
        }
    }

    override suspend fun logoutUser() {

        // The ids are logged before clearing so the log shows which session was dropped.
        insertAnalyticsLog(
                name = "Pre LOGOUT",
                parameters = "Current DY session data\nSessionID: ${session.dySessionId}\nUserID: ${session.dyId}",
                type = AnalyticsLog.Type.Urbn
        )

        session.clearDYSessionData()
        // After the clear, initialization takes the init-request path unless both ids are still
        // non-empty. The "Post LOGOUT" log below reads the ids only after this suspend call
        // returns.
        initializePersonalization()

        insertAnalyticsLog(
                name = "Post LOGOUT",
                parameters = "Cleared DY session and got new one: \nSessionID: ${session.dySessionId}\nUserID: ${session.dyId}",
                type = AnalyticsLog.Type.Urbn
        )
    }


    override fun sendAppUserEvent() {
        // The app-user event carries only the custom type and isAppUser = true. Its purpose is to
        // mark the session as coming from the app.
        if (!isEventingAllowed()) return
        sendAndLogEvent(
                eventName = EVENT_NAME_APP_USER,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_CUSTOM,
                        isAppUser = true
                )
        )
    }

    override fun identifyUser(profileId: String, emailAddress: String?) {
        if (!isEventingAllowed()) return
        sendAndLogEvent(
                eventName = EVENT_NAME_IDENTIFY_USER,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_IDENTIFY,
                        cuid = sha256hash(emailAddress),
                        cuidType = IDENTIFIER_CUSTOMER_EMAIL_HASH,
                        secondaryIdentifiers = listOf(
                                PersonalizationEventRequest.SecondaryIdentifier(
                                        identifier = IDENTIFIER_TYPE_CUSTOMER_PROFILE_ID,
                                        value = profileId
                                )
                        )
                )

        )
    }

    /**
     * hashedEmail is sent as-is as the cuid, with no profile id as a secondary identifier.
     */
    override fun identifyGuestFromDeepLink(hashedEmail: String) {
        if (!isEventingAllowed()) return
        sendAndLogEvent(
                eventName = EVENT_NAME_IDENTIFY_USER,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_IDENTIFY,
                        cuid = hashedEmail,
                        cuidType = IDENTIFIER_CUSTOMER_EMAIL_HASH
                )
        )
    }

    /**
     * Sign-up and newsletter events below use the same shape: a hashed email as cuid plus the
     * profile id as an "account_id" secondary identifier. Only the event name and type differ.
     */
    override fun sendLoginEvent(profileId: String, emailAddress: String?) {
        if (!isEventingAllowed()) return
        sendAndLogEvent(
                eventName = EVENT_NAME_LOGIN,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_LOGIN,
                        cuid = sha256hash(emailAddress),
                        cuidType = IDENTIFIER_CUSTOMER_EMAIL_HASH,
                        secondaryIdentifiers = listOf(
                                PersonalizationEventRequest.SecondaryIdentifier(
                                        identifier = IDENTIFIER_TYPE_CUSTOMER_PROFILE_ID,
                                        value = profileId
                                )
                        )
                )
        )
    }

    override fun sendSignUpEvent(profileId: String, emailAddress: String?) {
        if (!isEventingAllowed()) return
        sendAndLogEvent(
                eventName = EVENT_NAME_SIGNUP,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_SIGNUP,
                        cuid = sha256hash(emailAddress),
                        cuidType = IDENTIFIER_CUSTOMER_EMAIL_HASH,
                        secondaryIdentifiers = listOf(
                                PersonalizationEventRequest.SecondaryIdentifier(
                                        identifier = IDENTIFIER_TYPE_CUSTOMER_PROFILE_ID,
                                        value = profileId
                                )
                        )
                )
        )
    }

    override fun sendNewsletterSubscriptionEvent(profileId: String, emailAddress: String) {
        if (!isEventingAllowed()) return
        sendAndLogEvent(
                eventName = EVENT_NAME_NEWSLETTER_SUBSCRIPTION,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_NEWSLETTER,
                        cuid = sha256hash(emailAddress),
                        cuidType = IDENTIFIER_CUSTOMER_EMAIL_HASH,
                        secondaryIdentifiers = listOf(
                                PersonalizationEventRequest.SecondaryIdentifier(
                                        identifier = IDENTIFIER_TYPE_CUSTOMER_PROFILE_ID,
                                        value = profileId
                                )
                        )
                )
        )
    }

    /**
     * The search term is sent unchanged as keywords.
     */
    override fun sendKeywordSearch(searchTerm: String) {
        if (!isEventingAllowed()) return
        sendAndLogEvent(
                eventName = EVENT_NAME_KEYWORD_SEARCH,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_SEARCH,
                        keywords = searchTerm
                )
        )
    }

    /**
     * The whole cart is reported in one event. An empty cart is still sent, with an empty product
     * list.
     */
    override fun syncCart(miniCart: MiniCart) {
        if (!isEventingAllowed()) return
        val price = miniCart.price
        val currency = localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode
        // Each cart entry carries only its primary slice id as productId, with no quantity or
        // per-item price. The cart total comes from miniCart.price.
        val cartItems = miniCart.primarySliceIds.map {
            PersonalizationEventRequest.CartProduct(
                    productId = it
            )
        }
        sendAndLogEvent(
                eventName = EVENT_NAME_SYNC_CART,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_SYNC_CART,
                        currency = currency,
                        value = price,
                        cart = cartItems
                )
        )
    }

    override fun sendAddToWishListEvent(pdpDataSource: PDPDataSource?) {
        if (!isEventingAllowed()) return
        // Unlike the color and size events, a null data source sends nothing here.
        if (pdpDataSource == null) return
        sendAndLogEvent(
                eventName = EVENT_NAME_ADD_TO_WISHLIST,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_ADD_TO_WISHLIST,
                        productId = pdpDataSource.productIdPlusColorCode,
                        size = pdpDataSource.selectedSecondarySku?.size,
                )
        )
    }

    /**
     * It uses the add-to-wishlist event type under a different event name, so the service sees
     * both as the same action type.
     */
    override fun sendHeartedEvent(productId: String) {
        if (!isEventingAllowed()) return
        sendAndLogEvent(
                eventName = EVENT_NAME_HEARTED,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_ADD_TO_WISHLIST,
                        productId = productId,
                )
        )
    }

    override fun sendAddToCartEvent(pdpDataSource: PDPDataSource?) {
        if (!isEventingAllowed()) return
        // A null data source sends nothing.
        pdpDataSource?.let {
            // The sale price is used first, then the list price, then 0. The value sent is the
            // line total, not the unit price. For example, a sale price of 12.5 with quantity 3
            // gives value = 37.5.
            val salePrice = pdpDataSource.selectedSecondarySku?.salePrice
                    ?: pdpDataSource.selectedSecondarySku?.listPrice ?: 0.toDouble()
            val price = (salePrice) * pdpDataSource.selectedQuantity.toDouble()
            val productId = pdpDataSource.productIdPlusColorCode
            val currency = localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode
            val quantity = pdpDataSource.selectedQuantity
            sendAndLogEvent(
                    eventName = EVENT_NAME_ADD_TO_CART,
                    properties = PersonalizationEventRequest.Properties(
                            type = EVENT_TYPE_ADD_TO_CART,
                            productId = productId,
                            currency = currency,
                            value = price,
                            quantity = quantity
                    )
            )
        }
    }

    override fun sendOnColorChangedEvent(pdpDataSource: PDPDataSource?) {
        if (!isEventingAllowed()) return
        // The color is the colorMappingAlias of the first colorway of the selected primary item. A
        // null source, item or colorway list still sends the event, with attributeValue null.
        val selectedColor =
                pdpDataSource?.selectedPrimaryItem?.colorways?.firstOrNull()?.colorMappingAlias
        sendAndLogEvent(
                eventName = EVENT_NAME_CHANGE_COLOR,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_CHANGE_ATTR,
                        attributeType = ATTRIBUTE_TYPE_COLOR,
                        attributeValue = selectedColor
                )
        )
    }

    override fun sendOnSizeChangedEvent(pdpDataSource: PDPDataSource?) {
        if (!isEventingAllowed()) return
        // As with color, a missing selection still sends the event with a null attributeValue.
        val selectedSize = pdpDataSource?.selectedSecondarySku?.size
        sendAndLogEvent(
                eventName = EVENT_NAME_CHANGE_SIZE,
                properties = PersonalizationEventRequest.Properties(
                        type = EVENT_TYPE_CHANGE_ATTR,
                        attributeType = ATTRIBUTE_TYPE_SIZE,
                        attributeValue = selectedSize
                )
        )
    }

    /**
     * It unlike the event methods, this does not check consent or session ids before requesting
     * trays.
     */
    override suspend fun getRecTraysForPDP(productId: String?, productSlug: String?): List<RecTrayResponseData> {
        // Two selector groups are asked for in one request, so the response can hold campaigns for
        // both placements.
        val selectors = listOf(SelectorGroup.PDPViewApp, SelectorGroup.CartConfirm)
        val page = Page(Page.Type.Product, listOf(productId))
        // Only this rec tray call passes a slug. A null slug is sent as an empty string.
        val request = getRecTrayRequest(selectors, page, productSlug.orEmpty())

        val response = when (val result = contentRepo.getRecTray(request)) {
            is ApiResult.Response -> result.body

            else -> {
                val message = "Failed call to get products for \n${selectors.map { it.name }}"
                insertAnalyticsLog("Rec Tray Failure ", message, AnalyticsLog.Type.Urbn)
                // A failed call is logged and returns an empty list, and Session is left
                // unchanged.
                return emptyList()
            }
        }


        // Ids are copied only when present, so a response without session details keeps the
        // current ids instead of clearing them.
        response.personalizationSessionDetails?.userId?.id?.let { session.dyId = it }
        response.personalizationSessionDetails?.sessionId?.id?.let { session.dySessionId = it }

        return getRecTrayDataFromResponse(response, page.type)

    }

    override suspend fun getRecTraysForOrderHistoryDetails(): List<RecTrayResponseData> {
        val selectors = listOf(SelectorGroup.OrderHistoryDetailsViewApp)
        // Pages not tied to a product or category use Page.Type.Other with an empty id list. The
        // zero-results and waitlist methods below do the same.
        val page = Page(Page.Type.Other, listOf())
        val request = getRecTrayRequest(selectors, page)

        val response = when (val result = contentRepo.getRecTray(request)) {
            is ApiResult.Response -> result.body

            else -> {
                val message = "Failed call to get products for \n${selectors.map { it.name }}"
                insertAnalyticsLog("Rec Tray Failure ", message, AnalyticsLog.Type.Urbn)
                return emptyList()
            }
        }


        response.personalizationSessionDetails?.userId?.id?.let { session.dyId = it }
        response.personalizationSessionDetails?.sessionId?.id?.let { session.dySessionId = it }

        return getRecTrayDataFromResponse(response, page.type)

    }

    override suspend fun getRecTraysForZeroSearchResults(): List<RecTrayResponseData> {
        val selectors = listOf(SelectorGroup.ZeroSearchResultsViewApp)
        val page = Page(Page.Type.Other, listOf())
        val request = getRecTrayRequest(selectors, page)

        val response = when (val result = contentRepo.getRecTray(request)) {
            is ApiResult.Response -> result.body

            else -> {
                val message = "Failed call to get products for \n${selectors.map { it.name }}"
                insertAnalyticsLog("Rec Tray Failure ", message, AnalyticsLog.Type.Urbn)
                return emptyList()
            }
        }


        response.personalizationSessionDetails?.userId?.id?.let { session.dyId = it }
        response.personalizationSessionDetails?.sessionId?.id?.let { session.dySessionId = it }

        return getRecTrayDataFromResponse(response, page.type)

    }


    override suspend fun getRecTraysForPlp(category: String?): List<RecTrayResponseData> {
        val selectors = listOf(SelectorGroup.CategoryViewApp)
        // The category is the single page entry, and it is sent even when null.
        val page = Page(Page.Type.Category, listOf(category))
        val request = getRecTrayRequest(selectors, page)

        val response = when (val result = contentRepo.getRecTray(request)) {
            is ApiResult.Response -> result.body

            else -> {
                // This failure log uses a shorter message and a "Category Failure" label, which
                // sets PLP failures apart from the other tray failures.
                val message = "Failed call:\n${selectors.map { it.name }}"
                insertAnalyticsLog("Category Failure ", message, AnalyticsLog.Type.Urbn)
                return emptyList()
            }
        }


        response.personalizationSessionDetails?.userId?.id?.let { session.dyId = it }
        response.personalizationSessionDetails?.sessionId?.id?.let { session.dySessionId = it }

        return getRecTrayDataFromResponse(response, page.type)

    }

    override suspend fun getRecTraysForWaitlistConfirm(): List<RecTrayResponseData> {
        val selectors = listOf(SelectorGroup.WaitlistConfirm)
        val page = Page(Page.Type.Other, listOf())
        val request = getRecTrayRequest(selectors, page)

        val response = when (val result = contentRepo.getRecTray(request)) {
            is ApiResult.Response -> result.body

            else -> {
                val message = "Failed call to get products for \n${selectors.map { it.name }}"
                // Waitlist failures are logged under their own label. The rest of the flow matches
                // the other tray methods.
                insertAnalyticsLog("Waitlist Rec Tray Failure", message, AnalyticsLog.Type.Urbn)
                return emptyList()
            }
        }


        response.personalizationSessionDetails?.userId?.id?.let { session.dyId = it }
        response.personalizationSessionDetails?.sessionId?.id?.let { session.dySessionId = it }

        return getRecTrayDataFromResponse(response, page.type)

    }

    /**
     * Campaigns are handled one at a time, in response order, and each product fetch is awaited
     * before the next starts. A null response or an empty campaign list returns an empty list.
     */
    private suspend fun getRecTrayDataFromResponse(response: RecTrayResponse?, pageType: Page.Type?): List<RecTrayResponseData> {

        val recTrays = mutableListOf<RecTrayResponseData>()
        val campaignResponses = response?.campaignResponses.orEmpty()

        campaignResponses.forEach { campaign ->

            val recTrayData = mutableListOf<RecTrayResponseData>()

            // A campaign can give up to two trays: a tabbed tray built from tabbedSlots, added
            // first, and a regular tray built from slots.
            if (!campaign.tabbedSlots.isNullOrEmpty()) {

                buildTabbedRecTrayFromCampaign(campaign, pageType)?.let { recTrayData.add(it) }
            }

            // Fetch product projections for the campaign's primary slice ids.
            campaign.slots
                    ?.mapNotNull { slot -> slot.primarySliceId }
                    .orEmpty()
                    .takeIf { it.isNotEmpty() }
                    ?.distinct()
                    ?.joinToString { v1Sku -> v1Sku.substringBeforeLast('-') }
                    ?.replace(" ", "")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { skuString ->

                        val result = productRepositable.fetchProductProjectionListById(
                                siteId = localeManager.getLocaleConfiguration().siteId,
                                projectionSlug = "product-rectray",
                                countryCode = localeManager.getLocaleConfiguration().getSelectedCountry().countryCode,
                                includeRealtimeInventory = false,
                                productIds = skuString
                        )

                        // The regular tray is added only when the builder returns non-null. A
                        // failed fetch is reported through firebaseProvider, not
                        // insertAnalyticsLog.
                        when (result) {
                            is ApiResult.Response -> RecTrayViewData.buildRecTrayViewData(result.body.orEmpty(), campaign, pageType, shopHelper)
                                    ?.let { recTrayData.add(it) }

                            else -> firebaseProvider.sendRecTrayFailureEvent(campaign.name)
                        }

                    }

            // The "no productIds" log is written only when the campaign has neither slots nor
            // tabbed slots. A campaign whose slots lack ids, or whose fetch failed, adds no tray
            // without this log.
            if (recTrayData.isEmpty() && campaign.slots.isNullOrEmpty() && campaign.tabbedSlots.isNullOrEmpty()) {
                insertAnalyticsLog("Rec Tray Failure ", "no productIds found! \n${campaign.name}", AnalyticsLog.Type.Urbn)
            }

            // The regular-tray pipeline above gives up early when no slot has a primarySliceId.
            // distinct runs on the full ids, then each id is cut at its last '-' (an id with no
            // '-' stays whole), joined with ", " and stripped of spaces. For example, ["A1-01",
            // "A1-02", "B2-05"] becomes "A1,A1,B2".
            recTrays.addAll(recTrayData)
        }

        return recTrays
    }

    /**
     * Resolves [RecTrayResponse.CampaignResponse.tabbedSlots] into a [RecTrayResponseData] by
     * batch-fetching all slot product projections in one call, then delegating to
     * [TabbedRecTrayViewData.buildTabbedRecTrayViewData].
     *
     * Returns `null` when the campaign has no valid product IDs or when the batch fetch fails.
     */
    private suspend fun buildTabbedRecTrayFromCampaign(
        campaign: RecTrayResponse.CampaignResponse,
        type: Page.Type?
    ): RecTrayResponseData? {
        // Slot ids from all tabs are merged into one list, so one fetch serves every tab. distinct
        // runs on the full ids, before they are cut at the last '-' below.
        val allPrimarySliceIds = campaign.tabbedSlots
                ?.flatMap { tabbedSlot ->
                    tabbedSlot.slots?.mapNotNull { slot -> slot.primarySliceId }.orEmpty()
                }
                ?.distinct()
                .orEmpty()

        val skuString = allPrimarySliceIds
                .joinToString { v1Sku -> v1Sku.substringBeforeLast('-') }
                .replace(" ", "")

        // This is empty when no tab slot has a primarySliceId, including when tabbedSlots is null
        // or every tab has no slots.
        if (skuString.isEmpty()) {
            insertAnalyticsLog(
                    "Tabbed Rec Tray Failure ",
                    "no productIds found! \n${campaign.name}",
                    AnalyticsLog.Type.Urbn
            )
            return null
        }

        val result = productRepositable.fetchProductProjectionListById(
                siteId = localeManager.getLocaleConfiguration().siteId,
                projectionSlug = "product-rectray",
                countryCode = localeManager.getLocaleConfiguration().getSelectedCountry().countryCode,
                includeRealtimeInventory = false,
                productIds = skuString
        )

        return when (result) {
            is ApiResult.Response -> TabbedRecTrayViewData.buildTabbedRecTrayViewData(
                productProjectionList = result.body.orEmpty(),
                campaignResponse = campaign,
                pageType = type,
                shopHelper = shopHelper
            )
            else -> {
                firebaseProvider.sendRecTrayFailureEvent(campaign.name)
                null
            }
        }
    }


    /**
     * variationId null gives a null variations list, not an empty one. The slot id is sent as its
     * string form.
     */
    override fun sendRecTrayItemClickEvent(slotId: String?, variationId: Int?) {
        if (!isEventingAllowed()) return

        sendAndLogEngagement(
                ENGAGEMENT_NAME_REC_TRAY_ITEM_CLICK,
                engagement = PersonalizationEventRequest.Engagement(
                        type = PersonalizationEventRequest.Engagement.Type.SLOT_CLICK,
                        slotId = slotId.toString(),
                        variations = variationId?.let { listOf(it) },
                )
        )

    }

    /**
     * This works like the slot click above but sends a CLICK engagement keyed by decisionId
     * instead of slotId.
     */
    override fun sendPersonalContentClick(decisionId: String?, variationId: Int?) {

        if (!isEventingAllowed()) return

        sendAndLogEngagement(
                ENGAGEMENT_NAME_CONTENT_CLICK,
                engagement = PersonalizationEventRequest.Engagement(
                        type = PersonalizationEventRequest.Engagement.Type.CLICK,
                        decisionId = decisionId.toString(),
                        variations = variationId?.let { listOf(it) },
                )
        )

    }

    /**
     * Values are read when the request is built, on the caller's thread, so an event carries the
     * ids that were current when its method was called. The same dyId fills both dyid and
     * dyidServer.
     */
    private fun buildBaseRequest(): PersonalizationEventRequest {
        return PersonalizationEventRequest(
                user = PersonalizationEventRequest.User(
                        dyid = session.dyId,
                        dyidServer = session.dyId,
                        activeConsentAccepted = hasConsent
                ),
                session = PersonalizationEventRequest.Session(dy = session.dySessionId),
                context = getPersonalizationContext(),

                )
    }

    /**
     * Returns at once. The caller never sees the result, which is recorded only as a "Success",
     * "Failed" or "Error: ..." log entry under eventName.
     */
    private fun dispatchAndLog(
        eventName: String,
        request: PersonalizationEventRequest,
        apiCall: suspend (PersonalizationEventRequest) -> ApiResult<Unit>
    ) {
        // A thrown exception, for example from the network layer, is caught here and logged
        // instead of ending the coroutine without a trace.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            logResult(eventName, "Error: ${throwable.message}")
        }
        CoroutineScope(Dispatchers.IO + errorHandler).launch {
            // A Response counts as success whatever its body holds. Only the Failure branch logs
            // "Failed".
            val message = when (apiCall(request)) {
                is ApiResult.Response -> "Success"
                is ApiResult.Failure -> "Failed"
            }
            logResult(eventName, message)
        }
    }

    /**
     * Each log write runs in its own launched coroutine, so it does not hold up the send coroutine
     * that called it.
     */
    internal fun logResult(eventName: String, result: String) {
        CoroutineScope(Dispatchers.IO).launch {
            insertAnalyticsLog(
                name = eventName,
                parameters = result,
                type = AnalyticsLog.Type.Urbn
            )
        }
    }

    private fun sendAndLogEvent(
        eventName: String,
        properties: PersonalizationEventRequest.Properties
    ) {
        // Each request holds exactly one event, whose name also serves as the analytics log name.
        // siteId is read inside the lambda, so it is taken when the coroutine runs.
        dispatchAndLog(
            eventName = eventName,
            request = buildBaseRequest().copy(
                events = listOf(
                    PersonalizationEventRequest.Event(
                        name = eventName,
                        properties = properties
                    )
                )
            )
        ) { request ->
            eventRepo.sendEvent(
                siteId = localeManager.getLocaleConfiguration().siteId,
                body = request
            )
        }
    }

    private fun sendAndLogEngagement(
        eventName: String,
        engagement: PersonalizationEventRequest.Engagement
    ) {
        // Engagement requests carry no event name, so eventName is used only to label the log
        // entry.
        dispatchAndLog(
            eventName = eventName,
            request = buildBaseRequest().copy(engagements = listOf(engagement))
        ) { request ->
            eventRepo.sendEngagement(
                siteId = localeManager.getLocaleConfiguration().siteId,
                body = request
            )
        }
    }

    /**
     * EVENT_TYPE values go into Properties.type, EVENT_NAME values into Event.name and the
     * analytics log, and ENGAGEMENT_NAME values only into the log.
     */
    companion object {
        const val TAG = "PersonalizationProvider"

        private const val ATTRIBUTE_TYPE_COLOR = "color"

        private const val ATTRIBUTE_TYPE_SIZE = "size"

        private const val IDENTIFIER_TYPE_CUSTOMER_PROFILE_ID = "account_id"
        /**
         * This is the cuidType sent with every email-hash cuid, both the values hashed here and
         * the pre-hashed deep-link value.
         */
        private const val IDENTIFIER_CUSTOMER_EMAIL_HASH = "he"

        private const val EVENT_TYPE_IDENTIFY = "identify-v1"

        private const val EVENT_TYPE_LOGIN = "login-v1"
        private const val EVENT_TYPE_SIGNUP = "signup-v1"
        private const val EVENT_TYPE_NEWSLETTER = "newsletter-subscription-v1"
        private const val EVENT_TYPE_SEARCH = "keyword-search-v1"
        private const val EVENT_TYPE_ADD_TO_CART = "add-to-cart-v1"
        private const val EVENT_TYPE_ADD_TO_WISHLIST = "add-to-wishlist-v1"
        private const val EVENT_TYPE_SYNC_CART = "sync-cart-v1"
        private const val EVENT_TYPE_CHANGE_ATTR = "change-attr-v1"
        private const val EVENT_TYPE_CUSTOM = "Custom Event"

        private const val EVENT_NAME_LOGIN = "Login"
        private const val EVENT_NAME_SIGNUP = "SignUp"
        private const val EVENT_NAME_APP_USER = "App User"
        private const val EVENT_NAME_NEWSLETTER_SUBSCRIPTION = "Newsletter Subscription"
        private const val EVENT_NAME_IDENTIFY_USER = "Identify User"
        private const val EVENT_NAME_KEYWORD_SEARCH = "Keyword Search"
        private const val EVENT_NAME_ADD_TO_CART = "Add to Cart"
        private const val EVENT_NAME_HEARTED = "Hearted"
        private const val EVENT_NAME_ADD_TO_WISHLIST = "Add to Wishlist"
        private const val EVENT_NAME_SYNC_CART = "Sync Cart"
        private const val EVENT_NAME_CHANGE_SIZE = "Change Size"
        private const val EVENT_NAME_CHANGE_COLOR = "Change Color"

        private const val ENGAGEMENT_NAME_REC_TRAY_ITEM_CLICK = "Rec Tray Slot Click"
        private const val ENGAGEMENT_NAME_CONTENT_CLICK = "Personal Content Click"
    }

}
