package com.telvalor.android.analytics.providers.urbn

import com.telvalor.android.models.jackson.MiniCart
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.rectrays.RecTrayResponseData

/**
 * Contract for sending cart, identity and product events to personalization and for fetching rec
 * trays for specific screens.
 */
interface PersonalizationProviderable {
    //region carts syncing

    /**
     * Synchronizes the current cart with the provided [MiniCart] object.
     */
    fun syncCart(miniCart: MiniCart)

    /**
     * Sends a newsletter subscription event for the given profile.
     */
    fun sendNewsletterSubscriptionEvent(profileId: String, emailAddress: String)

    //endregion

    //region identifying users

    /**
     * log into personalization SDK with a GUEST deeplinked user
     *
     * @param hashedEmail: hashed email address of the current profile (shopper).
     */
    fun identifyGuestFromDeepLink(hashedEmail: String)

    /**
     * Same parameters as sendLoginEvent and identifyUser; the separate methods keep sign-up and
     * login as distinct events.
     */
    fun sendSignUpEvent(
        profileId: String,
        emailAddress: String?,
    )

    fun sendLoginEvent(
        profileId: String,
        emailAddress: String?,
    )

    /**
     * Authenticates a registered user into personalization SDK
     *
     * @param profileId: is the id of the authenticated profile.
     * @param emailAddress: email address of the user
     *
     */
    fun identifyUser(profileId: String, emailAddress: String?)

    //endregion

    // region rec trays

    suspend fun getRecTraysForPlp(category: String?): List<RecTrayResponseData>
    /**
     * Both the product id and the slug are supplied to fetch PDP trays.
     */
    suspend fun getRecTraysForPDP(productId: String?, productSlug: String?): List<RecTrayResponseData>
    /**
     * The waitlist, zero-search and order-history screens take no context argument, so their trays
     * depend only on the screen.
     */
    suspend fun getRecTraysForWaitlistConfirm(): List<RecTrayResponseData>
    suspend fun getRecTraysForZeroSearchResults(): List<RecTrayResponseData>
    suspend fun getRecTraysForOrderHistoryDetails(): List<RecTrayResponseData>

    /**
     * Takes no arguments, so any user data it needs must come from the implementation's own state.
     */
    fun sendAppUserEvent()

    /**
     * User has selected a PDP product color to view
     *
     * @param pdpDataSource: is the product object that has been viewed
     */
    fun sendOnColorChangedEvent(pdpDataSource: PDPDataSource?)

    /**
     * User has selected a PDP product size to view
     *
     * @param pdpDataSource: is the product object that has been viewed
     */
    fun sendOnSizeChangedEvent(pdpDataSource: PDPDataSource?)

    /**
     * User has added a product to the cart
     *
     * @param pdpDataSource: is the product object that has been added
     */
    fun sendAddToCartEvent(pdpDataSource: PDPDataSource?)

    /**
     * User has added a product to the wishlist
     *
     * @param pdpDataSource: is the product object that has been added
     */
    fun sendAddToWishListEvent(pdpDataSource: PDPDataSource?)

    /**
     * User has added a wishlist heart to the product
     *
     * @param productId: is productId of the hearted item
     */
    fun sendHeartedEvent(productId: String)

    /**
     * User has searched for a keyword
     *
     * @param searchTerm: is the searched product term
     */
    fun sendKeywordSearch(searchTerm: String)

    /**
     * User has clicked a rec tray item
     *
     * @param slotId: slot that is set when establishing the source of the rec tray
     * @param (optional) variationId: variation id of the clicked rec tray item
     */
    fun sendRecTrayItemClickEvent(slotId: String?, variationId: Int? = null)

    /**
     * Send analytic stating user has clicked a personal content article/item
     *
     * @param decisionId: is the decision id of the clicked content
     * @param variationId: is the variation id of the clicked content
     */
    fun sendPersonalContentClick(
        decisionId: String?,
        variationId: Int? = null,
    )

    //endregion

    /**
     * Initializes personalization for the current session
     */
    suspend fun initializePersonalization()
    /**
     * Non-suspending variant for callers without a coroutine; failures cannot be returned to the
     * caller.
     */
    fun initializePersonalizationAsync()

    /**
     * Logs the current user out of personalization
     */
    suspend fun logoutUser()
}
