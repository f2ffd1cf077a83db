/*
 * Declares the analytics calls the app makes, grouped by screen or feature. Each call takes either
 * ready-built Android Bundles of parameters or app model objects that an implementation turns into
 * event parameters. The only method with a body is onEvent, which sends a FirebaseEventable's own
 * name and bundle through sendGenericEvent. An implementation therefore handles those events by
 * writing sendGenericEvent alone. Consent and user-property setters sit beside the event methods,
 * and nothing in the interface sets an order between them and the sends.
 */
package com.telvalor.android.analytics.providers.firebase

import android.os.Bundle
import com.telvalor.android.models.jackson.UrbnNavigationItem.Seo.Curation
import com.telvalor.android.models.jackson.UrbnReferenceComponent
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.models.moshi.Outfit
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.RecTrayLayoutType
import com.telvalor.android.plp.filter.models.PLPRefinement
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.Analytics

/**
 * Implementers must override every method except onEvent. Kotlin does not let an override restate
 * a default argument, so the null defaults declared here apply to every call made through this
 * type.
 */
interface FirebaseProviderable {
    // Properties
    fun setIsMarketingEnabled(isMarketingEnabled: Boolean)
    /**
     * Takes a bare flag and returns nothing. It is declared apart from updateConsentSignals, which
     * takes marketing and analytics consent together, so an implementation decides how the two
     * paths combine.
     */
    fun setArePersonalizedAdvertisementsEnabled(arePersonalizedAdvertisementsEnabled: Boolean)

    // Update user properties
    fun setUserProperty(name: String, value: String?)
    /**
     * optionalBundle defaults to null, so screen views that only need a name and page type are
     * made with two arguments. Implementations must accept a missing bundle.
     */
    fun logScreenView(
        analyticScreenName: String,
        pageType: String,
        optionalBundle: Bundle? = null
    )

    // ###################
    // Generic
    // ###################
    // Use Custom Generic Event when we don't need a parameter value
    fun sendGenericEvent(eventName: String, bundle: Bundle)

    // Events that carry their own name and parameters
    fun onEvent(event: FirebaseEventable) = sendGenericEvent(event.firebaseEventArguments.name, event.firebaseEventArguments.bundle)

    // Set when we have any updates to tracking consent
    fun updateConsentSignals(marketingConsent: Boolean, analyticsConsent: Boolean)

    // ###################
    // Pre Login
    // ###################

    fun sendViewLoginEvent(emailOrPhone: String)

    /**
     * Takes no contact value, while the other pre-login views and clicks around it take
     * emailOrPhone.
     */
    fun sendViewSignUpEvent()

    fun sendSignInNextClickEvent(emailOrPhone: String)

    fun sendOTPViewedEvent(emailOrPhone: String)

    fun sendOTPFormSubmitEvent(emailOrPhone: String)

    fun sendEmailOTPInsteadClickEvent(emailOrPhone: String)

    fun sendResendOTPEvent(emailOrPhone: String)

    fun sendLoginSuccessEvent(emailOrPhone: String)

    /**
     * Unlike sendLoginSuccessEvent, neither this failure nor the following success event carries
     * the user's email or phone.
     */
    fun sendSignInFailureEvent()

    fun sendSignInSuccessEvent()

    /**
     * The OTP method and label arrive as free strings, so the caller chooses their values.
     */
    fun sendOTPSubmittedEvent(method: String, label: String)

    // ###################
    // Cart
    // ###################
    fun sendCartConfirmContinueShoppingEvent()

    fun sendCartConfirmViewCartEvent()


    // ###################
    // Review Engagement
    // ###################
    fun sendReviewFilterComplete(filterGroup: String, filterValue: String)

    // ###################
    // Write Review
    // ###################
    fun sendWriteReviewStartEvent(bundle: Bundle?)
    /**
     * Start and complete both accept a null bundle, so an implementation must send or skip the
     * event without parameters.
     */
    fun sendWriteReviewCompleteEvent(bundle: Bundle?)
    /**
     * Takes no parameters at all, unlike the start and complete events above it.
     */
    fun sendWriteReviewEngagementEvent()

    // ###################
    // PLP
    // ###################
    fun sendViewSearchResultsEvent(
        sourceScreen: String?,
        searchTerm: String,
        results: Int,
        searchType: String,
        pageType: String,
        a15RecResponseId: String? = null
    )

