/*
 * Sends Interaction Studio in-page events for add-to-cart, login, account creation, search,
 * favorite and share actions. Each public method builds an InteractionStudioEvent with a Source
 * holding a page type, the locale and the fixed Web channel. The event also carries the shared
 * flags and a user from ISEventAttributesFactory, and is then handed to sendInPageEvent. That
 * method drops the event when marketing consent is missing, picks the site group, resolves the
 * data set from the configuration and posts through the unauthenticated service. Send failures are
 * logged instead of thrown, so callers do not see them.
 */
package com.telvalor.android.repository

import com.telvalor.android.data.helper.AnalyticsHelper
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.environments.InteractionStudioEnvironment
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.models.moshi.InteractionStudioEvent
import com.telvalor.android.models.moshi.InteractionStudioUser
import com.telvalor.android.models.moshi.ProductWrapper
import com.telvalor.android.service.InteractionStudioUnauthenticatedService
import com.telvalor.android.utility.SalesforceHelper

/**
 * This class is intended for sending InPage events to InteractionStudio
 */
class InteractionStudioInPageRepository(private val configuration: Configuration,
                                        private val salesforceHelper: SalesforceHelper,
                                        private val oneTrustHelper: OneTrustHelper,
                                        private val attributesFactory: ISEventAttributesFactory,
                                        private val unauthenticatedService: InteractionStudioUnauthenticatedService
) {
    /**
     * Shared by every event sent from this repository.
     */
    private val flags: InteractionStudioEvent.Flags = InteractionStudioEvent.Flags(true, false)

    private val channel: InteractionStudioEvent.Channel = InteractionStudioEvent.Channel.Web

    /**
     * Delegates on each read, so every event picks up the current consent, signed-in user and
     * token.
     */
    private val user: InteractionStudioUser
        get() = attributesFactory.user

    private val locale: String
        get() = attributesFactory.locale

    suspend fun sendAddToCart(productId: String, price: String, quantity: Int, colorCode: String) {
        val source = InteractionStudioEvent.Source("pdp", locale, channel)

        val product = InteractionStudioEvent.Product(
                InteractionStudioEvent.Product.isProductId(productId, colorCode),
                price.toDouble(),
                quantity)
        // The cart wraps this single product through ProductWrapper.factory.
        val cart = InteractionStudioEvent.Cart(ProductWrapper.factory(product))
        val analyticsData = InteractionStudioEvent(
                action = "CartAdd",
                itemAction = "Add To Cart",
                source = source,
                flags = flags,
                user = user,
                cart = cart)

        sendInPageEvent(analyticsData)
    }

    suspend fun sendLoginEvent(user: User) {
        val source = InteractionStudioEvent.Source("login", locale, channel)
        // Shadows the parameter with a user built from the given User, not from the user stored in
        // UserManager.
        val user = attributesFactory.user(user)

        val analyticsData = InteractionStudioEvent(
                action = "Login",
                source = source,
                flags = flags,
                user = user
        )

        sendInPageEvent(analyticsData)
    }

    suspend fun sendCreateAccountEvent(user: User) {
        // No page type is passed here, unlike the other events, so Source uses its own default for
        // it.
        val source = InteractionStudioEvent.Source(locale = locale, channel = channel)
        val user = attributesFactory.user(user)

        val analyticsData = InteractionStudioEvent(
                action = "CreateAccount",
                source = source,
                flags = flags,
                user = user
        )

        sendInPageEvent(analyticsData)
    }

    suspend fun sendInPageSearchEvent(pageType: String) {
        // The caller chooses the page type, while the product events use the fixed "pdp".
        val source = InteractionStudioEvent.Source(pageType, locale, channel)
        val analyticsData = InteractionStudioEvent(
                action = "Search",
                source = source,
                flags = flags,
                user = user
        )
        sendInPageEvent(analyticsData)
    }

    suspend fun sendInPageLikeEvent(productId: String, colorCode: String) {
        val source = InteractionStudioEvent.Source("pdp", locale, channel)
        val product = InteractionStudioEvent.Product(
                productId = InteractionStudioEvent.Product.isProductId(productId, colorCode))
        // Favorite and share events carry the product under catalog instead of cart, with no price
        // or quantity.
        val catalog = InteractionStudioEvent.Catalog(product = product)
        val analyticsData = InteractionStudioEvent(
                action = "Favorite",
                itemAction = "Favorite",
                source = source,
                flags = flags,
                user = user,
                catalog = catalog)

        sendInPageEvent(analyticsData)
    }

    suspend fun sendInPageShareEvent(productId: String, colorCode: String) {
        val source = InteractionStudioEvent.Source("pdp", locale, channel)
        val product = InteractionStudioEvent.Product(
                productId = InteractionStudioEvent.Product.isProductId(productId, colorCode))
        val catalog = InteractionStudioEvent.Catalog(product = product)
        val analyticsData = InteractionStudioEvent(
                action = "Share",
                itemAction = "Share",
                source = source,
                flags = flags,
                user = user,
                catalog = catalog)

        sendInPageEvent(analyticsData)
    }

    private suspend fun sendInPageEvent(event: InteractionStudioEvent) {
        // Returns before any site lookup or network call, so without consent the event built by
        // the caller is discarded.
        if (!oneTrustHelper.isConsentedForGroup(OneTrustHelper.ConsentGroup.Marketing.groupId)) return

        // use non null site for inpage calls if we cannot get the true SFMC site.
        val site = salesforceHelper.getSiteGroupValue() ?: "uo-us"

        try {
            // The data set lookup and the send both sit inside the try, so a failure in either is
            // logged through AnalyticsHelper and swallowed.
            val dataSet = InteractionStudioEnvironment.dataSet(configuration, site)
            unauthenticatedService.sendInPageEvent(dataSet, event)
        } catch (ex: Exception) {
            AnalyticsHelper.logHandledException(ex)
        }
    }
}
