/*
 * View model for the account-deletion confirmation screen. At construction it resolves all display
 * strings through contentfulLocalization and reads the signed-in user's email. When submitRequest
 * is called, it sends the delete request off the main thread and reports the result through two
 * one-shot events. A Boolean result from the helper goes to isSuccess, and a thrown exception goes
 * to isError, so each submit fires at most one of the two events.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.UserManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountDeleteRequestViewModel @Inject constructor(
        private val userManager: UserManager,
        private val shopHelper: ShopHelper,
        private val userHelper: UserHelper
) : ViewModel() {

    // Request status
    private val _isSuccess = LiveEvent<Boolean>()
    /**
     * Backed by a LiveEvent, so each result is handed to an observer once rather than replayed to
     * a screen that re-subscribes. It can carry false when the helper answers without throwing.
     */
    val isSuccess: LiveData<Boolean> = _isSuccess

    private val _isError = LiveEvent<Boolean>()
    /**
     * Only ever set to true, and only from the exception handler in submitRequest.
     */
    val isError: LiveData<Boolean> = _isError

    // Localized content
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _labelHeader = MutableLiveData<String>()
    val labelHeader: LiveData<String> = _labelHeader

    private val _labelConfirm = MutableLiveData<String>()
    val labelConfirm: LiveData<String> = _labelConfirm

    private val _labelEmail = MutableLiveData<String>()
    val labelEmail: LiveData<String> = _labelEmail

    private val _labelButton = MutableLiveData<String>()
    val labelButton: LiveData<String> = _labelButton

    private val _labelFooter = MutableLiveData<String>()
    val labelFooter: LiveData<String> = _labelFooter

    private val _dialogTitle = MutableLiveData<String>()
    val dialogTitle: LiveData<String> = _dialogTitle

    private val _dialogBody = MutableLiveData<String>()
    val dialogBody: LiveData<String> = _dialogBody

    /**
     * Runs synchronously during construction, so every label already holds a value when the screen
     * first observes it.
     */
    init {
        _title.value = contentfulLocalization(
                shopHelper,
                "account-delete-confirm-title",
                LocalizationType.GENERAL)
        _labelHeader.value = contentfulLocalization(
                shopHelper,
                "account-delete-confirm-header",
                LocalizationType.GENERAL)
        _labelConfirm.value = contentfulLocalization(
                shopHelper,
                "account-delete-confirm-body",
                LocalizationType.GENERAL)
        _labelButton.value = contentfulLocalization(
                shopHelper,
                "account-delete-confirm-button",
                LocalizationType.GENERAL)
        _labelFooter.value = contentfulLocalization(
                shopHelper,
                "account-delete-confirm-footer",
                LocalizationType.GENERAL)
        _dialogTitle.value = contentfulLocalization(
                shopHelper,
                "account_delete_initiated_header",
                LocalizationType.GENERAL)
        _dialogBody.value = contentfulLocalization(
                shopHelper,
                "account_delete_initiated_body",
                LocalizationType.GENERAL)
        // Read once from the current user here. A later change to the user's email is not
        // reflected in this label.
        _labelEmail.value = userManager.user.userProfile.emailAddress
    }

    fun submitRequest() {
        // Catches any exception thrown by the cache lookup or the delete call. The isSuccess
        // assignment is then skipped and only isError fires.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _isError.value = true
        }
        viewModelScope.launch(exceptionHandler) {
            val appConfig = shopHelper.getAppConfigFromCache()
            // Each step is null-safe, so a missing cached config or a missing feature section
            // passes null on to deleteAccountRequest.
            val deleteConfiguration = appConfig?.features?.featureConfig?.accountDeleteConfiguration
            // The helper call runs on the IO dispatcher. The assignment resumes in viewModelScope,
            // which runs on the main dispatcher, so the value can be set directly.
            _isSuccess.value = withContext(Dispatchers.IO) {
                userHelper.deleteAccountRequest(
                        userManager.user,
                        deleteConfiguration)
            }
        }
    }
}
