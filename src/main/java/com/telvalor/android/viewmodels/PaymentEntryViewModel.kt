/*
 * Backs a payment-card entry screen: it holds the payment being edited, which is null when a new
 * card is being added, and turns form input into a create or update call run on the IO dispatcher.
 * After a successful write it sets or clears the user's default payment id. Progress, failure and
 * completion reach the screen only through the loading, error-resource and finished LiveData.
 * setCurrentPayment should run before writePayment or delete, because both branch on
 * currentPayment.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.models.jackson.UrbnCreditCardType
import com.telvalor.android.models.jackson.UrbnExceptionResponse
import com.telvalor.android.models.jackson.UrbnPayment
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.UserManager
import com.telvalor.urbnformvalidations.CreditCardValidations
import com.telvalor.urbnformvalidations.FormValidator
import com.telvalor.urbnformvalidations.URBNFormCreditCardType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentEntryViewModel @Inject constructor(@ApplicationContext private val context: Context,
                                                private val userHelper: UserHelper,
                                                private val userManager: UserManager,
                                                private val shopHelper: ShopHelper,
                                                private val logging: Logging,
                                                private val localeManager: LocaleManager) : ViewModel() {

    /**
     * Null means a new card is being entered, and a non-null value means that payment is being
     * edited.
     */
    private val _currentPayment = MutableLiveData<UrbnPayment?>()
    val currentPayment: LiveData<UrbnPayment?> = _currentPayment
    private val _isDefaultPayment = MutableLiveData<Boolean>()
    val isDefaultPayment: LiveData<Boolean> = _isDefaultPayment

    // An existing payment is being edited whenever one has been set.
    val isEditing: LiveData<Boolean> = currentPayment.map { it != null }
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _errorResId = MutableLiveData<Int>()
    val errorResId: LiveData<Int> = _errorResId
    private val _finished = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = _finished

    /**
     * Can be null, in which case getCreditCardType returns null for every card number.
     */
    private val creditCardValidations: CreditCardValidations? = FormValidator.creditCardValidations(context)

    /**
     * Shared by create and update. A UrbnExceptionResponse whose code is DUPLICATE_PAYMENT_FOUND
     * shows the already-exists message. Any other code, and any other throwable, shows the generic
     * add-payment error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _isLoading.value = false
        _errorResId.value = when ((throwable as? UrbnExceptionResponse)?.code) {
            DUPLICATE_PAYMENT_FOUND -> R.string.payment_entry_add_payment_error_already_exists
            else -> R.string.payment_entry_add_payment_error
        }

        logging.w(TAG, "error with ${if (isEditing.value == true) "updating" else "creating"} payment: $throwable")
    }

    /**
     * isDefaultPayment is written only when both a signed-in user and a payment are present.
     * Passing null, or having no user, leaves its previous value in place.
     */
    fun setCurrentPayment(payment: UrbnPayment?) {
        _currentPayment.value = payment
        userManager.user?.let { user ->
            val defaultPaymentId = user.userProfile.defaultPaymentId
            currentPayment.value?.let {
                _isDefaultPayment.value = it.id == defaultPaymentId
            }
        }
    }

    /**
     * Month and year strings come from the locale's card-expiration formats. When a payment is
     * being edited, its card details are changed on that same object before the update is sent.
     * Otherwise a new payment is built and created.
     */
    fun writePayment(cardNumber: String, expirationDate: Date, addressId: String, isDefaultPayment: Boolean) {
        _isLoading.value = true

        val expirationMonth = localeManager.cardExpirationMonthFormat.format(expirationDate)
        val expirationYear = localeManager.cardExpirationYearFormat.format(expirationDate)
        val creditCardType = getCreditCardType(cardNumber)

        currentPayment.value?.let {
            it.creditCardDetail.setCreditCardDetails(cardNumber, expirationMonth, expirationYear, addressId, creditCardType)
            update(it, isDefaultPayment)
        } ?: run {
            val payment = UrbnPayment.createWith(cardNumber, expirationMonth, expirationYear, addressId, creditCardType)
            create(payment!!, isDefaultPayment)
        }
    }

    fun delete() {
        _isLoading.value = true

        // Kept separate from exceptionHandler, so a failed delete always shows the delete error
        // and never runs the duplicate-code check.
        val deleteExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _isLoading.value = false
            _errorResId.value = R.string.payment_delete_address_error
            logging.w(TAG, "error with deleting payment: $throwable")
        }

        viewModelScope.launch(deleteExceptionHandler) {
            // The result is null when no payment is set. null == true is false, so that case shows
            // the delete error rather than finishing.
            val success = withContext(Dispatchers.IO) {
                currentPayment.value?.let {
                    userHelper.deletePayment(it.id)
                }
            }

            _isLoading.value = false
            if (success == true) {
                _finished.value = true
            } else {
                _errorResId.value = R.string.payment_delete_address_error
            }
        }
    }

    private fun update(payment: UrbnPayment, isDefaultPayment: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // Only the network call runs on IO. Setting the default id and the LiveData updates
            // continue on the main dispatcher once it returns.
            val updatedPayment = withContext(Dispatchers.IO) {
                userHelper.updatePayment(payment, shopHelper)
            }

            updateDefaultPaymentId(updatedPayment.id, isDefaultPayment)
        }
    }

    private fun create(payment: UrbnPayment, isDefaultPayment: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            val newPayment = withContext(Dispatchers.IO) {
                userHelper.addPayment(payment, shopHelper)
            }

            updateDefaultPaymentId(newPayment.id, isDefaultPayment)
        }
    }

    /**
     * If the box is checked, this id becomes the default. If it is unchecked while editing the
     * current default payment, the default is removed. A new payment with the box unchecked leaves
     * the existing default as it is. finished is set last, after any default-id change.
     */
    private fun updateDefaultPaymentId(id: String, isDefaultPayment: Boolean) {
        if (isDefaultPayment) {
            userManager.updateDefaultPaymentId(id)
        } else if (isEditing.value == true && TextUtils.equals(id, userManager.user.userProfile.defaultPaymentId)) {
            userManager.removeDefaultPaymentId()
        }

        _isLoading.value = false
        _finished.value = true
    }

    /**
     * The result is null when no validations loaded, when no card matches the number for the
     * transactional currency, or when the matched type has no mapping. For example, a number
     * matched as MasterCard returns MC.
     */
    private fun getCreditCardType(cardNumber: String): UrbnCreditCardType? {
        var cardType: UrbnCreditCardType? = null
        val cards = creditCardValidations?.cards ?: return cardType
        val currencyCode = localeManager.localeConfiguration.transactionalCurrency.currencyCode

        cards.creditCardValidationFor(cardNumber, currencyCode)?.let { card ->
            cardType = when (card.cardType) {
                URBNFormCreditCardType.AmericanExpress -> UrbnCreditCardType.AMEX
                URBNFormCreditCardType.VISA -> UrbnCreditCardType.VISA
                URBNFormCreditCardType.MasterCard -> UrbnCreditCardType.MC
                URBNFormCreditCardType.Discover -> UrbnCreditCardType.DISC
                URBNFormCreditCardType.JCB -> UrbnCreditCardType.JCB
                URBNFormCreditCardType.DinersClub -> UrbnCreditCardType.DCI
                URBNFormCreditCardType.Maestro -> UrbnCreditCardType.MSTRO
                else -> null
            }
        }

        return cardType
    }

    private companion object {
        const val TAG = "PaymentEntryViewModel"
        /**
         * Matched against UrbnExceptionResponse.code in exceptionHandler.
         */
        private const val DUPLICATE_PAYMENT_FOUND = "DUPLICATE_PAYMENT_FOUND"
    }
}
