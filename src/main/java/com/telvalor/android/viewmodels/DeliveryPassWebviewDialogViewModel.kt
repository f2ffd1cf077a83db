/*
 * Backs a dialog that shows a delivery pass page at a URL taken from saved state and submits a
 * membership order on request. submitOrder calls the membership repository with the current
 * locale's site id inside viewModelScope. It then publishes the order response to successResponse,
 * or a localized error text to errorMessage. Both outcomes use LiveEvent, so each result reaches
 * an observer once and is not replayed when the observer subscribes again.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.membership.MembershipRepository
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DeliveryPassWebviewDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopHelper: ShopHelper,
    private val localeManager: LocaleManager,
    private val membershipRepository: MembershipRepository,
    private val firebaseProvider: FirebaseProviderable
) : ViewModel() {

    companion object {
        @JvmStatic
        val TAG: String = DeliveryPassWebviewDialogViewModel::class.java.simpleName
    }

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    private val _successResponse = LiveEvent<MembershipOrderResponse>()
    val successResponse: LiveData<MembershipOrderResponse> = _successResponse

    private val _errorMessage = LiveEvent<String>()
    val errorMessage: LiveData<String> = _errorMessage

    init {
        // Reads the argument stored under the extra:url key. If that key is absent, the value is
        // null.
        _url.value = savedStateHandle["extra:url"]
    }

    fun submitOrder() {
        // Exceptions thrown in the launched coroutine end up here. They are logged, the same
        // general error text is shown as for a failed result, and only this path sends the PXP
        // error event to Firebase.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            SentryLogcatAdapter.w(TAG, exception)
            _errorMessage.value = shopHelper.contentfulLocalization(
                "delivery_pass_general_error",
                LocalizationType.SERVICE
            )
            firebaseProvider.sendDeliveryPassPXPErrorEvent()
        }

        viewModelScope.launch(exceptionHandler) {
            // The site id is read at call time, so the order uses whichever locale configuration
            // is current when submitOrder runs. Any result other than ApiResult.Response falls to
            // the else branch.
            when(val response = membershipRepository.submitOrder(localeManager.getLocaleConfiguration().siteId)) {
                is ApiResult.Response -> {
                    firebaseProvider.sendDeliveryPassOrderSubmitSuccessEvent()
                    // viewModelScope runs on the main dispatcher, so assigning value here is
                    // allowed.
                    _successResponse.value = response.body
                }
                else -> {
                    _errorMessage.value = shopHelper.contentfulLocalization(
                        "delivery_pass_general_error",
                        LocalizationType.SERVICE
                    )
                }
            }
        }
    }
}
