/*
 * Loads shipping and returns info once, at creation, for the request stored in saved state,
 * exposing a loading flag, the result and an error text as LiveData. The coroutine sets loading,
 * stops with an error if no request was saved, then maps each API result case to shippingInfo or
 * errorMessage before clearing loading. Exceptions thrown inside the coroutine go to
 * exceptionHandler, which also reports through errorMessage.
 */
package com.telvalor.android.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.shipping.ShippingReturnsRepository
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfo
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShippingReturnsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repo: ShippingReturnsRepository,
) : ViewModel() {

    companion object {
        const val TAG = "ShippingReturnsVM"
        const val KEY_REQUEST_OBJECT = "shipping_returns_request"
    }

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _shippingInfo = MutableLiveData<ShippingReturnsInfo>()
    val shippingInfo: LiveData<ShippingReturnsInfo>
        get() = _shippingInfo

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    /**
     * Read once at construction; null when nothing was stored under KEY_REQUEST_OBJECT.
     */
    private var requestObject: ShippingReturnsInfoRequest? =
        savedStateHandle.get<ShippingReturnsInfoRequest>(KEY_REQUEST_OBJECT)

    /**
     * Receives exceptions escaping the launched coroutine, publishes their message as the error
     * text and logs it under TAG.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        this._errorMessage.value = "exceptionHandler: ${exception.message}"
        Log.d(TAG, "exceptionHandler: ${exception.message}")

    }

    init {
        // Starts the fetch as soon as the view model exists, so observers need not trigger it.
        fetchShippingAndReturnsInfo()
    }

    private fun fetchShippingAndReturnsInfo() {
        viewModelScope.launch(exceptionHandler) {
            _isLoading.value = true
            val localRequest = this@ShippingReturnsViewModel.requestObject
            // A missing request ends the fetch with an error and resets loading before returning.
            if (localRequest == null) {
                _errorMessage.value = "failed to parse request!!"
                _isLoading.value = false
                return@launch
            }

            // A response publishes its body; network and general failures publish a message naming
            // the failure kind plus the exception text.
            when (val result = repo.getShippingReturnInfo(localRequest)) {
                is ApiResult.Response -> {
                    _shippingInfo.value = result.body
                }
                is ApiResult.Failure.Network -> {
                    _errorMessage.value = "fetchShippingAndReturnsInfo: Network Failure: ${result.exception.message}"
                }
                is ApiResult.Failure.General -> {
                    _errorMessage.value = "fetchShippingAndReturnsInfo: General Failure : ${result.throwable.message}"
                }
            }

            _isLoading.value = false

        }
    }
}
