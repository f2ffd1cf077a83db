/*
 * Declares the Interaction Studio calls the app makes. Four suspend page-view calls return rec
 * tray data for display, and the plain calls report events, impressions and clicks without
 * returning anything. Each implementation decides how these are sent.
 */
package com.telvalor.android.analytics.providers.interactionStudio

import com.telvalor.android.models.jackson.UrbnReferenceModule
import com.telvalor.android.analytics.providers.interactionStudio.ProductTrayResponseData
import com.telvalor.android.analytics.providers.interactionStudio.RecTrayViewData
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent

interface InteractionStudioProviderable {
    suspend fun sendPdpViewEventForTrays(productId: String?, productIdPlusColorCode: String?, merchClass: String?): List<ProductTrayResponseData>
    suspend fun sendGenericContentEvent(slug: String?, referenceModules: List<UrbnReferenceModule>?): List<ProductTrayResponseData>
    suspend fun sendOrderDetailsViewEvent(): List<ProductTrayResponseData>
    suspend fun sendNoSearchResultsPageViewEvent(): List<ProductTrayResponseData>
    /**
     * The default body does nothing, and InteractionStudioProvider does not override it, so
     * calling it there sends no event.
     */
    fun sendShopHomeView() { }
    fun sendLoginEvent()
    fun sendCategoryGatewayEvent(slug: String?)
    fun sendExploreHomeView()
    fun sendContentModuleClick(experience: String, isControl: Boolean)
    fun sendContentModuleImpression(experience: String, isControl: Boolean)
    fun sendPdpColorChangeEvent(productId: String?)
    fun sendOnFavoriteEvent(styleNumber: String, pageType: InteractionStudioEvent.PageType, analyticsContext: String?)
    fun sendWishlistViewEvent()
    fun sendRecTrayDisplayEvent(recTrayViewData: RecTrayViewData?)
    fun sendRecTrayClickEvent(trayProduct: RecTrayViewData.RecTrayProduct)
    fun sendSearchTermEvent(searchPageType: String)
    fun sendCatalogCategoryView(slug: String?)
    fun sendShareProductEvent(completeProductId: String?)
}
