/*
 * Backs a pre-sale "notify me" sheet by reading the drop id, brand flag, product name and two
 * analytics bundles from saved state, exposing localized labels and the user's email, and
 * submitting an email signup. When the ViewModel is built it settles the name for the success
 * message: it uses the passed name or fetches one in the background by brand slug or product id.
 * submit validates the email field, sends an analytics event, posts the request, optionally
 * subscribes the address to marketing and reports progress through isLoading, isSuccess and
 * isError. isLoading is shared by the name fetch and by submission, so either one can clear it.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.FormException
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.product.ProductRepositable
import com.telvalor.apiservices.routes.profile.ProfileRepository
import com.telvalor.apiservices.routes.profile.models.PreSaleNotifyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PreSaleNotifyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userManager: UserManager,
    private val shopHelper: ShopHelper,
    private val profileRepository: ProfileRepository,
    private val productRepository: ProductRepositable,
    private val localeManager: LocaleManager,
    private val analyticsProviders: AnalyticsProviders
) : ViewModel() {

    companion object {
        private const val TAG = "PreSaleNotifyViewModel"
    }

    /**
     * These keys must match the ones the arguments are stored under. A missing drop id skips the
     * name fetch and sends an empty dropId on submit.
     */
    private val dropId: String? = savedStateHandle["PreSaleNotifyBottomSheetDialogFragment:drop_id"]
    /**
     * A missing flag means a product-specific pre-sale, which selects the product lookup and the
     * "product" drop type.
     */
    private val isBrand: Boolean = savedStateHandle["PreSaleNotifyBottomSheetDialogFragment:is_brand"] ?: false
    private val productName: String? = savedStateHandle["PreSaleNotifyBottomSheetDialogFragment:product_name"]
    private val notifyClickPdpAnalyticsBundle: Bundle? =
        savedStateHandle["PreSaleNotifyBottomSheetDialogFragment:notify_click_pdp_analytics_bundle"]
    private val notifySubmitPdpAnalyticsBundle: Bundle? =
        savedStateHandle["PreSaleNotifyBottomSheetDialogFragment:notify_submit_pdp_analytics_bundle"]

    /**
     * Both fetch helpers post to this from IO, and submit sets it directly on the main thread.
     */
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    val isSuccess: LiveEvent<Boolean> = LiveEvent<Boolean>()

    /**
     * The exception handler emits true for any failure except FormException and emits false for a
     * FormException.
     */
    val isError: LiveEvent<Boolean> = LiveEvent<Boolean>()

    /**
     * Stays null until the background fetch finishes, or when the drop id is absent or the product
     * response carries no display name.
     */
    var nameToDisplayInSuccessMessage: String? = null
        private set

    init {
        // An empty name counts as not passed, so "" triggers the fetch.
        val passedName = productName?.takeIf { it.isNotEmpty() }
        if (passedName != null) {
            nameToDisplayInSuccessMessage = passedName
        } else {
            fetchNameToDisplayOnSuccess()
        }
    }

    /**
     * Each getter looks up the localization again on every access rather than caching it.
     */
    val labelDescription: String
        get() = shopHelper.contentfulLocalization("presale_modal-description")

    val labelHeader: String
        get() = shopHelper.contentfulLocalization("presale_modal-heading")

    val inputEmailHint: String
        get() = shopHelper.contentfulLocalization("presale_modal-email")

    val buttonSubmitText: String
        get() = shopHelper.contentfulLocalization("product_notify-me")

    val marketingToggleText: String
        get() = shopHelper.contentfulLocalization("presale_modal-marketing")

    val labelLegal: String
        get() = shopHelper.contentfulLocalization("presale_modal-legal")

    /**
     * Prefills the field with the signed-in user's email and falls back to an empty string when
     * there is no user or profile.
     */
    val inputEmailText: String
        get() = userManager.user?.userProfile?.emailAddress ?: ""

    fun sendPreSaleNotifyClickEvent() {
        analyticsProviders.firebaseProvider.sendPreSaleNotifyClickEvent(notifyClickPdpAnalyticsBundle)
    }

    /**
     * If the product name is not provided, fetch the same depending on whether the pre-sale is
     * product specific or generic.
     *
     * For generic pre-sale, fetch the brand name. For product specific pre-sale, fetch the product
     * name. This is done so that the correct name can be displayed in the success message at the
     * end.
     */
    private fun fetchNameToDisplayOnSuccess() {
        // A null or empty drop id returns without launching anything, so the name stays null.
        val safeDropId = dropId?.ifEmpty { null } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // The assignment runs on an IO thread, so the field can change after observers have
            // read it.
            nameToDisplayInSuccessMessage =
                if (isBrand) getBrandName(safeDropId) else getProductName(safeDropId)
        }
    }

    private suspend fun getProductName(safeDropId: String): String? {
        _isLoading.postValue(true)
        // Defaults to the drop id so a failed call still yields text, but a successful response
        // with no products replaces it with null.
        var nameToDisplayInSuccessMessage: String? = safeDropId
        try {
            with(localeManager.localeConfiguration) {
                val productId = safeDropId
                val siteId = siteId
                val country = selectedCountry.countryCode

                val resultsWrapper = productRepository.fetchProductProjectionListById(
                    siteId,
                    projectionSlug = "tile",
                    country,
                    includeRealtimeInventory = false,
                    productId
                )
                // Any result other than Response keeps the drop-id fallback and is only logged.
                when (resultsWrapper) {
                    is ApiResult.Response -> {
                        nameToDisplayInSuccessMessage =
                            resultsWrapper.body?.firstOrNull()?.product?.displayName
                    }

                    else -> {
                        val message =
                            "Failed to fetch product details: $resultsWrapper"
                        Log.e(TAG, message)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception while fetching product details", e)
            // Exceptions are reported and swallowed, and the fallback name is returned.
            Sentry.captureException(e)
        } finally {
            // Clears loading on every path, including after a caught exception.
            _isLoading.postValue(false)
        }
        return nameToDisplayInSuccessMessage
    }

    /**
     * This is not a suspend function: getBrandForSlug runs synchronously on the caller's thread,
     * which is IO when called from fetchNameToDisplayOnSuccess.
     */
    private fun getBrandName(safeDropId: String): String {
        _isLoading.postValue(true)
        var nameToDisplayInSuccessMessage = safeDropId
        try {
            val brandEntity = shopHelper.getBrandForSlug(
                safeDropId,
                "tile.product.brand"
            )
            // A null brand or a null name keeps the slug itself as the displayed name.
            brandEntity?.name?.let {
                nameToDisplayInSuccessMessage = it
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception while fetching brand name", e)
            Sentry.captureException(e)
        } finally {
            _isLoading.postValue(false)
        }
        return nameToDisplayInSuccessMessage
    }

    /**
     * Must be called on the main thread because it sets LiveData values directly. The order is
     * validate, send analytics, send the request, optionally subscribe, then signal success.
     */
    fun submit(context: Context, formField: FormFieldValidatable, marketingOptIn: Boolean) {
        _isLoading.value = true

        // Receives every exception that escapes the launched block, including the rethrown API
        // failures and a null siteId. It resets loading before emitting the error flag.
        val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            _isLoading.value = false
            isError.value = throwable !is FormException
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                val emailValidator = EmailAddressValidator()
                // If validation throws FormException, nothing below runs and the handler emits
                // isError false, not true.
                FormModel(
                    context,
                    listOf(formField to emailValidator)
                ).submitForm()

                // The value is read only after validation, so the analytics event and the request
                // use the checked text.
                val emailEntered = formField.value.toString()
                analyticsProviders.firebaseProvider.sendPreSaleNotifySubmitEvent(
                    bundle = notifySubmitPdpAnalyticsBundle,
                    marketingOptIn = marketingOptIn,
                    email = emailEntered
                )

                // isBrand true maps to "general" and false to "product"; a null dropId is sent as
                // "".
                val preSaleNotifyRequest = PreSaleNotifyRequest(
                    emailAddress = emailEntered,
                    dropType = if (isBrand) "general" else "product",
                    dropId = dropId ?: ""
                )
                val siteId = localeManager.localeConfiguration.siteId
                withContext(Dispatchers.IO) {
                    // The !! throws when siteId is null, and the handler turns that into isError
                    // true.
                    when (val response = profileRepository.submitPreSaleNotification(preSaleNotifyRequest, siteId!!)) {
                        is ApiResult.Response -> {
                            if (marketingOptIn) {
                                // The marketing call completes, or fails silently, before success
                                // is posted, so it delays the success event without being able to
                                // block it.
                                subscribeToEmailMarketing(emailEntered)
                            }
                            // postValue is used because this runs on the IO dispatcher.
                            isSuccess.postValue(true)
                        }
                        is ApiResult.Failure.Network -> {
                            // Rethrowing sends both failure kinds through finally to the handler,
                            // which emits isError true.
                            throw response.exception
                        }
                        is ApiResult.Failure.General -> {
                            throw response.throwable
                        }
                    }
                }
            } finally {
                // Runs back on the main thread once withContext returns or throws.
                _isLoading.value = false
            }
        }
    }

    /**
     * Errors are caught here so a marketing failure never turns a successful notify request into
     * an error.
     */
    private suspend fun subscribeToEmailMarketing(emailEntered: String) {
        try {
            val siteId = localeManager.localeConfiguration.siteId
            val subscribeResult = profileRepository.subscribeToEmailMarketing(siteId, emailEntered)
            if (subscribeResult is ApiResult.Response<*>) {
                val customerId = userManager.user?.customerId
                // The newsletter event is sent only for a signed-in, non-guest user with a
                // customer id; guests and absent users skip it.
                if (userManager.user?.isGuest == false && customerId != null) {
                    analyticsProviders.urbnProvider.sendNewsletterSubscriptionEvent(customerId, emailEntered)
                }
            }
        } catch (e: Exception) {
            val message = "Failed to subscribe to email marketing: ${e.message}"
            Log.e(TAG, message, e)
            Sentry.captureException(e)
        }
    }
}
