/*
 * Loads the size guide for the slug stored in saved state as soon as the view model is created,
 * and exposes the loading flag, a one-shot error event and the loaded data source as LiveData. A
 * successful response is wrapped in a SizeGuideDataSource whose conversionUpdated callback
 * re-posts that same instance, so observers redraw when the selection inside it changes.
 * Conversion picks from the UI go through onConversionIndexSelected, which writes into the current
 * data source.
 */
package com.telvalor.android.sizeguides

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.sizeguide.SizeGuideRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class SizeGuidesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sizeGuideRepository: SizeGuideRepository
) : ViewModel() {

    /**
     * If the saved state has no slug, an empty slug is still sent to the repository.
     */
    private var sizeGuideSlug: String = savedStateHandle["size_guide_slug"] ?: ""

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorLoadingSizeGuide = LiveEvent<Boolean>()
    val errorLoadingSizeGuide: LiveData<Boolean> = _errorLoadingSizeGuide

    private val _sizeGuideDataSource = MutableLiveData<SizeGuideDataSource>()
    val sizeGuideDataSource: LiveData<SizeGuideDataSource> = _sizeGuideDataSource

    init {
        fetchSizeGuide()
    }

    private fun fetchSizeGuide() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _isLoading.value = false
            _errorLoadingSizeGuide.value = true
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            _isLoading.value = true
            when (val response = sizeGuideRepository.getSizeGuideforSlug(sizeGuideSlug)) {
                is ApiResult.Response -> {
                    SizeGuideDataSource(response.body).run {
                        // Setting the same reference again still dispatches to LiveData observers,
                        // which is how in-place selection changes reach the UI.
                        conversionUpdated = { _sizeGuideDataSource.value = this }
                        _sizeGuideDataSource.value = this
                    }
                }
                is ApiResult.Failure -> _errorLoadingSizeGuide.value = true
            }
            _isLoading.value = false
        }
    }

    /**
     * An out-of-range index gives null through getOrNull and clears the selected conversion.
     * Nothing happens before a data source has loaded.
     */
    fun onConversionIndexSelected(conversionIndex: Int) {
        _sizeGuideDataSource.value?.selectedConversionSlug =
            _sizeGuideDataSource.value?.selectedFit?.conversions?.getOrNull(conversionIndex)?.slug
    }
}
