/*
 * Builds the intro text and the Afterpay and Klarna display states for a pay-later info screen
 * from a payment notification found in saved state. When that notification is present, configure
 * runs once during construction. When it is absent, the intro stays null and both providers stay
 * Disabled. Every text comes from the cached service localization, so any lookup yields null when
 * nothing is cached.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.moshi.ProductPaymentNotification
import com.telvalor.android.utility.LocaleManager
import javax.inject.Inject

class PayLaterViewModel @Inject constructor(
    private val localeManager: LocaleManager,
    private val shopHelper: ShopHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _introText = MutableLiveData<String?>(null)
    val introText: LiveData<String?> get() = _introText

    private val _afterpayConfiguration =
        MutableLiveData<PayLaterConfiguration>(PayLaterConfiguration.Disabled)
    val afterpayConfiguration: LiveData<PayLaterConfiguration> get() = _afterpayConfiguration

    private val _klarnaConfiguration =
        MutableLiveData<PayLaterConfiguration>(PayLaterConfiguration.Disabled)
    val klarnaConfiguration: LiveData<PayLaterConfiguration> get() = _klarnaConfiguration

    /**
     * This is re-read on each access, so lookups use whatever localization is cached at that
     * moment.
     */
    private val serviceLocalization
        get() = shopHelper.localizationFromCache?.serviceLocalization

    /**
     * The values are set during construction, so the first emission an observer sees already
     * reflects the notification.
     */
    init {
        savedStateHandle.get<ProductPaymentNotification>(
            "PayLaterActivity:extra_payment_notifications"
        )?.let { configure(it) }
    }

    private fun isGerman() =
        localeManager.localeConfiguration.siteId == "uo-de"

    fun getTextForKey(key: String): String? = serviceLocalization?.getTextForKey(key, null)

    private fun configure(paymentNotification: ProductPaymentNotification) {
        val afterpay = paymentNotification.afterpay
        val klarna = paymentNotification.klarna

        // On the German site, a Klarna entry with implicit restrictions takes over. Afterpay is
        // forced to Disabled even when present, and Klarna shows the restriction variant with its
        // own intro.
        if (isGerman() && klarna != null && klarna.hasImplicitRestrictions) {
            // German Klarna Config
            _introText.value = getTextForKey("payment-info-modal-intro-klarna")
            _afterpayConfiguration.value = PayLaterConfiguration.Disabled
            _klarnaConfiguration.value = getConfigurationRestriction(PaymentMethod.KLARNA)
        } else {
            // Afterpay and/or Klarna configuration
            _afterpayConfiguration.value = getConfiguration(afterpay, PaymentMethod.AFTERPAY)
            _klarnaConfiguration.value = getConfiguration(klarna, PaymentMethod.KLARNA)

            // isFull selects the combined intro. Otherwise the single intro names one provider,
            // and Afterpay wins when both are present.
            _introText.value = if (paymentNotification.isFull) {
                getTextForKey("payment-info-modal-intro-combined")
            } else {
                val paymentMethod = when {
                    paymentNotification.afterpay != null -> PaymentMethod.AFTERPAY
                    paymentNotification.klarna != null -> PaymentMethod.KLARNA
                    else -> null
                }
                // Example: the template "Pay with {{paymentMethod}}" plus a provider learn-more
                // text "X" gives "Pay with X". With no provider, or a missing text, the
                // placeholder becomes an empty string.
                getTextForKey("payment-info-modal-intro-single")?.replace(
                    oldValue = "{{paymentMethod}}",
                    newValue = paymentMethod?.learnMoreTextKey?.let {
                        getTextForKey(it)
                    } ?: "",
                    ignoreCase = false
                )
            }
        }
    }

    /**
     * Missing details give Disabled. Present details give Restriction when restrictions are
     * implicit, and Qualification otherwise.
     */
    private fun getConfiguration(
        details: ProductPaymentNotification.Details?,
        paymentMethod: PaymentMethod
    ): PayLaterConfiguration =
        if (details != null) {
            (if (details.hasImplicitRestrictions) {
                getConfigurationRestriction(paymentMethod)
            } else {
                getConfigurationQualification(details, paymentMethod)
            }) ?: PayLaterConfiguration.Disabled
        } else {
            PayLaterConfiguration.Disabled
        }

    /**
     * Example: with numberOfPayments 4, "{{numInstallments}}" in the installment message becomes
     * "4". The text is null when the message key is not localized.
     */
    private fun getConfigurationQualification(
        details: ProductPaymentNotification.Details,
        paymentMethod: PaymentMethod
    ): PayLaterConfiguration =
        PayLaterConfiguration.Enabled.Qualification(
            text = getTextForKey("payment-info-modal-install-message")?.replace(
                oldValue = "{{numInstallments}}",
                newValue = details.numberOfPayments.toString(),
                ignoreCase = false
            ),
            learnMoreText = getTextForKey("payment-info-modal-learn-more"),
            learnMoreUrl = getUrl(getTextForKey(paymentMethod.learnMoreUrlKey)),
            logoDrawableResId = paymentMethod.getDrawableRes(localeManager)
        )

    /**
     * Unlike Qualification, this shows a general message with no installment count, and the
     * learn-more label comes from the provider's own key rather than the shared one.
     */
    private fun getConfigurationRestriction(paymentMethod: PaymentMethod): PayLaterConfiguration =
        PayLaterConfiguration.Enabled.Restriction(
            text = getTextForKey("payment-info-modal-general-message"),
            learnMoreText = getTextForKey(paymentMethod.learnMoreTextKey),
            learnMoreUrl = getUrl(getTextForKey(paymentMethod.learnMoreUrlKey))
        )

    /**
     * A null input returns null without consulting the locale configuration. Otherwise the locale
     * configuration produces the external link used for learn more.
     */
    private fun getUrl(url: String?): String? =
        url?.let {
            localeManager.localeConfiguration.getExternalLinkForUnfinishedUrl(it)
        }
}
