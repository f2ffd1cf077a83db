/*
 * Backs the delivery pass purchase confirmation screen. At construction it fills each LiveData
 * once: the labels come from localized service text looked up by fixed keys, and the order details
 * (card, payment address, order number and total) come from the navigation extras in the
 * SavedStateHandle. The view only observes these values, and nothing else in this class writes
 * them afterwards. Separately, refreshUser lets the screen ask the hosting MainActivity to reload
 * the user after the purchase.
 */
package com.telvalor.android.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.DeliveryPassManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The SavedStateHandle is read only in init and is not kept as a property, so the extras are
 * copied into LiveData a single time.
 */
class DeliveryPassConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val shopHelper: ShopHelper,
    val localeManager: LocaleManager,
    val deliveryPassManager: DeliveryPassManager,
    val userManager: UserManager
) : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _receiptHeader = MutableLiveData<String>()
    val receiptHeader: LiveData<String> = _receiptHeader
    private val _receiptMessage = MutableLiveData<String>()
    val receiptMessage: LiveData<String> = _receiptMessage
    private val _receiptAccountButton = MutableLiveData<String>()
    val receiptAccountButton: LiveData<String> = _receiptAccountButton
    private val _receiptDetailsHeader = MutableLiveData<String>()
    val receiptDetailsHeader: LiveData<String> = _receiptDetailsHeader
    private val _receiptOrderDetailsHeader = MutableLiveData<String>()
    val receiptOrderDetailsHeader: LiveData<String> = _receiptOrderDetailsHeader
    private val _receiptTotalTitle = MutableLiveData<String>()
    val receiptTotalTitle: LiveData<String> = _receiptTotalTitle
    private val _receiptTotal = MutableLiveData<String>()
    val receiptTotal: LiveData<String> = _receiptTotal
    private val _orderNumber = MutableLiveData<String>()
    val orderNumber: LiveData<String> = _orderNumber
    private val _receiptPaymentTitle = MutableLiveData<String>()
    val receiptPaymentTitle: LiveData<String> = _receiptPaymentTitle
    /**
     * Holds the card object itself rather than a string, leaving the view to decide how to render
     * it.
     */
    private val _creditCard = MutableLiveData<MembershipOrderResponse.Payments.CreditCard>()
    val creditCard: LiveData<MembershipOrderResponse.Payments.CreditCard> = _creditCard
    private val _paymentAddress = MutableLiveData<String>()
    val paymentAddress: LiveData<String> = _paymentAddress

    /**
     * Assigning .value is LiveData's synchronous setter, which must run on the main thread, so
     * this view model must be constructed there.
     */
    init {
        _title.value = contentfulLocalization(shopHelper, "delivery_pass_title", LocalizationType.SERVICE)
        _receiptHeader.value = contentfulLocalization(shopHelper, "delivery_pass_receipt_heading", LocalizationType.SERVICE)
        _receiptMessage.value = contentfulLocalization(shopHelper, "delivery_pass_receipt_message", LocalizationType.SERVICE)
        _receiptAccountButton.value = contentfulLocalization(shopHelper, "delivery_pass_receipt_account_link", LocalizationType.SERVICE)
        _receiptDetailsHeader.value = contentfulLocalization(shopHelper, "delivery_pass_receipt_details_heading", LocalizationType.SERVICE)
        _receiptOrderDetailsHeader.value = contentfulLocalization(shopHelper, "delivery_pass_order_summary", LocalizationType.SERVICE)
        _receiptTotalTitle.value = contentfulLocalization(shopHelper, "delivery_pass_receipt_total", LocalizationType.SERVICE)
        _receiptPaymentTitle.value = contentfulLocalization(shopHelper, "delivery_pass_receipt_payment", LocalizationType.SERVICE)
        // A key missing from the extras yields null, so the matching LiveData then holds null
        // instead of failing here.
        _creditCard.value = savedStateHandle["extra:credit_card"]
        _paymentAddress.value = savedStateHandle["extra:payment_address"]
        _orderNumber.value = savedStateHandle["extra:order_number"]
        // The total is read untyped as Any and passed straight to the currency formatter of the
        // current locale configuration, so the screen shows a localized money string rather than
        // the raw value.
        _receiptTotal.value = localeManager.getLocaleConfiguration().currencyDisplayFormat.format(savedStateHandle.get<Any>("extra:payment_total"))
    }

    /**
     * Does nothing unless the activity is a MainActivity. Otherwise it starts a coroutine on the
     * IO dispatcher in a scope created here rather than tied to this view model, so clearing the
     * view model does not cancel it. The marketing refresh finishes before handleUserUpdate runs,
     * and both run off the main thread.
     */
    fun refreshUser(activity: Activity, backgroundExecutor: Executor) {
        (activity as? MainActivity)?.let { mainActivity ->
            CoroutineScope(Dispatchers.IO).launch {
                mainActivity.membershipManager.refreshMarketingForUser(activity, userManager, true)
                mainActivity.handleUserUpdate(mainActivity.application, backgroundExecutor)
            }
        }
    }

    companion object {
        private const val TAG = "DeliveryPassConfirmationViewModel"
    }
}
