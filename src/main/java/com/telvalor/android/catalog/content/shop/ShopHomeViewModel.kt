/*
 * Loads the shop home's content tiles for the base tile view model. It reuses the repository's
 * cached response when one exists and the A/B flag it was stored under matches the current one;
 * otherwise it builds a request and calls the API. Only the first sub-brand's tiles are shown, and
 * each non-fallback load also fetches rec tray data for those tiles. Empty responses and API
 * failures switch to the tiles supplied by the shop helper, and an error message is set only when
 * those are empty too.
 */
package com.telvalor.android.catalog.content.shop

import androidx.lifecycle.viewModelScope
import com.telvalor.android.catalog.content.BaseContentTileViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser
import com.telvalor.android.dynamic.ABTestManager
import com.telvalor.android.extensions.getShopHomeFallbackTiles
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.CatalogRepositable
import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import com.telvalor.apiservices.routes.product.ProductRepositable
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShopHomeViewModel @Inject constructor(
    private val localeManager: LocaleManager,
    private val catalogRepository: CatalogRepositable,
    private val productRepositable: ProductRepositable,
    private val getInteractionStudioEventUser: GetInteractionStudioEventUser,
    private val getInteractionStudioBestMatch: GetInteractionStudioBestMatch,
    private val shopHelper: ShopHelper,
    private val abManager: ABTestManager,
) : BaseContentTileViewModel(localeManager, productRepositable, shopHelper) {
    override fun fetchTiles() {
        viewModelScope.launch(exceptionHandler) {
            // The flag is read first because it decides whether the cache is still valid and also
            // tells the API which tile set to return.
            val isNewEnabled = abManager.canShowShopHomeNew()

            // --- CACHE HIT: Return early if valid cache ---
            val cachedResponse = catalogRepository.shopHomeCached
            // The cache counts only if it is present and getShopHomeNewTiles() equals the current
            // flag. For example, a response cached with false while the flag is now true falls
            // through to the API call.
            if (catalogRepository.shopHomeCached != null && isNewEnabled == catalogRepository.getShopHomeNewTiles()) {
                cachedResponse?.let { cached ->
                    val tiles = cached.subBrands?.firstOrNull()?.tiles.orEmpty()
                    tileList.value = tiles
                    fetchAllRecTrayData(tiles)
                }
                // Progress is never set to true on the cache path. It is cleared here so a spinner
                // left on by an earlier call does not stay visible.
                showProgress.value = false
                return@launch
            }

            // --- CACHE MISS OR INVALID: Hit API ---
            showProgress.value = true
            // The selected language's locale is sent twice, once inside the interaction studio
            // details and once as the request's own language.
            val request =
                ContentTileRequest(
                    interactionStudioDetails =
                        ContentTileRequest.InteractionStudioDetails(
                            getInteractionStudioEventUser(),
                            localeManager.getLocaleConfiguration().getSelectedLanguage().locale,
                            "android",
                            getInteractionStudioBestMatch(),
                        ),
                    languageLocale = localeManager.getLocaleConfiguration().getSelectedLanguage().locale,
                )

            val response =
                catalogRepository.fetchShopHomeTiles(
                    request,
                    isNewEnabled,
                )

            when (response) {
                is ApiResult.Response -> {
                    val body = response.body
                    // This check covers null or empty sub-brands and a first sub-brand with null
                    // or empty tiles. Tiles in later sub-brands are ignored.
                    if (body.subBrands.isNullOrEmpty() || body.subBrands?.firstOrNull()?.tiles.isNullOrEmpty()) {
                        // Fallback tiles if API returns empty
                        applyfallbackTiles()
                    } else {
                        tileList.value = body.subBrands?.firstOrNull()?.tiles ?: emptyList()
                        fetchAllRecTrayData(body.subBrands?.firstOrNull()?.tiles ?: emptyList())
                    }
                }
                is ApiResult.Failure.General -> {
                    // General and network failures are handled the same way, with no error message
                    // unless the fallback is also empty.
                    applyfallbackTiles()
                }

                is ApiResult.Failure.Network -> {
                    applyfallbackTiles()
                }
            }

            showProgress.value = false
        }
    }

    /**
     * When the fallback is empty, tileList keeps whatever it held before. Rec tray data is not
     * fetched for fallback tiles.
     */
    private fun applyfallbackTiles() {
        val fallback = fallbackTiles
        if (fallback.isNotEmpty()) {
            tileList.value = fallback
        } else {
            errorMessage.value = "No fallback tiles available"
        }
    }

    /**
     * The value is recomputed from the shop helper on every access rather than stored.
     */
    val fallbackTiles: List<SubBrandContentTileResponse.Tile>
        get() = shopHelper.getShopHomeFallbackTiles()
}
