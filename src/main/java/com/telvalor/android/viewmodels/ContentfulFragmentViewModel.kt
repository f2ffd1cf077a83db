/*
 * Supplies the content screen with recommendation trays. Each sendContentView call launches a
 * coroutine that sends the content event and replaces dynamicRecTrays with the result.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioProviderable
import com.telvalor.android.models.jackson.UrbnReferenceModule
import com.telvalor.android.analytics.providers.interactionStudio.ProductTrayResponseData
import com.telvalor.android.analytics.providers.interactionStudio.RecTrayViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class ContentfulFragmentViewModel @Inject constructor(private val interactionStudioProvider: InteractionStudioProviderable) : ViewModel() {
    private val _dynamicRecTrays = MutableLiveData<List<RecTrayViewData>>()
    val dynamicRecTrays: LiveData<List<RecTrayViewData>> = _dynamicRecTrays

    fun sendContentView(
        navigationItemSlug: String?,
        referenceModules: List<UrbnReferenceModule>?
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            // Responses that are not ProductTrayData, or that have null recTrayViewData, are
            // dropped, while the remaining trays keep their order.
            _dynamicRecTrays.value = interactionStudioProvider.sendGenericContentEvent(
                navigationItemSlug,
                referenceModules
            ).mapNotNull { (it as? ProductTrayResponseData.ProductTrayData)?.recTrayViewData }
        }
    }
}
