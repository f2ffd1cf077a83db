/*
 * Serves the size-and-fit screen's content from a ProductSizeFitViewData restored out of the
 * SavedStateHandle, which the fragment's arguments populate. Getters expose fields straight from
 * that data, with dimensions falling back from the first size-fit entry to the product. Label
 * getters fetch localized strings by fixed keys through shopHelper.
 */
package com.telvalor.android.view.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductSizeAndFitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopHelper: ShopHelper
) : ViewModel() {

    /**
     * requireNotNull makes construction fail unless the arguments carry the data under
     * EXTRA_SIZE_FIT_DATA_KEY, as newInstance puts it.
     */
    private var viewData: ProductSizeFitViewData =
        requireNotNull(savedStateHandle[ProductSizeAndFitFragment.EXTRA_SIZE_FIT_DATA_KEY])

    fun getTitle() = viewData.title

    fun getName() = viewData.name

    fun getSku() = viewData.sku

    fun getColorCode() = viewData.colorCode

    /**
     * Only the first size-and-fit entry is used; a null or empty list gives null.
     */
    fun getSizeFitData() = viewData.product.sizeAndFit?.firstOrNull()

    /**
     * The product-level value is used only when the first entry or its dimensions is null, not
     * when it is an empty string.
     */
    fun getDimensions() = getSizeFitData()?.dimensions ?: viewData.product.dimensions

    fun getModelNotes() = viewData.product.modelNotes

    fun getMeasurements() = viewData.product.measurements

    fun getSampleSize() = viewData.product.sampleSize

    fun getSpecificationsLabelText() =
        shopHelper.contentfulLocalization("product_details-specifications")

    fun getDimensionsLabelText() = shopHelper.contentfulLocalization("product_details-dimensions")

    fun getSampleSizeText() = shopHelper.contentfulLocalization("product_size-fit-accordion-title-onesize")

    fun getModelNotesLabelText() =
        shopHelper.contentfulLocalization("product_details-model-notes")

    fun getSizeGuideButtonText() =
        shopHelper.contentfulLocalization("product_size-guide-link-label")

}
