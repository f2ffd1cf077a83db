/*
 * Sends app analytics events and user properties to Firebase Analytics and keeps a local, readable
 * record of each one. Every public event method fills an Android Bundle with event-specific
 * parameters and passes it to sendAndLogEvent. That method merges in the shared session and locale
 * parameters, makes a length-trimmed copy for display, sends the merged bundle to Firebase, and
 * stores a pretty-printed JSON log through InsertAnalyticsLog on a background coroutine. The
 * top-level helpers build the product-page parameter bundles and the JSON text that the class
 * uses.
 */
package com.telvalor.android.analytics.providers.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.models.jackson.UrbnReferenceComponent
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.models.moshi.Outfit
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.RecTrayLayoutType
import com.telvalor.android.plp.filter.models.PLPRefinement
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.android.viewmodels.STLSource
import com.telvalor.apiservices.routes.auth.TokenRepo
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import com.telvalor.apiservices.routes.catalog.models.findAllDyCampaignInfos
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @see FirebaseProviderable
 */
internal class FirebaseProvider(
    private val firebase: FirebaseAnalytics,
    private val insertAnalyticsLog: InsertAnalyticsLog,
    private val session: Session,
    private val localeManager: LocaleManager,
) : FirebaseProviderable {

    /**
     * Keys whose string values were cut to 100 characters while the current event was being
     * prepared. sanitizeForFirebase adds to it, analyzeLogsForDisplay reads it to print warnings,
     * and sendAndLogEvent clears it afterwards. That order has to be kept: clearing before the
     * display string is built would drop the warnings, and never clearing would carry one event's
     * warnings into the next.
     */
    private val analFailures = mutableListOf<String>()

    /**
     * Handles failures in the background log-insert coroutines started by sendAndLogEvent and
     * setUserProperty. The throwable goes to Sentry and is also written to logcat as a warning
     * under TAG, so a failed local log write is reported and never reaches the caller.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Sentry.captureException(throwable)
        SentryLogcatAdapter.w(TAG, throwable)
    }

    /**
     * Built again for every event, so it reflects the session, locale configuration and token at
     * the moment of sending. Entries whose source is null, such as employee_id for a user with no
     * profile, are stored with a null value. user_agent falls back to a fixed string when the
     * http.agent system property is missing. login_status is "GUEST" or "AUTHORIZED", depending on
     * session.currentUser.isGuest.
     */
    private fun getCommonParams(): Bundle = bundleOf(
            "version_number" to "26.6",
            "user_agent" to (System.getProperty("http.agent") ?: "okhttp/4.12.0"),
            "site_channel" to "Android",
            "site_id" to localeManager.localeConfiguration?.siteId,
            "login_status" to if (session.currentUser.isGuest) "GUEST" else "AUTHORIZED",
            "employee_id" to session.currentUser.userProfile?.employee?.employeeId,
            "site_inventory_pool" to localeManager.localeConfiguration?.inventoryPool,
            "site_language" to localeManager.localeConfiguration?.selectedLanguage?.locale,
            "site_currency" to localeManager.localeConfiguration?.transactionalCurrency?.currencyCode,
            "currency" to localeManager.localeConfiguration?.transactionalCurrency?.currencyCode,
            "geo_location" to TokenRepo.currentToken?.geoRegion,
            "tracer_session_id" to TokenRepo.currentToken?.tracer,
        )

    /**
     * Any entries in optionalBundle are copied after screen_name and page_type. An optional key
     * with either of those names therefore replaces the value passed as an argument.
     */
    override fun logScreenView(analyticScreenName: String, pageType: String, optionalBundle: Bundle?) {
        Bundle().apply {
            putString("screen_name", analyticScreenName)
            putString("page_type", pageType)
            optionalBundle?.let { bundle ->
                putAll(bundle)
            }
        }.also {
            sendAndLogEvent("screen_view", it)
        }
    }

    /**
     * The three deep-link methods all send a bundle that holds only deep_link_path. They differ
     * only in the Firebase event name: app_open, marketing_parameters or campaign_details.
     */
    override fun sendAppOpenByDeepLinkEvent(deepLinkPath: String) {
        Bundle().apply {
            putString("deep_link_path", deepLinkPath)
        }.also {
            sendAndLogEvent("app_open", it)
        }
    }

    override fun sendMarketingParametersEvent(deepLinkPath: String) {
        Bundle().apply {
            putString("deep_link_path", deepLinkPath)
        }.also {
            sendAndLogEvent("marketing_parameters", it)
        }
    }

    override fun sendCampaignDetailsEvent(deepLinkPath: String) {
        Bundle().apply {
            putString("deep_link_path", deepLinkPath)
        }.also {
            sendAndLogEvent("campaign_details", it)
        }
    }

    /**
     * Every value here is fixed, so each call sends the same parameters. Only the common
     * parameters added in sendAndLogEvent change between calls.
     */
    override fun sendViewSignUpEvent() {
        val bundle = Bundle().apply {
            putString("event_label", "create an account modal")
            putString("modal", "create an account modal")
            putString("page_type", "account")
            putString("method", "otp")
        }
        sendAndLogEvent("view_sign_up", bundle)
    }

    /**
     * emailOrPhone is put into the labels as given. For example, "email" produces event_label
     * "email sign in form", modal "email sign in otp form" and method "email". The OTP methods
     * below use the same pattern, adding " otp" to the method value.
     */
    override fun sendViewLoginEvent(emailOrPhone: String) {
        val bundle = Bundle().apply {
            putString("event_label", "$emailOrPhone sign in form")
            putString("modal", "$emailOrPhone sign in otp form")
            putString("page_type", "account")
            putString("method", emailOrPhone)
        }
        sendAndLogEvent("view_login", bundle)
    }

    override fun sendEmailOTPInsteadClickEvent(emailOrPhone: String) {
        val bundle = Bundle().apply {
            putString("event_label", "$emailOrPhone sign in form")
            putString("modal", "$emailOrPhone sign in otp form")
            putString("page_type", "account")
            putString("method", "$emailOrPhone otp")
        }
        sendAndLogEvent("email_otp_instead_click", bundle)
    }

    /**
     * Unlike the methods next to it, this one sets no method parameter, only the label, the modal
     * and page_type.
     */
    override fun sendResendOTPEvent(emailOrPhone: String) {
        val bundle = Bundle().apply {
            putString("event_label", "$emailOrPhone sign in otp form")
            putString("modal", "$emailOrPhone sign in otp form")
            putString("page_type", "account")
        }
        sendAndLogEvent("resend_code", bundle)
    }

    override fun sendSignInNextClickEvent(emailOrPhone: String) {
        val bundle = Bundle().apply {
            putString("event_label", "$emailOrPhone sign in otp form")
            putString("modal", "$emailOrPhone sign in otp form")
            putString("page_type", "account")
            putString("method", "$emailOrPhone otp")
        }
        sendAndLogEvent("sign_in_next", bundle)
    }

    override fun sendOTPViewedEvent(emailOrPhone: String) {
        val bundle = Bundle().apply {
            putString("event_label", "$emailOrPhone sign in otp form")
            putString("modal", "$emailOrPhone sign in otp form")
            putString("page_type", "account")
            putString("method", "$emailOrPhone otp")
        }
        sendAndLogEvent("auth_otpViewed", bundle)
    }

    override fun sendOTPFormSubmitEvent(emailOrPhone: String) {
        val bundle = Bundle().apply {
            putString("event_label", "$emailOrPhone sign in otp form")
            putString("modal", "$emailOrPhone sign in otp form")
            putString("page_type", "account")
            putString("method", "$emailOrPhone otp")
        }
        sendAndLogEvent("otp_form_submit", bundle)
    }

    override fun sendLoginSuccessEvent(emailOrPhone: String) {
        val bundle = Bundle().apply {
            putString("event_label", "$emailOrPhone sign in otp form")
            putString("modal", "$emailOrPhone sign in otp form")
            putString("page_type", "account")
            putString("method", "$emailOrPhone otp")
        }
        sendAndLogEvent("login", bundle)
    }

    /**
     * Sends the fixed create-account parameters under the event name sign_up_failure, even though
     * the method name says sign-in. sendSignInSuccessEvent below works the same way with
     * sign_up_success.
     */
    override fun sendSignInFailureEvent() {
        val bundle = Bundle().apply {
            putString("event_label", "create an account modal")
            putString("modal", "create an account modal")
            putString("page_type", "account")
            putString("method", "otp")
        }
        sendAndLogEvent("sign_up_failure", bundle)
    }

    override fun sendSignInSuccessEvent() {
        val bundle = Bundle().apply {
            putString("event_label", "create an account modal")
            putString("modal", "create an account modal")
            putString("page_type", "account")
            putString("method", "otp")
        }
        sendAndLogEvent("sign_up_success", bundle)
    }

    /**
     * Only the two values from the caller are sent. No page_type or modal is added here.
     */
    override fun sendOTPSubmittedEvent(method: String, label: String) {
        val bundle = Bundle().apply {
            putString("event_label", label)
            putString("method", method)
        }
        sendAndLogEvent("auth_otp_Submitted", bundle)
    }

    /**
     * The three nullable parameters are added only when present. A null curationId, curationName
     * or breadcrumb leaves its key out entirely rather than storing null.
     */
    override fun sendViewItemListEvent(
        screenName: String,
        pageType: String,
        pageNumber: Int,
        curationId: String?,
        curationName: String?,
        breadcrumb: String?,
    ) {
        Bundle().apply {
            putString("screen_name", screenName)
            putString("page_type", pageType)
            putInt("page_number", pageNumber)
            curationId?.let { putString("curation_id", it) }
            curationName?.let { putString("curation_name", it) }
            breadcrumb?.let { putString("breadcrumb", it) }
        }.also {
            sendAndLogEvent("view_item_list", it)
        }
    }

    override fun sendVisualSearchPhotoSelectionEvent(photoSelection: String, pageType: String) {
        Bundle().apply {
            putString("photo_selection", photoSelection)
            putString("page_type", pageType)
        }.also {
            sendAndLogEvent("visual_search_photo_selection", it)
        }
    }

    /**
     * Sends an empty event bundle, so Firebase receives only the common parameters added in
     * sendAndLogEvent.
     */
    override fun sendFilterStartEvent() {
        bundleOf().also {
            sendAndLogEvent("filter_start", it)
        }
    }

    override fun sendFilterResetEvent() {
        sendAndLogEvent("filter_reset", bundleOf())
    }

    /**
     * The refinement's navigation name becomes the parameter key itself. For example,
     * navigationName "Color" with value "Blue" produces the entry Color = "Blue". A null name uses
     * the key "Unknown".
     */
    override fun sendFilterCompleteEvent(refinement: UrbnRefinement) {
        Bundle().apply {
            putString(refinement.navigationName ?: "Unknown", refinement.value)
        }.also {
            sendAndLogEvent("filter_complete", it)
        }
    }

    /**
     * Same shape as the UrbnRefinement overload, but the navigation name is used as the key with
     * no fallback.
     */
    override fun sendFilterCompleteEvent(refinement: PLPRefinement) {
        Bundle().apply {
            putString(refinement.navigationName, refinement.value)
        }.also {
            sendAndLogEvent("filter_complete", it)
        }
    }

    /**
     * source_screen is stored even when null. a15_rec_response_id is added only when the caller
     * provides one.
     */
    override fun sendViewSearchResultsEvent(
        sourceScreen: String?,
        searchTerm: String,
        results: Int,
        searchType: String,
        pageType: String,
        a15RecResponseId: String?,
    ) {
        Bundle().apply {
            putString("source_screen", sourceScreen)
            putString("search_term", searchTerm)
            putInt("search_results_total_items", results)
            putString("search_type", searchType)
            a15RecResponseId?.let {
                putString("a15_rec_response_id", it)
            }
            putString("page_type", pageType)
        }.also {
            sendAndLogEvent("view_search_results", it)
        }
    }

    override fun sendSortStartEvent() {
        sendAndLogEvent("sort_start", bundleOf())
    }

    /**
     * The caller's bundle is passed on as it is. sendAndLogEvent copies it into a new bundle, so
     * the caller's bundle is not changed by adding the common parameters.
     */
    override fun sendSortCompleteEvent(sortBundle: Bundle) {
        sendAndLogEvent("sort_complete", sortBundle)
    }

    override fun sendContentClickEvent(
        contentID: String?,
        destination: String,
        positionLabel: String,
        moduleType: String,
    ) {
        val bundle = Bundle().apply {
            putString("content_id", contentID)
            putString("destination", destination)
            putString("position", positionLabel)
            putString("module_type", moduleType)
        }
        sendAndLogEvent("select_content", bundle)
    }

    /**
     * Sends one select_content event for each campaign info found on the tile. A tile with two
     * campaign infos produces two events that share the same content_id and link_destination. With
     * no campaign infos, a single event goes out with no campaign fields at all, not even
     * experience_name.
     */
    override fun sendShopHomeContentSelectEvent(
        tile: SubBrandContentTileResponse.Tile,
        navigation: SubBrandContentTileResponse.Tile.Navigation,
    ) {
        val campaignInfoCollection = tile.findAllDyCampaignInfos()
        if (campaignInfoCollection.isEmpty()) {
            Bundle().apply {
                putString("content_id", tile.slug)
                putString("link_destination", navigation.slug)
                putString("page_type", "shop_home")
                putString("content_type", "contentful module")
            }.also {
                sendAndLogEvent("select_content", it)
            }
            return
        }
        // experience_name is always present in this branch, as "undefined" when missing.
        // sf_campaign_name and user_group appear only when they are not null.
        campaignInfoCollection.forEach { campaignInfo ->
            Bundle().apply {
                putString("content_id", tile.slug)
                putString("link_destination", navigation.slug)
                putString("page_type", "shop_home")
                putString("content_type", "contentful module")
                campaignInfo.campaignName?.let {
                    putString("sf_campaign_name", it)
                }
                putString("experience_name", campaignInfo.experienceName ?: "undefined")
                campaignInfo.userGroup?.let {
                    putString("user_group", it)
                }
            }.also {
                sendAndLogEvent("select_content", it)
            }
        }
    }

    /**
     * Same logic as the shop-home version, with page_type "explore" instead of "shop_home".
     */
    override fun sendExploreContentSelectEvent(
        tile: SubBrandContentTileResponse.Tile,
        navigation: SubBrandContentTileResponse.Tile.Navigation,
    ) {
        val campaignInfoCollection = tile.findAllDyCampaignInfos()
        if (campaignInfoCollection.isEmpty()) {
            Bundle().apply {
                putString("content_id", tile.slug)
                putString("link_destination", navigation.slug)
                putString("page_type", "explore")
                putString("content_type", "contentful module")
            }.also {
                sendAndLogEvent("select_content", it)
            }
            return
        }
        campaignInfoCollection.forEach { campaignInfo ->
            Bundle().apply {
                putString("content_id", tile.slug)
                putString("link_destination", navigation.slug)
                putString("page_type", "explore")
                putString("content_type", "contentful module")
                campaignInfo.campaignName?.let {
                    putString("sf_campaign_name", it)
                }
                putString("experience_name", campaignInfo.experienceName ?: "undefined")
                campaignInfo.userGroup?.let {
                    putString("user_group", it)
                }
            }.also {
                sendAndLogEvent("select_content", it)
            }
        }
    }

    /**
     * A null analytics object or campaign info still produces one event. In that case only
     * content_id, content_type and experience_name "undefined" are sent.
     */
    override fun sendViewContentFromNavigationClick(
        contentId: String?,
        contentType: String?,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
    ) {
        val campaignInfo = analytics?.campaignInfo
        Bundle().apply {
            putString("content_id", contentId)
            putString("content_type", contentType)
            campaignInfo?.campaignName?.let {
                putString("sf_campaign_name", it)
            }
            putString("experience_name", campaignInfo?.experienceName ?: "undefined")
            campaignInfo?.userGroup?.let {
                putString("user_group", it)
            }
        }.also {
            sendAndLogEvent("view_content", it)
        }
    }

    /**
     * Lowercased enum names provide event_category, parent_category and page_type. A null tileType
     * or destinationType stores null for those keys. event_label joins the fixed nav root and the
     * slug, for example "shopping-root|dresses".
     */
    override fun sendShopHomeTileNavigationClickEvent(
        tile: SubBrandContentTileResponse.Tile,
        navigation: SubBrandContentTileResponse.Tile.Navigation,
    ) {
        Bundle().apply {
            this.putString("event_category", tile.tileType?.name?.lowercase())
            this.putString("event_label", "shopping-root|${navigation.slug}")
            this.putString("nav_item", "shopping-root")
            this.putString("parent_category", tile.tileType?.name?.lowercase())
            this.putString("page_type", navigation.destinationType?.name?.lowercase())
            this.putString("value_clicked", navigation.slug)
        }.also {
            sendAndLogEvent("navigation_click", it)
        }
    }

    /**
     * Mirrors the shop-home navigation event, but uses "explore" as the nav root in both
     * event_label and nav_item.
     */
    override fun sendExploreTileNavigationClickEvent(
        tile: SubBrandContentTileResponse.Tile,
        navigation: SubBrandContentTileResponse.Tile.Navigation,
    ) {
        Bundle().apply {
            this.putString("event_category", tile.tileType?.name?.lowercase())
            this.putString("event_label", "explore|${navigation.slug}")
            this.putString("nav_item", "explore")
            this.putString("parent_category", tile.tileType?.name?.lowercase())
            this.putString("page_type", navigation.destinationType?.name?.lowercase())
            this.putString("value_clicked", navigation.slug)
        }.also {
            sendAndLogEvent("navigation_click", it)
        }
    }

    /**
     * With no campaign infos, one view_content event is still sent, with experience_name set to
     * "undefined". Otherwise one event is sent per campaign info.
     */
    override fun sendShopHomeTileContentViewEvent(tile: SubBrandContentTileResponse.Tile) {
        val campaignInfoCollection = tile.findAllDyCampaignInfos()
        if (campaignInfoCollection.isEmpty()) {
            Bundle().apply {
                this.putString("content_id", tile.slug)
                this.putString("content_type", "contentful module")
                this.putString("page_type", "shop_home")
                this.putString("experience_name", "undefined")
            }.also {
                sendAndLogEvent("view_content", it)
            }
            return
        }
        campaignInfoCollection.forEach { campaignInfo ->
            Bundle().apply {
                this.putString("content_id", tile.slug)
                this.putString("content_type", "contentful module")
                this.putString("page_type", "shop_home")
                campaignInfo.campaignName?.let {
                    putString("sf_campaign_name", it)
                }
                this.putString("experience_name", campaignInfo.experienceName ?: "undefined")
                campaignInfo.userGroup?.let {
                    putString("user_group", it)
                }
            }.also {
                sendAndLogEvent("view_content", it)
            }
        }
    }

    /**
     * Same as the shop-home content view, with page_type "explore".
     */
    override fun sendExploreTileContentViewEvent(tile: SubBrandContentTileResponse.Tile) {
        val campaignInfoCollection = tile.findAllDyCampaignInfos()
        if (campaignInfoCollection.isEmpty()) {
            Bundle().apply {
                this.putString("content_id", tile.slug)
                this.putString("content_type", "contentful module")
                this.putString("page_type", "explore")
                this.putString("experience_name", "undefined")
            }.also {
                sendAndLogEvent("view_content", it)
            }
            return
        }
        campaignInfoCollection.forEach { campaignInfo ->
            Bundle().apply {
                this.putString("content_id", tile.slug)
                this.putString("content_type", "contentful module")
                this.putString("page_type", "explore")
                campaignInfo.campaignName?.let {
                    putString("sf_campaign_name", it)
                }
                this.putString("experience_name", campaignInfo.experienceName ?: "undefined")
                campaignInfo.userGroup?.let {
                    putString("user_group", it)
                }
            }.also {
                sendAndLogEvent("view_content", it)
            }
        }
    }

    /**
     * Unlike the shop-home and explore versions, a tile with no campaign infos sends nothing.
     * Events are produced only inside the loop, one per campaign info.
     */
    override fun sendCategoryTileContentViewEvent(tile: SubBrandContentTileResponse.Tile) {
        val campaignInfoCollection = tile.findAllDyCampaignInfos()
        campaignInfoCollection.forEach { campaignInfo ->
            Bundle().apply {
                this.putString("content_id", tile.slug)
                this.putString("content_type", "contentful component")
                this.putString("page_type", "content")
                campaignInfo.campaignName?.let {
                    putString("sf_campaign_name", it)
                }
                this.putString("experience_name", campaignInfo.experienceName ?: "undefined")
                campaignInfo.userGroup?.let {
                    putString("user_group", it)
                }
            }.also {
                sendAndLogEvent("view_content", it)
            }
        }
    }

    /**
     * Sends exactly what sendCategoryTileContentViewEvent sends. An empty campaign-info collection
     * sends no event.
     */
    override fun sendGatewayTileContentViewEvent(tile: SubBrandContentTileResponse.Tile) {
        val campaignInfoCollection = tile.findAllDyCampaignInfos()
        campaignInfoCollection.forEach { campaignInfo ->
            Bundle().apply {
                this.putString("content_id", tile.slug)
                this.putString("content_type", "contentful component")
                this.putString("page_type", "content")
                campaignInfo.campaignName?.let {
                    putString("sf_campaign_name", it)
                }
                this.putString("experience_name", campaignInfo.experienceName ?: "undefined")
                campaignInfo.userGroup?.let {
                    putString("user_group", it)
                }
            }.also {
                sendAndLogEvent("view_content", it)
            }
        }
    }

    override fun sendNavigationClickEvent(
        valueClicked: String,
        parentCategory: String?,
        eventLabel: String,
        shopOrExplore: String,
        pageType: String,
        eventCategory: String,
    ) {
        Bundle().apply {
            this.putString("value_clicked", valueClicked)
            this.putString("parent_category", parentCategory)
            this.putString("event_label", eventLabel)
            this.putString("nav_item", shopOrExplore)
            this.putString("page_type", pageType)
            this.putString("event_category", eventCategory)
        }.also {
            sendAndLogEvent("navigation_click", it)
        }
    }

    /**
     * The product details are nested as a bundle under items, built by getItemArrayForFirebase.
     * curation_id and curation_name are added together, and only when a curation is given.
     */
    override fun sendViewPDPEvent(
        pdpDataSource: PDPDataSource,
        breadcrumb: String?,
        curation: UrbnNavigationItem.Seo.Curation?,
    ) {
        Bundle().apply {
            putString("breadcrumb", breadcrumb)
            // stl_source comes from the first STLSource entry whose breadcrumb equals the given
            // breadcrumb. If no entry matches, the key is left out.
            STLSource.entries.firstOrNull { it.breadcrumb == breadcrumb }?.analyticsLabel?.let {
                putString("stl_source", it)
            }
            putBundle("items", getItemArrayForFirebase(pdpDataSource, breadcrumb))
            pdpDataSource.getHighlightsForFirebase?.let {
                putString("item_highlights", it)
            }
            curation?.let {
                putString("curation_id", it.id)
                putString("curation_name", it.name)
            }
        }.also {
            sendAndLogEvent("view_item", it)
        }
    }

    /**
     * A null data source returns without sending anything. price is the high list price turned
     * into a String, so this event sends price as text.
     */
    override fun sendColorChangeEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle().apply {
            this.putString("item_id", pdpDataSource.itemId)
            this.putString("item_brand", pdpDataSource.brandName)
            this.putString("product_style_number", pdpDataSource.styleNumber)
            this.putString("item_type", getItemTypeForFirebase(pdpDataSource))
            this.putString("item_list", "pdp")
            this.putString("pdp_type", getPDPTypeForFirebase(pdpDataSource))
            this.putString("item_name", pdpDataSource.product.displayName)
            this.putString("price", pdpDataSource.skuInfo.listPriceHigh.toString())
        }
        sendAndLogEvent("item_color_adjusted", bundle)
    }

    /**
     * Stock status is chosen in order of priority: presale first, then back-in-stock eligible,
     * then drop-ship, then "has_stock". For example, a presale item whose selected SKU is also
     * drop-ship reports "presale". A null secondary SKU skips the two middle checks.
     */
    override fun sendSkuChangeEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return

        val secondarySku = pdpDataSource.selectedSecondarySku
        val stock = when {
            pdpDataSource.isSelectedSliceItemOnPreSale -> "presale"

            secondarySku?.availableForBackInStockNotification == true -> "oos_bisn"

            secondarySku?.isDropShip == true -> "dropship"

            else -> "has_stock"
        }

        val bundle = Bundle()
        bundle.putAll(getStandardPdpParamsForFirebase(pdpDataSource))
        bundle.putString("stock", stock)

        sendAndLogEvent("item_sku_change", bundle)
    }

    /**
     * The item parameters are built in an inner bundle and nested under items. The outer bundle
     * holds only items until the common parameters are merged in.
     */
    override fun sendAddToCartEvent(
        pdpDataSource: PDPDataSource?,
        clickedStickyATC: Boolean,
        breadcrumb: String?,
        addToCartSource: String,
    ) {
        pdpDataSource ?: return
        val productSubcategory =
            when {
                clickedStickyATC -> "PDP - Sticky ATC"
                else -> "PDP - Add to Bag"
            }
        // A blank or whitespace-only addToCartSource falls back to the subcategory label. For
        // example, "  " with clickedStickyATC true becomes "PDP - Sticky ATC".
        val finalAtcSource = addToCartSource.takeIf { it.isNotBlank() } ?: productSubcategory
        val numReviews = pdpDataSource.productResp.reviews?.count ?: 0
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
            putString("product_subcategory", productSubcategory)
            // Missing reviews count as zero, so item_has_reviews is false and item_num_reviews is
            // 0.0. The count is sent as a Double.
            putBoolean("item_has_reviews", (pdpDataSource.productResp.reviews?.count ?: 0) > 0)
            putString("item_category", breadcrumb?.lowercase())
            putString("item_category2", finalAtcSource)
            putLong("quantity", pdpDataSource.selectedQuantity.toLong())
            putDouble("item_num_reviews", numReviews.toDouble())
        }.also {
            bundle.putBundle("items", it)
        }
        sendAndLogEvent("add_to_cart", bundle)
    }

    /**
     * Built like the add-to-cart item bundle, but without product_subcategory and item_category2.
     */
    override fun sendAddToWishListEvent(pdpDataSource: PDPDataSource?, breadcrumb: String?) {
        pdpDataSource ?: return
        val numReviews = pdpDataSource.productResp.reviews?.count ?: 0
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
            putBoolean("item_has_reviews", (pdpDataSource.productResp.reviews?.count ?: 0) > 0)
            putString("item_category", breadcrumb?.lowercase())
            putLong("quantity", pdpDataSource.selectedQuantity.toLong())
            putDouble("item_num_reviews", numReviews.toDouble())
        }.also {
            bundle.putBundle("items", it)
        }
        sendAndLogEvent("add_to_wishlist", bundle)
    }

    /**
     * The url argument is sent under the key method. The standard product parameters are copied
     * flat into the event bundle, not nested under items.
     */
    override fun sendShareEvent(pdpDataSource: PDPDataSource?, url: String) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
            putBoolean("marketplace", pdpDataSource.isMarketPlace)
            putString("method", url)
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("item_share_start", bundle)
    }

    /**
     * Sends the standard product parameters flat, with nothing else added. The outfitting,
     * reviews-impression and fit-expand methods below follow the same pattern under their own
     * event names.
     */
    override fun sendMoreDetailsClickEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("item_more_details", bundle)
    }

    override fun sendSeeAllReviewsClickEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
            putBoolean("source", pdpDataSource.isMarketPlace)
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("more_reviews_click", bundle)
    }

    override fun sendMoreReviewPhotosCarouselClick(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("more_review_photos_carousel_click", bundle)
    }

    override fun sendEnvironmentalAccordionExpandedEvent() {
        sendAndLogEvent("item_environmental_impacts_expand", bundleOf())
    }

    override fun sendCartConfirmViewCartEvent() {
        sendAndLogEvent("cart_confirm_view_cart", bundleOf())
    }

    override fun sendCartConfirmContinueShoppingEvent() {
        sendAndLogEvent("cart_confirm_continue_shopping", bundleOf())
    }

    override fun sendWriteReviewStartEvent(bundle: Bundle?) {
        sendAndLogEvent("review_write_start", bundle ?: bundleOf())
    }

    override fun sendWriteReviewCompleteEvent(bundle: Bundle?) {
        sendAndLogEvent("review_write_complete", bundle ?: bundleOf())
    }

    override fun sendWriteReviewEngagementEvent() {
        sendAndLogEvent("review_write_engagement", bundleOf())
    }

    override fun sendOutfittingViewEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("outfitting_viewed", bundle)
    }

    override fun sendOutfittingArrowClickEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("outfitting_arrow_click", bundle)
    }

    override fun sendProductReviewsImpression(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("product_reviews_impression", bundle)
    }

    /**
     * Heart and un-heart both use the event name item_heart. Only the action value, "add" or
     * "remove", tells them apart.
     */
    override fun sendProductHeartedEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
            putString("action", "add")
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("item_heart", bundle)
    }

    override fun sendProductUnHeartedEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
            putString("action", "remove")
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("item_heart", bundle)
    }

    override fun sendFitSizeFitExpandedEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource))
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("item_fit_expand", bundle)
    }

    override fun sendReviewPhotoClickEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putAll(getStandardPdpParamsForFirebase(pdpDataSource) ?: bundleOf())
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("review_photo_click", bundle)
    }

    /**
     * Only pdp_type is sent from the product, not the full standard product parameters.
     */
    override fun sendOutfittingJumpLinkClickEvent(pdpDataSource: PDPDataSource?) {
        pdpDataSource ?: return
        val bundle = Bundle()
        Bundle().apply {
            putString("pdp_type", getPDPTypeForFirebase(pdpDataSource))
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("outfitting_jumplink_click", bundle)
    }

    /**
     * Outfit item ids are joined with " | ", and a missing id becomes an empty string. The result
     * is then cut to 100 characters. For example, ids "a1" and "b2" give "a1 | b2". A null items
     * list stores null.
     */
    override fun sendOutfittingDetailsClickEvent(pdpDataSource: PDPDataSource?, outfit: Outfit) {
        pdpDataSource ?: return
        val outfitItems = outfit.items?.joinToString(separator = " | ") {
            it.remoteId.orEmpty()
        }?.take(100)
        val bundle = Bundle()
        Bundle().apply {
            putString("pdp_type", getPDPTypeForFirebase(pdpDataSource))
            putString("outfit_items", outfitItems)
        }.also {
            bundle.putAll(it)
        }
        sendAndLogEvent("outfitting_details_click", bundle)
    }

    override fun sendItemReviewViewEvent(pdpDataBundle: Bundle) {
        sendAndLogEvent("item_review_view", pdpDataBundle)
    }

    override fun sendReviewFilterComplete(filterGroup: String, filterValue: String) {
        Bundle().apply {
            putString("filter_group", filterGroup)
            putString("filter_value", filterValue)
        }.also {
            sendAndLogEvent("review_filter_complete", it)
        }
    }

    override fun sendJoinDeliveryPassEvent() {
        sendAndLogEvent("delivery_pass_join", bundleOf())
    }

    override fun sendDeliveryPassContinueToPXPEvent() {
        sendAndLogEvent("delivery_pass_continue_to_pxp", bundleOf())
    }

    override fun sendDeliveryPassAddressChangeEvent(bundle: Bundle) {
        sendAndLogEvent("delivery_pass_address", bundle)
    }

    /**
     * The new and active account methods share the event name delivery_pass_account. They differ
     * only in the action value.
     */
    override fun sendNewDeliveryPassAccountEvent() {
        sendAndLogEvent("delivery_pass_account", bundleOf("action" to "new"))
    }

    override fun sendActiveDeliveryPassAccountEvent() {
        sendAndLogEvent("delivery_pass_account", bundleOf("action" to "active"))
    }

    override fun sendDeliveryPassOrderSubmitSuccessEvent() {
        sendAndLogEvent("delivery_pass_order_submit_success", bundleOf())
    }

    override fun sendDeliveryPassPXPErrorEvent() {
        sendAndLogEvent("delivery_pass_pxp_error", bundleOf())
    }

    override fun sendDeliveryPassPXPSuccessEvent() {
        sendAndLogEvent("delivery_pass_pxp_success", bundleOf())
    }

    override fun sendBackInStockLinkClickEvent() {
        sendAndLogEvent("back_in_stock_link_click", bundleOf())
    }

    override fun sendBackInStockSubmitEvent(pref: String) {
        bundleOf("back_in_stock_preference" to pref).also {
            sendAndLogEvent("back_in_stock_submit", it)
        }
    }

    override fun sendPreSaleNotifyClickEvent(bundle: Bundle?) {
        sendAndLogEvent("notify_me_click", bundle ?: bundleOf())
    }

    override fun sendPreSaleNotifySubmitEvent(
        bundle: Bundle?,
        marketingOptIn: Boolean,
        email: String?,
    ) {
        val newBundle = Bundle().apply {
            bundle?.let {
                putAll(it)
            }
            // The opt-in choice is sent as marketing_opt_in, as the string "true" or "false".
            putString("marketing_opt_in", marketingOptIn.toString())
        }
        sendAndLogEvent("notify_me_submit", newBundle)
    }

    override fun sendEnterGiveawayEvent(eventName: String) {
        bundleOf("enter" to eventName).also {
            sendAndLogEvent("giveaway_enter", it)
        }
    }

    override fun sendLoyaltyEnrollmentEvent() {
        bundleOf("group_id" to "loyalty").also {
            sendAndLogEvent("join_group", it)
        }
    }

    override fun sendGiveawayDetailsViewEvent(eventName: String) {
        bundleOf("view" to eventName).also {
            sendAndLogEvent("giveaway_view", it)
        }
    }

    override fun sendPushNotificationPromptEvent(
        stock: String,
        touchPoint: String,
        pushStatus: String,
    ) {
        val bundle = Bundle().apply {
            putString("stock", stock)
            putString("push_touchpoint", touchPoint)
            putString("push_status", pushStatus)
        }

        sendAndLogEvent("push_notification_prompt", bundle)
    }

    override fun sendStoreSelectedEvent(storeNumber: String) {
        val bundle = Bundle().apply {
            putString("source", "selectedStore")
            putString("store_number", storeNumber)
        }

        sendAndLogEvent("store_selected", bundle)
    }

    override fun sendSizeGuideClickEvent(sizeGuideSlug: String) {
        bundleOf("size_guide_slug" to sizeGuideSlug).also {
            sendAndLogEvent("item_size_guide_click", it)
        }
    }

    override fun sendDeliveryOptionsViewEvent(skuId: String) {
        val bundle = Bundle().apply {
            putString("label", "Open")
            putString("category", "Product: $skuId")
        }
        sendAndLogEvent("item_delivery_options", bundle)
    }

    override fun sendShippingDetailsViewedEvent() {
        sendAndLogEvent("item_shipping_details", bundleOf())
    }

    /**
     * Returns without sending when data is null. When rootDyData is missing, rec_tray_type and
     * page_type are stored as null and experience_name falls back to "undefined".
     */
    override fun sendRecTrayImpressionEvent(data: RecTrayViewData?, recTrayLayoutType: RecTrayLayoutType?) {
        data ?: return
        val rootDyData = data.rootDyData

        Bundle().apply {
            this.putString("rec_tray_type", rootDyData?.campaignName)
            this.putString("page_type", rootDyData?.pageType?.toString())
            // A null layout type uses the TRAY layout's value, so rec_tray_layout is always set.
            this.putString("rec_tray_layout", recTrayLayoutType?.value ?: RecTrayLayoutType.TRAY.value)

            rootDyData?.campaignName?.let { putString("sf_campaign_name", it) }
            putString("experience_name", rootDyData?.experienceName ?: "undefined")
            rootDyData?.userGroup?.let { putString("user_group", it) }
            // The dedup slot count is sent as a String, and only when it is present.
            rootDyData?.dedupSlotCount?.let { putString("deduplication_count", it.toString()) }
        }.also {
            sendAndLogEvent("view_rec_tray", it)
        }
    }

    /**
     * Returns without sending when data is null. The product parameter is non-null, so item_label
     * always comes from the clicked product.
     */
    override fun sendRecTrayClickEvent(
        data: RecTrayViewData?,
        product: RecTrayViewData.RecTrayProduct,
        recTrayLayoutType: RecTrayLayoutType?,
    ) {
        data ?: return
        val rootDyData = data.rootDyData

        Bundle().apply {
            putString("item_label", product.displayName)
            rootDyData?.decisionId?.let { putString("decisionId", it) }
            product.productDyData?.slotId?.let {
                putString("slotId", it)
            }
            // The campaign name written here is the default for rec_tray_type. If data.recTrayType
            // is set, the next block overwrites the key with that type's value.
            putString("rec_tray_type", rootDyData?.campaignName)
            putString("page_type", rootDyData?.pageType?.toString())
            data.recTrayType?.let { recTrayType ->
                putString("rec_tray_type", recTrayType.value)
                // stl_source is added only for shop-the-look trays that also have a non-null
                // stlSource.
                if (recTrayType == RecTrayViewData.RecTrayType.SHOP_THE_LOOK) {
                    if (data.stlSource != null) {
                        putString("stl_source", data.stlSource)
                    }
                }
            }
            putString("rec_tray_layout", recTrayLayoutType?.value ?: RecTrayLayoutType.TRAY.value)
            rootDyData?.campaignName?.let { putString("sf_campaign_name", it) }
            putString("experience_name", rootDyData?.experienceName ?: "undefined")
            rootDyData?.userGroup?.let { putString("user_group", it) }
        }.also { sendAndLogEvent("select_rec_tray_item", it) }
    }

    /**
     * Unlike the other rec-tray methods, a null data or data source still sends the event. The
     * product parameters are then missing, and the campaign fields fall back to null or
     * "undefined".
     */
    override fun sendRecTrayTabClickEvent(pdpDataSource: PDPDataSource?, data: RecTrayViewData?, tabNumber: String) {
        val rootDyData = data?.rootDyData
        Bundle().apply {
            pdpDataSource?.let { this.putAll(getStandardPdpParamsForFirebase(it)) }
            this.putString("rec_tray_type", rootDyData?.campaignName)
            this.putString("rec_tray_tab", tabNumber)

            rootDyData?.campaignName?.let {
                putString("sf_campaign_name", it)
            }
            putString("experience_name", rootDyData?.experienceName ?: "undefined")

            rootDyData?.userGroup?.let {
                putString("user_group", it)
            }
        }.also {
            sendAndLogEvent("rec_tray_tab_click", it)
        }
    }

    override fun sendRecTrayFailureEvent(campaignName: String?) {
        val bundle = Bundle().apply {
            putString("rec_tray_type", campaignName)
        }
        sendAndLogEvent("rec_tray_failure", bundle)
    }

    /**
     * Uses its own key names, sf_experience, sf_user_group and destinationUrl, rather than the
     * experience_name and user_group keys used by the tile events. The values are stored even when
     * null.
     */
    override fun sendSelectContentForPersonalizedContent(category: String, referenceComponent: UrbnReferenceComponent) {
        val bundle = Bundle().apply {
            this.putString("entry_title", referenceComponent.title)
            this.putString("sf_campaign_name", referenceComponent.campaignName)
            this.putString("event_category", category)
            this.putString("destinationUrl", referenceComponent.destinationLink)
            this.putString("sf_experience", referenceComponent.experienceName)
            this.putString("sf_user_group", referenceComponent.urbnUserGroup?.value)
        }
        sendAndLogEvent("select_content", bundle)
    }

    /**
     * Same parameters as the personalized select_content event, except destinationUrl.
     */
    override fun sendViewContentForPersonalContent(category: String, referenceComponent: UrbnReferenceComponent) {
        val bundle = Bundle().apply {
            this.putString("entry_title", referenceComponent.title)
            this.putString("sf_campaign_name", referenceComponent.campaignName)
            this.putString("event_category", category)
            this.putString("sf_experience", referenceComponent.experienceName)
            this.putString("sf_user_group", referenceComponent.urbnUserGroup?.value)
        }
        sendAndLogEvent("view_content", bundle)
    }

    /**
     * The click and view UGC events send the same three parameters. Only the event name differs:
     * select_content or view_content.
     */
    override fun sendClickUGCEvent(templateId: String) {
        val bundle = Bundle().apply {
            this.putString("content_type", "ugc component")
            this.putString("event_label", "ugc component")
            this.putString("product_template_id", templateId)
        }
        sendAndLogEvent("select_content", bundle)
    }

    override fun sendViewUGCEvent(templateId: String) {
        val bundle = Bundle().apply {
            this.putString("content_type", "ugc component")
            this.putString("event_label", "ugc component")
            this.putString("product_template_id", templateId)
        }
        sendAndLogEvent("view_content", bundle)
    }

    override fun sendUGCCarouselScrollEvent() {
        val bundle = bundleOf()
        sendAndLogEvent("ugc_carousel_arrow_click", bundle)
    }

    override fun sendUGCModalScrollEvent() {
        val bundle = bundleOf()
        sendAndLogEvent("ugc_modal_arrow_click", bundle)
    }

    /**
     * Lets callers send any event name and bundle through the same merge, trim and log path as the
     * named events.
     */
    override fun sendGenericEvent(eventName: String, bundle: Bundle) {
        sendAndLogEvent(eventName, bundle)
    }

    /**
     * Builds the final bundle, sends it to Firebase, and records a readable copy of it in the
     * analytics log.
     */
    private fun sendAndLogEvent(eventName: String, bundle: Bundle) {
        val commonBundle = getCommonParams()
        val finalBundle = Bundle().apply {
            putAll(bundle)
            // Common parameters are added last, and Bundle.putAll replaces keys that already
            // exist. So a shared key such as currency from getStandardPdpParamsForFirebase ends up
            // with the session's currency value.
            putAll(commonBundle)
        }
        // The trimmed copy is used only to build the log text below. It also fills analFailures
        // with the names of the cut keys.
        val sanitizedBundle = sanitizeForFirebase(finalBundle)
        firebase.logEvent(eventName, finalBundle)

        // This has to run before analFailures is cleared on the next line, because the warning
        // lines are read from that list.
        val analyticsString = analyzeLogsForDisplay(sanitizedBundle)

        analFailures.clear()

        // A new IO-dispatcher scope is created for each event, and the database insert runs
        // without waiting for it. Failures go to exceptionHandler, so the caller returns as soon
        // as Firebase has been called.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            insertAnalyticsLog(
                name = eventName,
                parameters = analyticsString,
                type = AnalyticsLog.Type.Firebase,
            )
        }
    }

    /**
     * Null or blank values are skipped completely: no Firebase call and no log entry. An empty
     * string therefore never clears a property through this method.
     */
    override fun setUserProperty(name: String, value: String?) {
        if (!value.isNullOrBlank()) {
            firebase.setUserProperty(name, value)
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                insertAnalyticsLog(
                    name = "Set User Property: $name",
                    parameters = "Value: $value",
                    type = AnalyticsLog.Type.Firebase,
                )
            }
        }
    }

    /**
     * Sets the user's "marketing not enabled" property ([IS_MARKETING_NOT_ENABLED]) to the inverse
     * of [isMarketingEnabled].
     */
    override fun setIsMarketingEnabled(isMarketingEnabled: Boolean) {
        // The value is stored as the text "true" or "false". For example, passing true sets the
        // property to "false".
        firebase.setUserProperty(IS_MARKETING_NOT_ENABLED, isMarketingEnabled.not().toString())
    }

    /**
     * Sends the flag as a plain "true" or "false" string, with no inversion.
     */
    override fun setArePersonalizedAdvertisementsEnabled(arePersonalizedAdvertisementsEnabled: Boolean) {
        firebase.setUserProperty(ARE_PERSONALIZED_ADVERTISEMENTS_ENABLED, arePersonalizedAdvertisementsEnabled.toString())
    }

    /**
     * Marketing consent controls all three advertising consent types together, and analytics
     * consent controls only analytics storage. For example, marketing false with analytics true
     * gives DENIED for ad storage, ad user data and ad personalization, and GRANTED for analytics
     * storage.
     */
    override fun updateConsentSignals(marketingConsent: Boolean, analyticsConsent: Boolean) {
        val adStorageStatus = if (marketingConsent) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }

        val analyticsStatus = if (analyticsConsent) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }

        val consentSettings = mapOf(
            FirebaseAnalytics.ConsentType.AD_STORAGE to adStorageStatus,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to adStorageStatus,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to adStorageStatus,
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsStatus,
        )

        firebase.setConsent(consentSettings)
    }

    /**
     * Copies each entry of the bundle into a new one. Only top-level String values longer than 100
     * characters are changed: a 150-character value keeps its first 100 characters, and its key is
     * added to analFailures. Nested bundles, such as items, are copied as they are, without
     * looking at their contents.
     */
    private fun sanitizeForFirebase(bundle: Bundle): Bundle {
        val newBundle = Bundle()

        bundle.keySet().forEach { key ->
            val value = bundle.get(key)
            if (value is String && value.length > 100) {
                analFailures.add(key)
                newBundle.putString(key, value.take(100))
            } else {
                // Values that are not Strings are copied through bundleOf. That call accepts nulls
                // and the usual Bundle value types, and throws IllegalArgumentException for any
                // other type.
                newBundle.putAll(bundleOf(key to value))
            }
        }

        return newBundle
    }

    /**
     * The output is the JSON-like text of the bundle. If analFailures has entries, a WARNINGS
     * section follows with one line per cut key, for example: * "item_name" was truncated to 100
     * characters.
     */
    private fun analyzeLogsForDisplay(bundle: Bundle): String = buildString {
        // Pretty printing the analytics
        append(bundle.toPrettyJson())

        // Adding warnings if any
        if (analFailures.isNotEmpty()) {
            append('\n')
            append("WARNINGS:")
            append('\n')
            analFailures.forEach { key ->
                append("  * \"$key\" was truncated to 100 characters")
                append('\n')
            }
        }
    }

    /**
     * These are the Firebase user property names used by the marketing and personalized-ads
     * setters. TAG labels the logcat warnings written by exceptionHandler.
     */
    companion object {
        private const val IS_MARKETING_NOT_ENABLED = "mkt_optout_us"
        private const val ARE_PERSONALIZED_ADVERTISEMENTS_ENABLED = "allow_personalized_ads"
        private const val TAG = "FirebaseProvider"
    }
}

