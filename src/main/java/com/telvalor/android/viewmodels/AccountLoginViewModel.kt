/*
 * Drives the passwordless login screen: each validate call checks one form field, then asks
 * TokenHelper on the IO dispatcher for a one-time code and publishes the returned reference id.
 * Both methods set isLoading to true, then launch one coroutine guarded by its own
 * CoroutineExceptionHandler. On failure that handler posts a null reference id and either a
 * localized error or, in the email flow, a switch to password login. isLoading is cleared on both
 * success and failure. One-shot results travel through LiveEvent, so they are delivered once to
 * each observer rather than replayed, while isLoading is a plain MutableLiveData that keeps its
 * last value.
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
import com.telvalor.android.models.jackson.UrbnExceptionResponse
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.fragment.AccountVerificationFragment
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.FormException
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import com.telvalor.android.view.widget.forms.PhoneNumberValidator
import com.telvalor.android.view.widget.forms.PhoneTextField
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountLoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val shopHelper: ShopHelper,
    private val localeManager: LocaleManager,
    private val tokenHelper: TokenHelper
): ViewModel() {

    private val _formError = LiveEvent<String>()
    val formError: LiveData<String> = _formError

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Holds the reference id from a successful OTP request, or null posted by a failure handler,
     * so observers must treat null as no code sent.
     */
    private val _successReferenceId = LiveEvent<String?>()
    val successReferenceId: LiveData<String?> = _successReferenceId

    /**
     * Fires true only when the email flow gets INVALID_ACCOUNT_STATE; formError is not set in that
     * case.
     */
    private val _handlePasswordLogin = LiveEvent<Boolean>()
    val handlePasswordLogin: LiveData<Boolean> = _handlePasswordLogin

    /**
     * Backing store for an explicitly chosen country; null means none has been assigned yet.
     */
    private var mobileCountry: UrbnMobileAuthentication.Country? = null

    /**
     * Until a country is assigned, every read falls back to the default derived from
     * localeManager.
     */
    var mobileCountryCode: UrbnMobileAuthentication.Country
        get() = mobileCountry
                ?: MobileCountryCodeDialog.defaultMobileAuthenticationCountry(localeManager)
        set(value) {
            mobileCountry = value
        }

    fun validatePhone(formField: FormFieldValidatable) {
        _isLoading.value = true

        // Runs when anything in the launched block throws, which skips the OTP request and the
        // later isLoading reset, so this handler must clear loading itself.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _isLoading.value = false
            _successReferenceId.value = null
            // An Urbn error with no mapped localization falls back to the general login message,
            // the same text used for unexpected exceptions.
            _formError.value = when (throwable) {
                is FormException -> context.getString(PhoneNumberValidator.localizePhoneException(context, throwable))
                is UrbnExceptionResponse -> UrbnTokenResponseCode.localizationForExceptionResponse(context, shopHelper, throwable, AuthenticationDialog.AuthActionable.Type.Login)
                    ?: context.getString(R.string.modal_login_general_error)

                else -> context.getString(R.string.modal_login_general_error)
            }
        }

        viewModelScope.launch(exceptionHandler) {
            // A field of any other type throws ClassCastException here, and the handler reports it
            // as the general login error.
            val formField = formField as PhoneTextField

            val model = FormModel(context, listOf(
                formField to PhoneNumberValidator(context, formField.mobileCountryCode)
            ))
            // A throw from validation stops the block before any network call; a FormException is
            // turned into the localized phone-number message by the handler.
            model.submitForm()
            // The token request runs off the main thread, and its result is assigned back on the
            // launch dispatcher, so the LiveEvent is set from the main thread.
            _successReferenceId.value = withContext(Dispatchers.IO) {
                tokenHelper.getLoginUpdateAccountOtpCode(
                    AuthenticationDialog.AuthActionable.Type.Login,
                    AccountVerificationFragment.Device.Phone,
                    formField.value.toString(),
                    ApiManager.generateOtpDeviceId()
                )
            }
            _isLoading.value = false
        }
    }

    fun validateEmail(formField: FormFieldValidatable) {
        _isLoading.value = true

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _isLoading.value = false
            _successReferenceId.value = null

            // An invalid account state sends the user to the password login instead of showing an error
            if(throwable is UrbnExceptionResponse && throwable.tokenResponseErrorCode == UrbnTokenResponseCode.INVALID_ACCOUNT_STATE) {
                _handlePasswordLogin.value = true
            } else {
                // Unlike the phone flow, any FormException yields one fixed email error string
                // rather than a per-exception localization.
                _formError.value = when (throwable) {
                    is FormException -> context.getString(R.string.authentication_emailError)
                    is UrbnExceptionResponse -> UrbnTokenResponseCode.localizationForExceptionResponse(context, shopHelper, throwable, AuthenticationDialog.AuthActionable.Type.Login)
                        ?: context.getString(R.string.modal_login_general_error)

                    else -> context.getString(R.string.modal_login_general_error)
                }
            }
        }

        viewModelScope.launch(exceptionHandler) {
            val model = FormModel(context, listOf(
                formField to EmailAddressValidator()
            ))
            // Only the email validator runs, so an address it rejects never reaches TokenHelper.
            model.submitForm()

            _successReferenceId.value = withContext(Dispatchers.IO) {
                tokenHelper.getLoginUpdateAccountOtpCode(
                    AuthenticationDialog.AuthActionable.Type.Login,
                    AccountVerificationFragment.Device.Phone,
                    "${formField.value}",
                    ApiManager.generateOtpDeviceId()
                )
            }

            _isLoading.value = false
        }
    }
}
