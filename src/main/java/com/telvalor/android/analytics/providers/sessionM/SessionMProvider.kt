/*
 * Builds SessionM page-view and cart-add events from product, category and session data and sends
 * them in the background. Each public log method fills a SessionMEvent with its page-specific
 * fields plus shared locale, cart, token and user fields, then passes it to sendAndLogEvent. That
 * method does nothing when shopHelper.newUORewardsAndroid is set. Otherwise it stores a numbered,
 * readable copy of the event through insertAnalyticsLog, posts the event through
 * SessionMRepository, and stores a second entry if the call returns a general failure. Exceptions
 * thrown inside the coroutine go to Embrace and Logcat instead of being rethrown.
 */
package com.telvalor.android.analytics.providers.sessionM

import android.util.Log
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.auth.TokenRepo
import com.telvalor.apiservices.routes.loyalty.SessionMRepository
import com.telvalor.apiservices.routes.loyalty.models.SessionMEvent
import io.embrace.android.embracesdk.Embrace
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Locale, cart count, token tracer and user profile are read when each log method is called, so
 * every event carries the session state of that moment.
 */
class SessionMProvider(
    private val sessionMRepository: SessionMRepository,
    private val localeManager: LocaleManager,
    private val session: Session,
    private val insertAnalyticsLog: InsertAnalyticsLog,
    private val configuration: Configuration,
    private val shopHelper: ShopHelper
) : SessionMProviderable {

    companion object {
        /**
         * Used both as the Logcat tag and as the prefix of the Embrace breadcrumb.
         */
        private const val TAG = "SessionMProvider"
    }

    override fun logPDPView(pdp: PDPDataSource, breadcrumb: String?) {
        // A breadcrumb of "a,b" becomes productIds ["a", "b"], and a null breadcrumb stays null. A
        // locale of "en-US" is sent as "en_US". If urbanOptions is null, the interpolated
        // productURL starts with the text "null".
        val sessionMEvent = SessionMEvent(
            sessionMEventType = "page_view",
            pageId = "pdp:${pdp.productId}",
            pageCategory = "product",
            productIds = breadcrumb?.split(','),
            productURLPath = pdp.productId,
            skuImageUrl = pdp.carouselImages.firstOrNull(),
            skuName = pdp.title,
            productURL = "${configuration.urbanOptions?.requestDomain}/shop/${pdp.productSlug}",
            productCode = pdp.product.productSlug,
            skuDiscountStatus = pdp.selectedSecondarySku?.markdownState ?: "NONE",
            topLevelCategoryId = pdp.product.parentCategory?.id,
            topLevelCategoryName = pdp.product.parentCategory?.displayName,
            siteId = localeManager.localeConfiguration?.siteId,
            currencyCode = localeManager.localeConfiguration?.transactionalCurrency?.currency?.currencyCode,
            language = localeManager.localeConfiguration?.selectedLanguage?.locale?.replace("-", "_"),
            deviceType = "android",
            cartCount = session.currentCartCount,
            tokenId = TokenRepo.currentToken?.tracer,
            userExternalId = if (session.currentUser.isGuest) {
                // Guests are sent without an external id; signed-in users send their profile id,
                // which may itself be null.
                null
            } else {
                session.currentUser.userProfile?.profileId
            }
        )

        sendAndLogEvent("View PDP", sessionMEvent)
    }

    override fun logCategoryView(pageId: String?) {
        // pageId is reused as pageCategory, whereas logPLPView always sends "category".
        val sessionMEvent = SessionMEvent(
            sessionMEventType = "page_view",
            pageId = pageId,
            pageCategory = pageId,
            siteId = localeManager.localeConfiguration?.siteId,
            currencyCode = localeManager.localeConfiguration?.transactionalCurrency?.currency?.currencyCode,
            language = localeManager.localeConfiguration?.selectedLanguage?.locale?.replace("-", "_"),
            deviceType = "android",
            cartCount = session.currentCartCount,
            tokenId = TokenRepo.currentToken?.tracer,
            userExternalId = if (session.currentUser.isGuest) {
                null
            } else {
                session.currentUser.userProfile?.profileId
            }
        )

        sendAndLogEvent("Catalog page-view", sessionMEvent)
    }

    override fun logPLPView(pageId: String?) {
        val sessionMEvent = SessionMEvent(
            sessionMEventType = "page_view",
            pageId = pageId,
            pageCategory = "category",
            siteId = localeManager.localeConfiguration?.siteId,
            currencyCode = localeManager.localeConfiguration?.transactionalCurrency?.currency?.currencyCode,
            language = localeManager.localeConfiguration?.selectedLanguage?.locale?.replace("-", "_"),
            deviceType = "android",
            cartCount = session.currentCartCount,
            tokenId = TokenRepo.currentToken?.tracer,
            userExternalId = if (session.currentUser.isGuest) {
                null
            } else {
                session.currentUser.userProfile?.profileId
            }
        )

        sendAndLogEvent("PLP page_view", sessionMEvent)
    }

    override fun logAddToCart(pdp: PDPDataSource, breadcrumb: String?) {
        // salePrice takes precedence over listPrice; if the selected SKU or both prices are null,
        // toString gives the text "null". productId comes from the selected secondary SKU, while
        // productURLPath uses pdp.productId.
        val sessionMEvent = SessionMEvent(
            sessionMEventType = "cart_add",
            productId = pdp.selectedSecondarySku?.skuId,
            productURLPath = pdp.productId,
            productIds = breadcrumb?.split(','),
            skuImageUrl = pdp.carouselImages.firstOrNull(),
            skuName = pdp.title,
            skuBrand = pdp.product.brand,
            productURL = "${configuration.urbanOptions?.requestDomain}/shop/${pdp.productSlug}",
            productCode = pdp.product.productSlug,
            skuPrice = (pdp.selectedSecondarySku?.salePrice ?: pdp.selectedSecondarySku?.listPrice).toString(),
            skuDiscountStatus = pdp.selectedSecondarySku?.markdownState ?: "NONE",
            topLevelCategoryId = pdp.product.parentCategory?.id,
            topLevelCategoryName = pdp.product.parentCategory?.displayName,
            siteId = localeManager.localeConfiguration?.siteId,
            currencyCode = localeManager.localeConfiguration?.transactionalCurrency?.currency?.currencyCode,
            language = localeManager.localeConfiguration?.selectedLanguage?.locale?.replace("-", "_"),
            deviceType = "android",
            cartCount = session.currentCartCount,
            tokenId = TokenRepo.currentToken?.tracer,
            userExternalId = if (session.currentUser.isGuest) {
                null
            } else {
                session.currentUser.userProfile?.profileId
            }
        )

        sendAndLogEvent("Add To Cart", sessionMEvent)
    }

    private fun sendAndLogEvent(logTag: String, sessionMEvent: SessionMEvent) {
        // While this flag is true, none of the four event types is logged locally or sent.
        if (shopHelper.newUORewardsAndroid) return

        // The handler receives exceptions thrown in the block, adds a breadcrumb, reports the
        // exception to Embrace and writes a warning, so they are not rethrown.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, exception ->
            Embrace.getInstance().addBreadcrumb("$TAG Exception")
            Embrace.getInstance().logException(exception)
            Log.w(TAG, "Exception", exception)
        }) {
            // The local entry is written before the network call, so the attempt is recorded even
            // when sending fails or throws.
            insertAnalyticsLog(logTag, sanitizeLogForDisplay(sessionMEvent), AnalyticsLog.Type.SessionM)

            // Only ApiResult.Failure.General adds a failure entry, using the throwable's message
            // or "Unknown"; any other result is ignored.
            when (val response = sessionMRepository.logEvent(sessionMEvent)) {
                is ApiResult.Failure.General -> insertAnalyticsLog(
                    "$logTag Failure",
                    response.throwable.message ?: "Unknown",
                    AnalyticsLog.Type.SessionM
                )
                else -> Unit
            }
        }
    }

    // Lists the event's fields one per line, numbered from 1
    private fun sanitizeLogForDisplay(sessionMEvent: SessionMEvent): String {
        // count is incremented before each use, so numbering starts at 1.
        var count = 0

        // For example, "SessionMEvent(a=1, b=2)" becomes "1.a=1" and "2. b=2" on separate lines,
        // keeping the space after the comma. Every ")" is removed, and a comma inside a value also
        // starts a new numbered line.
        return sessionMEvent.toString()
            .replace("SessionMEvent(", "")
            .replace(")", "")
            .split(",")
            .joinToString("\n") { "${++count}.$it" }
    }
}