/**
 * Writes the bundle as JSON-like text, with two spaces of indentation per nesting level. Keys
 * appear in keySet order. Nested bundles are printed recursively at the next level. Strings are
 * wrapped in quotes as they are, without escaping. Other values use toString. For example, a
 * bundle with a = "x" and n = 3 prints as {, then   "a": "x",, then   "n": 3, then }. An empty
 * bundle prints {}.
 */
fun Bundle.toPrettyJson(indent: Int = 0): String {
    val indentSpace = "  ".repeat(indent)
    val innerIndentSpace = "  ".repeat(indent + 1)

    val keys = this.keySet().toList()
    if (keys.isEmpty()) return "{}"

    return buildString {
        append("{\n")
        keys.forEachIndexed { index, key ->
            val value = this@toPrettyJson.get(key)
            // Every entry gets a trailing comma except the last one, so the closing brace follows
            // a line with no comma.
            val comma = if (index < keys.lastIndex) "," else ""

            append(innerIndentSpace)
            append("\"$key\": ")

            when (value) {
                is Bundle -> {
                    // Recursive call for nested Bundle
                    append(value.toPrettyJson(indent + 1) + comma)
                    append('\n')
                }
                is String -> {
                    append("\"$value\"$comma")
                    append('\n')
                }
                null -> {
                    append("null$comma")
                    append('\n')
                }
                else -> {
                    append("$value$comma")
                    append('\n')
                }
            }
        }
        append(indentSpace + "}")
    }
}

