/*
 * Drives adding a mobile number to an account: it holds the chosen dialling country, checks a
 * phone field, then asks for a one-time code and publishes its reference id. validatePhone sets
 * isLoading first, runs form validation and the code request in viewModelScope, and ends either by
 * emitting the reference id or, through its exception handler, an error message. formError and
 * successReferenceId are one-shot events, while isLoading keeps its last value.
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
import com.telvalor.android.utility.Session
import com.telvalor.android.view.fragment.AccountVerificationFragment
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog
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

class AccountLinkViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localeManager: LocaleManager,
    private val tokenHelper: TokenHelper,
    val session: Session,
    val shopHelper: ShopHelper
) : ViewModel() {

    private val _formError = LiveEvent<String>()
    val formError: LiveData<String> = _formError

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _successReferenceId = LiveEvent<String>()
    val successReferenceId: LiveData<String> = _successReferenceId

    /**
     * Stays null until setMobileCountryCode is called, so the locale-based default applies until
     * the user picks a country.
     */
    private var mobileCountry: UrbnMobileAuthentication.Country? = null

    fun isItaly(): Boolean = localeManager.isItaly()

    /**
     * The fallback is not stored, so each call works the default out again from localeManager.
     */
    fun getMobileCountryCode(): UrbnMobileAuthentication.Country =
        mobileCountry ?: MobileCountryCodeDialog.defaultMobileAuthenticationCountry(localeManager)

    fun setMobileCountryCode(country: UrbnMobileAuthentication.Country) {
        mobileCountry = country
    }

    fun validatePhone(formField: FormFieldValidatable) {
        // Any failure from validation or the code request ends here: loading is turned off, the
        // reference id is cleared and a localized message is chosen. A server error response uses
        // the add-mobile-number localization, or the generic invalid-number text when that returns
        // null.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _isLoading.value = false
            _successReferenceId.value = null
            _formError.value = when (throwable) {
                is FormException -> context.getString(PhoneNumberValidator.localizePhoneException(context, throwable))
                is UrbnExceptionResponse -> UrbnTokenResponseCode.localizationForExceptionResponse(context, shopHelper, throwable, AuthenticationDialog.AuthActionable.Type.AddMobileNumber)
                    ?: context.getString(R.string.mobileNumber_formInvalidError)
                else -> context.getString(R.string.mobileNumber_formInvalidError)
            }
        }

        // Set before launching so loading shows at once; the handler or the last step of the
        // coroutine turns it off.
        _isLoading.value = true
        viewModelScope.launch(exceptionHandler) {
            // A field that is not a PhoneTextField fails this cast and gets the generic
            // invalid-number message from the handler.
            val phoneFormField = formField as PhoneTextField
            // Validation runs before any network call, so an exception here skips the code
            // request.
            FormModel(context, listOf(Pair(formField, PhoneNumberValidator(context, phoneFormField.mobileCountryCode)))).submitForm()
            _successReferenceId.value = withContext(Dispatchers.IO) {
                // The request runs on the IO dispatcher, and its result is assigned back on the
                // coroutine's own dispatcher.
                tokenHelper.getLoginUpdateAccountOtpCode(AuthenticationDialog.AuthActionable.Type.AddMobileNumber, AccountVerificationFragment.Device.Phone, phoneFormField.value, ApiManager.generateOtpDeviceId())
            }
            // Only reached when both validation and the request succeeded.
            _isLoading.value = false
        }
    }
}
