/*
 * Shows a product's pay-later messaging, either as one combined banner or as separate Afterpay and
 * Klarna rows. configureView first hides all three child views. It then compares the
 * notification's details with the site's configured payments in the transactional currency to
 * decide whether a combined threshold or installment message applies. If neither applies, it
 * configures each single row through configurePayLaterView. Message text comes from cached
 * localization with placeholder substitution, amounts use the locale's currency format, and a tap
 * on the widget passes the last configured notification to onClickEvent.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pellavio.android.databinding.PayLaterWidgetBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.models.moshi.ProductPaymentNotification
import com.telvalor.android.models.jackson.UrbnSite
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.viewmodels.PaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayLaterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PayLaterView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Set by configureView and null until its first call, so a tap before then does nothing.
     */
    private var paymentNotification: ProductPaymentNotification? = null
    /**
     * Invoked by the widget-wide click listener with the stored notification.
     */
    var onClickEvent: ((ProductPaymentNotification) -> Unit)? = null


    private val afterpayView: SinglePayLaterView
    private val klarnaView: SinglePayLaterView
    private val combinedView: CombinedPayLaterView

    init {
        // Inflates with attachToParent true, so the layout's children become children of this view
        // and the three child references are read from the binding.
        val binding = PayLaterWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        afterpayView = binding.afterpayView
        klarnaView = binding.klarnaView
        combinedView = binding.combinedPayView
        this.setOnClickListener {
            paymentNotification?.let { onClickEvent?.invoke(it) }
        }
    }

    /**
     * Null when the locale configuration or currency is missing; no currency comparison can then
     * match, so every amount-range lookup returns null.
     */
    private fun getCurrencyCode() = localeManager.localeConfiguration?.transactionalCurrency?.currencyCode

    /**
     * The keys of every PaymentMethod constant, used to keep only site payments whose methodType
     * matches one of them, ignoring case.
     */
    private fun getPaymentMethodTypes() = PaymentMethod.values().map { it.key }

    /**
     * Empty when the site or its payments are missing, and recomputed on every call.
     */
    private fun getPayments() = localeManager.localeConfiguration.site?.payments
        ?.filter { payment ->
            getPaymentMethodTypes().any { payment?.methodType.equals(it, true) }
        } ?: emptyList()


    fun configureView(paymentNotification: ProductPaymentNotification) {
        // Hiding every view first keeps a reused widget from showing the previous product's state.
        this.paymentNotification = paymentNotification
        afterpayView.hide()
        klarnaView.hide()
        combinedView.hide()
        val isFullProduct = paymentNotification.isFull


        val hasRestriction =
            paymentNotification.details.any { detail -> detail?.hasRelevantRestrictions == true }
        // The combined banner is possible only for a full product where no detail has relevant
        // restrictions.
        val showCombined = isFullProduct && !hasRestriction

        val isOutOfRange =
            paymentNotification.details.any { detail -> detail?.isOutOfRange == true }

        val firstDetail = paymentNotification.details.firstOrNull()
        val installmentNumber = firstDetail?.numberOfPayments
        val installmentAmount = firstDetail?.payment

        // Bounds are taken from the first filtered payment's range in the transactional currency,
        // and threshold text in the combined branch uses them.
        val firstPayment = getPayments().firstOrNull()
        val amountRange =
            firstPayment?.amountRanges?.firstOrNull { it.currency?.equals(getCurrencyCode(), true) == true }
        val minimumAmount = amountRange?.minimumAmount
        val maximumAmount = amountRange?.maximumAmount

        // True only if every filtered payment has the same min and max, e.g. 35–1000 and 35–1000
        // match but 35–1000 and 50–1000 do not. With no payments, all() is true and both bounds
        // stay null.
        val thresholdsMatch = getPayments().all { payment ->
            val range =
                payment.amountRanges?.firstOrNull {
                    it.currency?.equals(
                        getCurrencyCode(),
                        true
                    ) == true
                }
            range?.minimumAmount == minimumAmount && range?.maximumAmount == maximumAmount
        }

        // Every detail must share the first detail's numberOfPayments, e.g. 4 and 4 pass but 4 and
        // 3 fail, because the combined text can state only one count.
        val allSameInstallments =
            paymentNotification.details.all { detail -> detail?.numberOfPayments == installmentNumber }

        // A combined threshold message needs an out-of-range detail and identical thresholds. A
        // combined installment message needs every detail in range with the same count. Anything
        // else falls through to per-method rows.
        if (showCombined && isOutOfRange && thresholdsMatch) {
            // show threshold message combo

            val installmentMessage = getTextByKey("product_apm-threshold-message")
                ?.replace(
                    "{{minThreshold}}",
                    getFormattedAmountText(minimumAmount) ?: ""
                )
                ?.replace(
                    "{{maxThreshold}}",
                    getFormattedAmountText(maximumAmount) ?: ""
                )

            // The combined view receives the filled message and the localized "or" separator.
            combinedView.configureView(
                installmentMessage,
                getTextByKey("product_apm-combo-or")
            )
            combinedView.show()
            return
        } else if (showCombined && !isOutOfRange && allSameInstallments) {
            // showInstallment Combo
            val installmentMessage = getTextByKey("product_apm-installment-message")
                ?.replace(
                    "{{numInstallments}}",
                    (installmentNumber ?: "").toString()
                )
                ?.replace(
                    "{{paymentAmount}}",
                    getFormattedAmountText(installmentAmount) ?: ""
                )
            combinedView.configureView(
                installmentMessage,
                getTextByKey("product_apm-combo-or")
            )
            combinedView.show()
            return
        } else {

            // Each row is configured on its own. combinedView was already hidden at the top, so
            // hiding it again changes nothing.
            configurePayLaterView(afterpayView, paymentNotification.afterpay, PaymentMethod.AFTERPAY)
            configurePayLaterView(klarnaView, paymentNotification.klarna, PaymentMethod.KLARNA)
            combinedView.hide()
        }
    }

    private fun configurePayLaterView(
        view: SinglePayLaterView,
        details: ProductPaymentNotification.Details?,
        paymentMethod: PaymentMethod
    ) {
        // A row is shown again only when it has details or, for Klarna, a generic fallback.
        view.hide()
        if (details == null) {
            handleNullDetails(view, paymentMethod)
            return
        }

        view.show()


        // Klarna-specific restrictions apply only to the Klarna row, and the first matching
        // restriction wins.
        val relevantRestriction = details.relevantRestrictions.firstOrNull {
            !it.isKlarnaSpecific || paymentMethod == PaymentMethod.KLARNA
        }

        when {
            // The order of precedence is restriction, then threshold, then installment. If none
            // holds, the row stays visible without configureView being called.
            relevantRestriction != null -> {
                configureViewWithRestriction(view, relevantRestriction, paymentMethod, details)
            }

            details.isThreshold -> {
                configureThresholdView(view, paymentMethod, details)
            }

            details.isInstallment -> {
                configureInstallmentView(view, paymentMethod, details)
            }
        }
    }

    /**
     * With no details, the Afterpay row stays hidden. The Klarna row appears with a generic
     * message and an empty disclosure only if the site lists a Klarna payment.
     */
    private fun handleNullDetails(view: SinglePayLaterView, paymentMethod: PaymentMethod) {
        if (paymentMethod == PaymentMethod.KLARNA && isKlarnaPaymentAvailable()) {
            view.show()
            view.configureView(
                getTextByKey("product_klarna-generic-message"),
                paymentMethod,
                ""
            )

        }
    }

    private fun isKlarnaPaymentAvailable() =
        getPayments().any {
            it.methodType?.equals(
                PaymentMethod.KLARNA.key,
                true
            ) == true
        }

    private fun configureViewWithRestriction(
        view: SinglePayLaterView,
        restriction: ProductPaymentNotification.Restriction,
        paymentMethod: PaymentMethod,
        details: ProductPaymentNotification.Details
    ) {
        // The restriction's text key selects the message, and {{paymentType}} becomes the method's
        // learn-more text, or an empty string if that text is missing.
        val message = getTextByKey(restriction.textKey)?.replace(
            "{{paymentType}}",
            getTextByKey(paymentMethod.learnMoreTextKey) ?: ""
        )
        view.configureView(message, paymentMethod, getDisclosureString(details, paymentMethod))
    }

    private fun configureThresholdView(
        view: SinglePayLaterView,
        paymentMethod: PaymentMethod,
        details: ProductPaymentNotification.Details
    ) {

        // Uses this method's own range rather than the shared first-payment range used by the
        // combined branch.
        val amountRange = getAmountRangeForPaymentMethod(paymentMethod)


        val thresholdMessage = getTextByKey(
            "product_apm-threshold-message"
        )?.replace(
            "{{minThreshold}}",
            getFormattedAmountText(amountRange?.minimumAmount) ?: ""
        )?.replace(
            "{{maxThreshold}}",
            getFormattedAmountText(amountRange?.maximumAmount) ?: ""
        )
        view.configureView(
            thresholdMessage,
            paymentMethod,
            getDisclosureString(details, paymentMethod)
        )
    }

    private fun configureInstallmentView(
        view: SinglePayLaterView,
        paymentMethod: PaymentMethod,
        details: ProductPaymentNotification.Details
    ) {
        // A null numberOfPayments becomes an empty string in {{numInstallments}}.
        val installmentMessage = getTextByKey(
            "product_apm-installment-message"
        )?.replace(
            "{{numInstallments}}",
            (details.numberOfPayments ?: "").toString()
        )?.replace(
            "{{paymentAmount}}",
            getFormattedAmountText(details.payment) ?: ""
        )

        view.configureView(
            installmentMessage,
            paymentMethod,
            getDisclosureString(details, paymentMethod)
        )
    }

    /**
     * Returns the range of the first payment whose methodType matches this method's key in the
     * transactional currency, or null.
     */
    private fun getAmountRangeForPaymentMethod(paymentMethod: PaymentMethod): UrbnSite.Payment.AmountRange? {
        return getPayments().firstOrNull { it.methodType?.equals(paymentMethod.key, true) == true }
            ?.amountRanges?.firstOrNull {
                it.currency?.equals(getCurrencyCode(), true) == true
            }
    }

    private fun getDisclosureString(
        details: ProductPaymentNotification.Details?,
        paymentMethod: PaymentMethod
    ): String {
        // The disclosure is non-empty only for Klarna installment rows on the site with id
        // "uo-uk", and only if the cached localization supplies the text.
        val isUkSite = localeManager.localeConfiguration.siteId == "uo-uk"
        val isKlarna = PaymentMethod.KLARNA == paymentMethod
        val isInstallment = details?.isInstallment ?: false

        return if (isKlarna && isUkSite && isInstallment) {
            shopHelper.getLocalizationFromCache()?.serviceLocalization?.getTextForKey(
                "klarna_limited_space_message",
                ""
            )
                ?: ""
        } else {
            ""
        }
    }

    /**
     * Any exception from formatting yields null, and callers replace that with an empty string in
     * the message.
     */
    private fun getFormattedAmountText(amountText: Any?): String? {
        return try {
            amountText?.let {
                localeManager.localeConfiguration.currencyDisplayFormat?.format(amountText)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when localization is missing or lookup throws, so the message passed on to the
     * child views can be null.
     */
    private fun getTextByKey(key: String) = try {
        shopHelper.localizationFromCache?.serviceLocalization?.getTextForKey(key, null)
    } catch (e: Exception) {
        null
    }

}
