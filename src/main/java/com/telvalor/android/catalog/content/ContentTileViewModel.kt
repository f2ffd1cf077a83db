/*
 * Loads content tiles for a category or a gateway and publishes the results through the base
 * class's tileList, showProgress and errorMessage. fetchTiles first checks the repository cache
 * under a prefixed key and stops there on a hit. On a miss it builds a request with the
 * Interaction Studio user, best match and locale, then calls the repository. On success it also
 * requests recommendation tray data for the received tiles. A non-empty category slug always takes
 * precedence over the gateway slug.
 */
package com.telvalor.android.catalog.content

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.CatalogRepositable
import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.product.ProductRepositable
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContentTileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localeManager: LocaleManager,
    private val catalogRepository: CatalogRepositable,
    private val productRepository: ProductRepositable,
    private val getInteractionStudioEventUser: GetInteractionStudioEventUser,
    private val getInteractionStudioBestMatch: GetInteractionStudioBestMatch,
    shopHelper: ShopHelper
) : BaseContentTileViewModel(
    localeManager,
    productRepository,
    shopHelper,
) {

    companion object {
        const val TAG = "ContentTileViewModel"
        const val CONTENT_TITLE = "Content.Title"
        const val CONTENT_CATEGORY_SLUG = "Content.CategorySlug"
        const val CONTENT_GATEWAY_SLUG = "Content.GatewaySlug"
    }

    /**
     * Missing keys become "", so the slugs are never null and the isNullOrEmpty checks below only
     * test for emptiness.
     */
    val categorySlug = savedStateHandle.get<String>(CONTENT_CATEGORY_SLUG) ?: ""
    val gatewaySlug = savedStateHandle.get<String>(CONTENT_GATEWAY_SLUG) ?: ""

    override fun fetchTiles() {
        viewModelScope.launch(exceptionHandler) {
            showProgress.value = true

            // Cache key example: category slug "shoes" gives "categoryDetails-shoes". With both
            // slugs empty, the key is "gatewayDetails-" with nothing after the dash.
            val slug = if (!categorySlug.isNullOrEmpty()) "categoryDetails-$categorySlug" else "gatewayDetails-$gatewaySlug"
            val cachedResponse = catalogRepository.getCachedContentTiles(slug)
            // A cache hit skips both the network call and fetchAllRecTrayData, so cached tiles get
            // no tray fetch from this method.
            if (cachedResponse != null) {
                tileList.value = cachedResponse.tiles.orEmpty()
                showProgress.value = false
                return@launch
            }

            val request = ContentTileRequest(
                interactionStudioDetails = ContentTileRequest.InteractionStudioDetails(
                    user = getInteractionStudioEventUser.invoke(),
                    lang = localeManager.localeConfiguration.selectedLanguage.locale,
                    channel = "android",
                    bestMatch = getInteractionStudioBestMatch.invoke()
                ),
                languageLocale = localeManager.localeConfiguration.selectedLanguage.locale,
                gatewaySlug = gatewaySlug,
                categorySlug = categorySlug
            )
            // This uses the same precedence as the cache key prefix: category wins whenever its
            // slug is non-empty.
            val callType = if (categorySlug.isNullOrEmpty()) "gatewayDetails" else "categoryDetails"

            when (val response = catalogRepository.fetchContentTiles(request, callType)) {
                is ApiResult.Response -> {
                    val receivedTiles = response.body.tiles.orEmpty()
                    tileList.value = receivedTiles
                    // Tray data is requested only for a fresh response, after tileList already
                    // holds the tiles.
                    fetchAllRecTrayData(receivedTiles)
                }
                is ApiResult.Failure.General -> {
                    errorMessage.value = response.throwable.message
                }
                is ApiResult.Failure.Network -> {
                    errorMessage.value = response.exception.message
                }
            }

            // This line runs after a success or either failure. An exception thrown inside the
            // launch goes to exceptionHandler and skips this line.
            showProgress.value = false
        }
    }
}
