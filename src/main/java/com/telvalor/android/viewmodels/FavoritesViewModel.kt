/*
 * Supplies the favorites screen with the user's liked products as a paged stream for the current
 * site. It also holds the image URL template and the empty-state title, both read once from the
 * shop helper at construction.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.likes.LikesRepository
import com.telvalor.apiservices.routes.product.models.ProductResponse
import javax.inject.Inject

class FavoritesViewModel @Inject constructor(
    val localeManager: LocaleManager,
    val likesRepository: LikesRepository,
    shopHelper: ShopHelper
)  : ViewModel() {

    private val _likedProductsCount = MutableLiveData<Int>()
    val likedProductsCount: LiveData<Int> = _likedProductsCount
    val imageTemplate: String = shopHelper.imageTemplateSingle
    val emptyStateText: String = contentfulLocalization(shopHelper, "favorites-empty-title", LocalizationType.GENERAL)

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new observer, such as after a
     * configuration change, reuses them instead of reloading from the first page.
     */
    val likeProductList: LiveData<PagingData<ProductResponse>> = likesRepository.getLikedProductsPaged(localeManager.localeConfiguration.siteId)
        .cachedIn(viewModelScope)

    companion object {
        private const val TAG = "FavoritesViewModel"
    }

}
