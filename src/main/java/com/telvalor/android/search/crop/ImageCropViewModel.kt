/*
 * Holds the crop screen's state: whether the user released the crop overlay, plus three texts
 * looked up through shopHelper.
 */
package com.telvalor.android.search.crop

import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImageCropViewModel @Inject constructor(
    private val shopHelper: ShopHelper,
) : ViewModel() {

    /**
     * Starts false and is set only by onCropAdjusted; nothing resets it for the life of the model.
     */
    var userAdjustedCrop: Boolean = false
        private set

    fun onCropAdjusted() {
        userAdjustedCrop = true
    }

    /**
     * Each read of these getters repeats the lookup, because the values are not cached.
     */
    val cropMessage: String
        get() = shopHelper.contentfulLocalization("search_search-image-crop-message")
    val viewResultsCtaText: String
        get() = shopHelper.contentfulLocalization("search_search-image-view-results-cta")
    val cropBackText: String
        get() = shopHelper.contentfulLocalization("search_search-image-crop-back")
}
