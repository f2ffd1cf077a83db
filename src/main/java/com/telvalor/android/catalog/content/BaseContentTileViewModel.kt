/*
 * Turns product-listing content tiles into recommendation-tray data that observers read through
 * LiveData. fetchTiles is open and empty here; fetchAllRecTrayData is protected and receives the
 * tile list. Each qualifying tile starts one coroutine in viewModelScope. That coroutine asks the
 * product repository for products by category slug or by id list, builds a RecTrayViewData and
 * stores it in the shared recTrayMap under the tile's title. Exceptions thrown in those coroutines
 * reach exceptionHandler, which posts the message to errorMessage.
 */
package com.telvalor.android.catalog.content

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import com.telvalor.apiservices.routes.product.ProductRepositable
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

open class BaseContentTileViewModel @Inject constructor(
    private val localeManager: LocaleManager,
    private val productRepository: ProductRepositable,
    private val shopHelper: ShopHelper
) : ViewModel() {

    companion object {
        const val TAG = "ContentTileViewModel"
    }

    val tileList = MutableLiveData<List<SubBrandContentTileResponse.Tile>>()
    /**
     * Keyed by tile title, with "" used when a tile has no title, so tiles sharing a title
     * overwrite each other's entry. When first created it is a LinkedHashMap, so its order follows
     * the order in which requests finish, not the order of the tiles.
     */
    val recTrayMap = MutableLiveData<MutableMap<String, RecTrayViewData>>()
    var parentWidth = 0
    val errorMessage = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()

    /**
     * Passed to every launch below, so a thrown request or a thrown build surfaces as errorMessage
     * instead of crashing the scope.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        errorMessage.value = exception.message
        Log.w(TAG, exception)
    }

    open fun fetchTiles() {}

    protected fun fetchAllRecTrayData(tileList: List<SubBrandContentTileResponse.Tile>) {
        tileList
            .filter { it.tileType == SubBrandContentTileResponse.TileType.PRODUCT_LISTING }
            .forEach { tile ->
                tile.productInfo?.apply {
                    // Only the first matching branch runs: slug, then a non-empty productIds list,
                    // then urbnCampaign. A tile with both a slug and ids is fetched by slug only.
                    // A tile matching no branch gets no tray.
                    when {
                        !categorySlug.isNullOrEmpty() -> fetchRecTrayData(
                            this,
                            tile.analytics,
                            categorySlug ?: ""
                        )
                        !productIds.isNullOrEmpty() -> fetchRecTrayData(
                            this,
                            tile.analytics,
                            productIds ?: emptyList()
                        )
                        urbnCampaign != null -> fetchRecTrayData(
                            this,
                            tile.analytics,
                            availableProductIds
                        )
                    }
                }
            }
    }

    private fun fetchRecTrayData(
        productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
        categorySlug: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            val result = productRepository.fetchProductsBySlug(
                localeManager.localeConfiguration.siteId,
                categorySlug
            )

            // A non-Response result is only logged, so that tile gets no entry in recTrayMap.
            if (result is ApiResult.Response) {
                val data = RecTrayViewData.buildRecTrayViewData(
                    productInfo, analytics, result.body as ProductSearchResponse, shopHelper
                )
                val trayData =
                    recTrayMap.value ?: LinkedHashMap<String, RecTrayViewData>()
                // The same map instance is mutated and then assigned back to value. The assignment
                // is what makes LiveData notify observers; mutating the map alone would not.
                trayData[productInfo.titleInfo?.title ?: ""] = data
                recTrayMap.value = trayData
            } else {
                Log.d(TAG, "fetchRecTrayData error: $result")
            }
        }
    }

    private fun fetchRecTrayData(
        productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
        productIds: List<String>
    ) {
        viewModelScope.launch(exceptionHandler) {
            val result = productRepository.fetchProductProjectionListById(
                localeManager.localeConfiguration.siteId,
                "product-rectray",
                localeManager.localeConfiguration.selectedCountry.countryCode,
                false,
                productIds.joinToString().replace(" ", "")
            )

            if (result is ApiResult.Response) {
                val data = RecTrayViewData.buildRecTrayViewData(
                    productInfo, analytics, result.body.orEmpty(), shopHelper
                )
                val trayData =
                    recTrayMap.value ?: LinkedHashMap<String, RecTrayViewData>()
                trayData[productInfo.titleInfo?.title ?: ""] = data
                recTrayMap.value = trayData
            } else {
                Log.d(TAG, "fetchRecTrayData error: $result")
            }
        }
    }
}
