/*
 * Backs a delivery pass enrollment screen by exposing localized labels, the billing address, the
 * membership price and one-shot events as LiveData. The constructor fills the fixed labels.
 * fetchDetails then loads a default address and the price side by side. submit checks the address
 * held in _selectedAddress, which setAddress writes, and then asks the membership repository for a
 * payment redirect URL. Loading and error state are updated on the main thread, either inside
 * viewModelScope or through setAddress's own Main launch.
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
import com.telvalor.android.models.jackson.UrbnAddress
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.membership.MembershipRepository
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliveryPassEnrollViewModel @Inject constructor(
    private val shopHelper: ShopHelper,
    private val userHelper: UserHelper,
    private val userManager: UserManager,
    private val localeManager: LocaleManager,
    private val membershipRepository: MembershipRepository,
) : ViewModel() {

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> = _title

    private val _lineItemLabel = MutableLiveData<String?>()
    val lineItemLabel: LiveData<String?> = _lineItemLabel

    private val _lineItemPrice = MutableLiveData<String?>()
    val lineItemPrice: LiveData<String?> = _lineItemPrice

    private val _addressLabel = MutableLiveData<String?>()
    val addressLabel: LiveData<String?> = _addressLabel

    private val _addressValue = MutableLiveData<String?>()
    val addressValue: LiveData<String?> = _addressValue

    private val _changeAddressLabel = MutableLiveData<String?>()
    val changeAddressLabel: LiveData<String?> = _changeAddressLabel

    private val _continueButtonLabel = MutableLiveData<String?>()
    val continueButtonLabel: LiveData<String?> = _continueButtonLabel

    private val _footerLabel = MutableLiveData<String?>()
    val footerLabel: LiveData<String?> = _footerLabel

    private val _selectedAddress = MutableLiveData<UrbnAddress?>()
    val selectedAddress: LiveData<UrbnAddress?> = _selectedAddress

    /**
     * Starts as true so the screen shows progress before any fetch runs; only the price fetch,
     * submit and setPxpError clear it, and the address fetch never does.
     */
    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * LiveEvent hands each value to observers once, so a re-subscribing screen does not replay a
     * redirect or an error message.
     */
    private val _successUrl = LiveEvent<String?>()
    val successUrl: LiveData<String?> = _successUrl

    private val _fetchError = LiveEvent<String>()
    val fetchError: LiveData<String> = _fetchError

    private val _validationError = LiveEvent<String?>()
    val validationError: LiveData<String?> = _validationError

    /**
     * Only labels that do not depend on fetched data are set here; the price, the address text and
     * the change/add label wait for fetchDetails.
     */
    init {

        _title.value = contentfulLocalization(shopHelper, "delivery_pass_title", LocalizationType.SERVICE)
        _lineItemLabel.value =
            contentfulLocalization(shopHelper, "delivery_pass_order_summary_line", LocalizationType.SERVICE)

        _addressLabel.value =
            contentfulLocalization(shopHelper, "delivery_pass_billing_address", LocalizationType.SERVICE)
        _continueButtonLabel.value =
            contentfulLocalization(shopHelper, "delivery_pass_enrollment_proceed", LocalizationType.SERVICE)

        _footerLabel.value = contentfulLocalization(shopHelper, "delivery_pass_legal", LocalizationType.SERVICE)
    }

    private fun fetchExpressPassEnrollmentInfo() {

        _isLoading.value = true

        // Thrown failures land here while non-Response results take the else branch below; both
        // end the same way, with loading cleared and the price error emitted.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            run {
                _isLoading.value = false
                _fetchError.value = contentfulLocalization(shopHelper, "delivery_pass_price_error", LocalizationType.SERVICE)
            }
        }

        viewModelScope.launch(exceptionHandler) {
            val response = membershipRepository.getEnrollmentDetails(localeManager.localeConfiguration.siteId)
            when (response) {
                is ApiResult.Response -> {
                    _isLoading.value = false
                    // The raw membership price is turned into display text with the current site's
                    // currency format.
                    _lineItemPrice.value =
                        localeManager.localeConfiguration.currencyDisplayFormat.format(response.body.membership.price)
                }
                else -> {
                    _isLoading.value = false
                    _fetchError.value = contentfulLocalization(shopHelper, "delivery_pass_price_error", LocalizationType.SERVICE)
                }
            }
        }
    }

    /**
     * Runs off the main thread; a null address list or an unmatched default id with an empty list
     * gives null, which setAddress shows as the add-address label. Any exception is only logged.
     */
    private fun fetchDefaultAddress() {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // Prefer the user's default shipping address, otherwise the first saved one
                val urbnAddresses = userHelper.getAddresses()
                val defaultAddress =
                    (urbnAddresses?.find { it.id == userManager.user.userProfile.defaultShippingAddressId }
                        ?: urbnAddresses?.firstOrNull())

                // Safe to call from the IO coroutine because setAddress moves to Main before
                // touching LiveData.
                setAddress(defaultAddress)
            } catch (e: Exception) {
                SentryLogcatAdapter.w(TAG, e)
            }
        }
    }

    /**
     * The two fetches run concurrently and do not depend on each other; isLoading reflects only
     * the price request.
     */
    fun fetchDetails() {
        fetchDefaultAddress()
        fetchExpressPassEnrollmentInfo()
    }

    fun submit() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            run {
                _isLoading.value = false
                _validationError.value =
                    contentfulLocalization(shopHelper, "delivery_pass_general_error", LocalizationType.SERVICE)
            }
        }

        when {

            // Checked first, so the payment branch can read the selected address id with the
            // non-null assertion.
            _selectedAddress.value == null -> {
                _validationError.value =
                    contentfulLocalization(shopHelper, "delivery_pass_missing_billing", LocalizationType.SERVICE)
            }

            // Only rejects the address when a billing country list is configured and lacks its country
            localeManager.localeConfiguration?.site?.deliveryPassMembership?.billingCountries?.contains(
                _selectedAddress.value?.address?.country
            ) == false -> {
                // For example, with billingCountries of US and CA and an address in GB, contains
                // returns false and this error is shown; a null list yields null, not false, so
                // the request goes ahead.
                _validationError.value =
                    contentfulLocalization(shopHelper, "delivery_pass_invalid_billing_country", LocalizationType.SERVICE)
            }

            else -> {

                // Set only on this path; the two validation branches leave loading untouched.
                _isLoading.value = true

                viewModelScope.launch(exceptionHandler) {
                    // The address id is read when the coroutine runs, so a setAddress call after
                    // submit but before the launch could change which address is billed.
                    val response = membershipRepository.getPayment(
                        localeManager.localeConfiguration.siteId,
                        _selectedAddress.value?.id!!
                    )
                    if (response is ApiResult.Response) {
                        _successUrl.value = response.body.redirectUrl
                    } else {
                        _validationError.value =
                            contentfulLocalization(shopHelper, "delivery_pass_general_error", LocalizationType.SERVICE)
                    }
                    // Cleared after either outcome, but a thrown exception skips this line and
                    // relies on the handler above.
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * A null address keeps the previous selection and address text and only switches the label to
     * the add prompt. For example, address1 "1 Main St", a null address2 and address3, and city
     * line "Springfield, IL" give "1 Main St\nSpringfield, IL".
     */
    fun setAddress(address: UrbnAddress?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (address != null) {
                _selectedAddress.value = address
                _addressValue.value = listOfNotNull(
                    address.address.address1,
                    address.address.address2,
                    address.address.address3,
                    address.address.displayCityRegionCode
                ).joinToString("\n")
                _changeAddressLabel.value =
                    contentfulLocalization(shopHelper, "delivery_pass_change", LocalizationType.SERVICE)
            } else {
                _changeAddressLabel.value =
                    contentfulLocalization(shopHelper, "delivery_pass_billing_add", LocalizationType.SERVICE)
            }
        }
    }

    /**
     * Lets a caller report a failure that happened outside this class, with the same result as a
     * failed submit: loading off and the general error emitted.
     */
    fun setPxpError() {
        _isLoading.value = false
        _validationError.value =
            contentfulLocalization(shopHelper, "delivery_pass_general_error", LocalizationType.SERVICE)
    }

    /**
     * A missing user counts as not a guest, because the safe call yields null, which is not equal
     * to true.
     */
    fun isGuest(): Boolean {
        return (userManager.user?.isGuest() == true)
    }

    companion object {

        /**
         * Tag used when the address fetch failure is logged through Sentry's logcat adapter.
         */
        private const val TAG = "DeliveryPassEnrollViewModel"
    }
}
