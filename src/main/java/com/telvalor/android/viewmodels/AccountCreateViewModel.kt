/*
 * Drives the account-creation form. validateForm first checks the fields locally, then requests a
 * one-time passcode for the email and phone on an IO thread and publishes the returned reference
 * id. Progress is exposed through isLoading. Failures become a user-facing message in formError
 * plus a null reference id, both delivered as LiveEvent values. The chosen mobile country is held
 * in memory and falls back to a locale default until setMobileCountryCode is called.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.TokenHelper
import com.telvalor.android.models.jackson.LocaleConfiguration
import com.telvalor.android.models.jackson.UrbnExceptionResponse
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog
import com.telvalor.android.view.widget.forms.FormException
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import com.telvalor.android.view.widget.forms.FormValidator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountCreateViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    val intentUtil: IntentUtil,
    private val localeManager: LocaleManager,
    private val shopHelper: ShopHelper,
    private val tokenHelper: TokenHelper,
    private val logging: Logging
) : ViewModel() {

    /**
     * Carries a localized error message, emitted only from the exception handler in validateForm.
     */
    private val _formError: LiveEvent<String> = LiveEvent()
    val formError: LiveData<String> = _formError

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Holds the OTP reference id on success and null on any failure, so an observer must treat
     * null as the failed case.
     */
    private val _successReferenceId: LiveEvent<String?> = LiveEvent()
    val successReferenceId: LiveData<String?> = _successReferenceId

    /**
     * Stays null until setMobileCountryCode is called, and is read through mobileCountryCode,
     * which substitutes the locale default.
     */
    private var mobileCountry: UrbnMobileAuthentication.Country? = null

    /**
     * The default opt-in status as determined by the current locale.
     */
    val isDefaultOptIn: Boolean
        get() = localeManager.isUS

    /**
     * The current locale configuration, as provided by the LocaleManager.
     */
    val localeConfiguration: LocaleConfiguration
        get() = localeManager.localeConfiguration

    val mobileCountryCode: UrbnMobileAuthentication.Country
        get() = mobileCountry
            ?: MobileCountryCodeDialog.defaultMobileAuthenticationCountry(localeManager)

    /**
     * Perform the local form validation, then assuming no errors submit the OTP code request
     * to begin the account creation process.
     */
    fun validateForm(
        forms: List<Pair<FormFieldValidatable, FormValidator?>>,
        emailAddress: String,
        phoneNumber: String
    ) {
        // Raised before launching and lowered either at the end of the success path or in the
        // handler, so every outcome clears it.
        _isLoading.value = true

        val handler = CoroutineExceptionHandler { _, ex ->
            logging.w(TAG, ex)
            _isLoading.value = false
            _successReferenceId.value = null
            // A FormException gives the generic form error. An UrbnExceptionResponse uses its
            // localized text only when one exists for the Create action. Anything else, including
            // a response with no localization, gets the general error.
            _formError.value = when {
                ex is FormException ->
                    context.getString(R.string.createAccount_formError)
                ex is UrbnExceptionResponse &&
                    UrbnTokenResponseCode.localizationForExceptionResponse(
                        context,
                        shopHelper,
                        ex,
                        AuthenticationDialog.AuthActionable.Type.Create
                    ) != null -> {
                    UrbnTokenResponseCode.localizationForExceptionResponse(
                        context,
                        shopHelper,
                        ex,
                        AuthenticationDialog.AuthActionable.Type.Create
                    )
                }
                else -> context.getString(R.string.modal_create_account_general_error)
            }
        }

        viewModelScope.launch(handler) {
            // Any exception thrown here skips the OTP request below and goes to the handler.
            FormModel(context, forms).submitForm()

            // set success reference id
            _successReferenceId.value = withContext(Dispatchers.IO) {
                // The network call runs on the IO dispatcher, and its result is assigned back on
                // the launch's dispatcher.
                tokenHelper.getCreateAccountOtpCode(emailAddress, phoneNumber, ApiManager.generateOtpDeviceId())
            }

            _isLoading.value = false
        }
    }

    fun setMobileCountryCode(country: UrbnMobileAuthentication.Country) {
        mobileCountry = country
    }

    companion object {
        private val TAG: String = "AccountCreateViewModel"
        const val ERROR_DATE: Long = -1
    }
}