    fun sendSortStartEvent()
    fun sendSortCompleteEvent(sortBundle: Bundle)
    fun sendFilterStartEvent()
    /**
     * Overloaded with the next method on the refinement type. Kotlin picks the overload from the
     * argument's static type at compile time, and both parameters are non-null.
     */
    fun sendFilterCompleteEvent(refinement: PLPRefinement)
    fun sendFilterCompleteEvent(refinement: UrbnRefinement)
    fun sendFilterResetEvent()

    // ###################
    // Visual Search
    // ###################
    fun sendVisualSearchPhotoSelectionEvent(photoSelection: String, pageType: String)

    // ###################
    // Navigation
    // ###################
    fun sendViewItemListEvent(
        screenName: String,
        pageType: String,
        pageNumber: Int,
        curationId: String?,
        curationName: String?,
        breadcrumb: String? = null
    )

    // ###################
    // PDP
    // ###################
    fun sendViewPDPEvent(
        pdpDataSource: PDPDataSource,
        breadcrumb: String?,
        curation: Curation?
    )

    /**
     * Every PDP event taking PDPDataSource? must tolerate null and still decide whether to send.
     */
    fun sendSkuChangeEvent(pdpDataSource: PDPDataSource?)
    fun sendColorChangeEvent(pdpDataSource: PDPDataSource?)
    fun sendFitSizeFitExpandedEvent(pdpDataSource: PDPDataSource?)
    fun sendProductHeartedEvent(pdpDataSource: PDPDataSource?)
    fun sendProductUnHeartedEvent(pdpDataSource: PDPDataSource?)
    fun sendMoreDetailsClickEvent(pdpDataSource: PDPDataSource?)
    fun sendShippingDetailsViewedEvent()
    fun sendProductReviewsImpression(pdpDataSource: PDPDataSource?)
    fun sendMoreReviewPhotosCarouselClick(pdpDataSource: PDPDataSource?)
    fun sendSeeAllReviewsClickEvent(pdpDataSource: PDPDataSource?)
    /**
     * Keyed by a bare SKU string rather than the PDP data source that its neighbours take.
     */
    fun sendDeliveryOptionsViewEvent(skuId: String)
    fun sendEnvironmentalAccordionExpandedEvent()
    fun sendReviewPhotoClickEvent(pdpDataSource: PDPDataSource?)
    /**
     * addToCartSource is required while breadcrumb may be null. clickedStickyATC separates the two
     * add-to-cart entry points in one event.
     */
    fun sendAddToCartEvent(
        pdpDataSource: PDPDataSource?,
        clickedStickyATC: Boolean,
        breadcrumb: String?,
        addToCartSource: String
    )

    fun sendAddToWishListEvent(pdpDataSource: PDPDataSource?, breadcrumb: String?)
    fun sendShareEvent(pdpDataSource: PDPDataSource?, url: String)
    fun sendSizeGuideClickEvent(sizeGuideSlug: String)
    /**
     * The tapped product is required, but the tray data and layout type may be null, so an
     * implementation must fill tray-level parameters defensively.
     */
    fun sendRecTrayClickEvent(
        data: RecTrayViewData?,
        product: RecTrayViewData.RecTrayProduct,
        recTrayLayoutType: RecTrayLayoutType?
    )

    fun sendRecTrayFailureEvent(campaignName: String?)
    /**
     * The tab position is passed as a String rather than an Int.
     */
    fun sendRecTrayTabClickEvent(
        pdpDataSource: PDPDataSource?,
        data: RecTrayViewData?,
        tabNumber: String
    )

    fun sendRecTrayImpressionEvent(data: RecTrayViewData?, recTrayLayoutType: RecTrayLayoutType?)

    // ###################
    // Outfit an Look
    // ###################
    fun sendOutfittingViewEvent(pdpDataSource: PDPDataSource?)
    fun sendOutfittingJumpLinkClickEvent(pdpDataSource: PDPDataSource?)
    fun sendOutfittingArrowClickEvent(pdpDataSource: PDPDataSource?)
    /**
     * The outfit is required even though the PDP source may be null.
     */
    fun sendOutfittingDetailsClickEvent(pdpDataSource: PDPDataSource?, outfit: Outfit)