/**
 * The vintage check comes first, so a vintage product that also has family products reports
 * "vintage". When neither case applies, the result is the four-letter string "null", not a Kotlin
 * null.
 */
fun getPDPTypeForFirebase(pdpDataSource: PDPDataSource): String = with(pdpDataSource) {
    when {
        product.isVintage == true -> "vintage"
        product.familyProducts?.isNotEmpty() == true -> "family"
        else -> "null"
    }
}

/**
 * The checks run in order, so the first true flag decides the result. A product that is both a
 * gift card and marketplace reports "physical_giftCard".
 */
fun getItemTypeForFirebase(pdpDataSource: PDPDataSource): String = with(pdpDataSource) {
    when {
        isGiftCard -> "physical_giftCard"
        isEGiftCard -> "eGiftCard"
        isMarketPlace -> "marketplace"
        else -> "regular"
    }
}

/**
 * Builds the item bundle that sendViewPDPEvent nests under items. Several of its keys are
 * camelCase, such as itemId and itemBrand, unlike the snake_case keys in
 * getStandardPdpParamsForFirebase. The price here comes from the low end of the list price range.
 * Null values, such as a missing review count, are kept as null entries.
 */
fun getItemArrayForFirebase(pdpDataSource: PDPDataSource, breadcrumbCategory: String?) = with(pdpDataSource) { bundleOf(
    "item_list" to "pdp",
    "pdp_type" to getPDPTypeForFirebase(this),
    "productStyleNumber" to styleNumber,
    "itemBrand" to brandName,
    "itemType" to getItemTypeForFirebase(this),
    "itemNumReviews" to productResp.reviews?.count,
    "itemId" to itemId,
    "itemName" to title,
    "price" to skuInfo.listPriceLow,
    "item_category" to breadcrumbCategory?.lowercase(),
    "itemVariant" to selectedSecondarySku?.skuId,
    "quantity" to selectedQuantity,
    "product_template_id" to productResp.templateInfo?.templateId
) }

/**
 * Holds the shared product fields that most product-page events copy into their bundles. price
 * uses the selected secondary SKU's list price when a secondary SKU is selected, and the high list
 * price otherwise. currency prefers the seller's currency and falls back to the locale's
 * transactional currency. sendAndLogEvent later overwrites that currency key with the common
 * value.
 */
fun getStandardPdpParamsForFirebase(pdpDataSource: PDPDataSource) = with(pdpDataSource) { bundleOf(
    "pdp_type" to getPDPTypeForFirebase(this),
    "item_type" to getItemTypeForFirebase(this),
    "item_list" to "pdp",
    "item_brand" to brandName,
    "item_name" to title,
    "item_id" to itemId,
    "price" to (if (selectedSecondarySku != null) selectedSecondarySku?.listPrice else skuInfo.listPriceHigh),
    "currency" to (product.sellerInfo?.currency ?: localeManager.localeConfiguration.transactionalCurrency.currencyCode),
    "item_variant" to selectedSecondarySku?.skuId,
    "category" to product.parentCategory?.displayName,
    "product_template_id" to productResp.templateInfo?.templateId
) }
