package com.telvalor.android.viewmodels

import androidx.annotation.DrawableRes
import com.pellavio.android.R
import com.telvalor.android.utility.LocaleManager

/**
 * Enumerates the two pay-later options and maps each one to a key string, localization keys for
 * its learn-more text and URL, and a logo drawable chosen by locale.
 */
enum class PaymentMethod {
    AFTERPAY,
    KLARNA;

    val key get() = when (this) {
        AFTERPAY -> "AFTERPAY"
        KLARNA -> "KLARNA"
    }

    @DrawableRes
    fun getDrawableRes(localeManager: LocaleManager): Int = when (this) {
        // Clearpay branding is checked before the US check; only Afterpay outside Clearpay locales
        // depends on isUS, which selects the small US logo.
        AFTERPAY -> if (localeManager.useClearPayBranding()) {
            R.drawable.clearpay_logo_large
        } else {
            if (localeManager.isUS())
                R.drawable.afterpay_us_logo_small
            else
                R.drawable.afterpay_logo_large
        }
        KLARNA -> R.drawable.klarna_logo_large
    }

    val learnMoreTextKey get() = when (this) {
        AFTERPAY -> "payment-info-modal-afterpay-link"
        KLARNA -> "payment-info-modal-klarna-link"
    }

    val learnMoreUrlKey get() = when (this) {
        AFTERPAY -> "payment-info-modal-afterpay-url"
        KLARNA -> "payment-info-modal-klarna-url"
    }
}