    // ###################
    // Delivery Pass
    // ###################
    fun sendNewDeliveryPassAccountEvent()
    fun sendActiveDeliveryPassAccountEvent()
    fun sendJoinDeliveryPassEvent()
    fun sendDeliveryPassOrderSubmitSuccessEvent()
    /**
     * The only delivery-pass method that takes caller-built parameters. Its bundle is non-null.
     */
    fun sendDeliveryPassAddressChangeEvent(bundle: Bundle)
    fun sendDeliveryPassContinueToPXPEvent()
    fun sendDeliveryPassPXPSuccessEvent()
    fun sendDeliveryPassPXPErrorEvent()

    // ###################
    // Store Live
    // ###################
    fun sendStoreSelectedEvent(storeId: String)
    fun sendBackInStockSubmitEvent(pref: String)
    fun sendBackInStockLinkClickEvent()

    // ###################
    // Pre Sale Notify
    // ###################
    fun sendPreSaleNotifyClickEvent(bundle: Bundle?)
    /**
     * email may be null even when marketingOptIn is true, so an implementation must not assume an
     * address exists.
     */
    fun sendPreSaleNotifySubmitEvent(
        bundle: Bundle?,
        marketingOptIn: Boolean,
        email: String?
    )

    // ###################
    // Deep Links
    // ###################
    fun sendAppOpenByDeepLinkEvent(deepLinkPath: String)
    /**
     * This method and the next take the same deepLinkPath as sendAppOpenByDeepLinkEvent. Each
     * implementation extracts what it needs from that one path.
     */
    fun sendMarketingParametersEvent(deepLinkPath: String)
    fun sendCampaignDetailsEvent(deepLinkPath: String)

    // ###################
    // Enter Sweepstakes
    // ###################
    fun sendViewUGCEvent(templateId: String)
    fun sendUGCCarouselScrollEvent()
    fun sendUGCModalScrollEvent()
    fun sendClickUGCEvent(templateId: String)
    /**
     * The event name is supplied by the caller here and in the next method, rather than fixed by
     * the method.
     */
    fun sendEnterGiveawayEvent(eventName: String)
    fun sendGiveawayDetailsViewEvent(eventName: String)

    fun sendPushNotificationPromptEvent(
        stock: String,
        touchPoint: String,
        pushStatus: String
    )

    fun sendItemReviewViewEvent(pdpDataBundle: Bundle)

    fun sendNavigationClickEvent(
        valueClicked: String,
        parentCategory: String?,
        eventLabel: String,
        shopOrExplore: String,
        pageType: String,
        eventCategory: String
    )
    /**
     * analytics defaults to null, and both identifiers are nullable, so an implementation may see
     * no data at all.
     */
    fun sendViewContentFromNavigationClick(contentId: String?, contentType: String?, analytics: Analytics? = null)
    /**
     * Only contentID may be null. Destination, position label and module type are always supplied.
     */
    fun sendContentClickEvent(contentID: String?, destination: String, positionLabel: String, moduleType: String)

    fun sendLoyaltyEnrollmentEvent()

    fun sendSelectContentForPersonalizedContent(catalog: String, referenceComponent: UrbnReferenceComponent)
    fun sendViewContentForPersonalContent(category: String, referenceComponent: UrbnReferenceComponent)

    /**
     * The Explore trio and the Shop Home trio below share identical signatures, one for navigation
     * clicks, one for views and one for selections.
     */
    fun sendExploreTileNavigationClickEvent(tile: Tile, navigation: Tile.Navigation)
    fun sendExploreTileContentViewEvent(tile: Tile)
    fun sendExploreContentSelectEvent(tile: Tile, navigation: Tile.Navigation)

    fun sendShopHomeTileNavigationClickEvent(tile: Tile, navigation: Tile.Navigation)
    fun sendShopHomeTileContentViewEvent(tile: Tile)
    fun sendShopHomeContentSelectEvent(tile: Tile, navigation: Tile.Navigation)

    /**
     * Gateway tiles have only a view event, with no click or select method.
     */
    fun sendGatewayTileContentViewEvent(tile: Tile)

    // CATEGORY TILE CONTENT VIEW EVENT
    fun sendCategoryTileContentViewEvent(tile: Tile)

}
