/*
 * Inflates a layout holding a payment text, an "or" text and two logo images, then fixes both
 * logos' drawables and content descriptions once, in init, from what LocaleManager reports.
 * Because branding is decided only at construction, a later locale change shows up only in a newly
 * created view. configureView changes just the two texts and can be called any number of times.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewCombinedPayLaterBinding
import com.telvalor.android.utility.LocaleManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A view showing the payment text together with the Klarna and Afterpay or Clearpay logos, branded by locale.
 * @see R.layout.view_combined_pay_later
 *
 */
@AndroidEntryPoint
class CombinedPayLaterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CombinedPayLaterView(context, attrs, defStyleAttr) {

    /**
     * Read inside init, so it has to be injected by the generated Hilt base-class constructor,
     * which runs before this class's init block.
     */
    @Inject lateinit var localeManager: LocaleManager

    private val paymentTextView: FontTextView
    private val orTextView: FontTextView

    init {
        val binding = ViewCombinedPayLaterBinding.inflate(LayoutInflater.from(context), this, true)
        paymentTextView = binding.combinedPaymentText
        orTextView = binding.combinedOrText

        /**
         * Calculate PayLater branding based on locale and set accordingly
         */
        val (klarnaLogo, afterpayLogo) = Pair(binding.klarnaLogo, binding.afterpayLogo)
        // The first logo is the same in every locale; only afterpayLogo varies below.
        klarnaLogo.setImageResource(R.drawable.klarna_logo_small)
        klarnaLogo.contentDescription = context.getString(R.string.pdp_klarna_content_description)
        // The clear-pay check comes first and wins over isUS, so isUS is consulted only when it is
        // false; both of those remaining drawables share one content description.
        if (localeManager.useClearPayBranding()) {
            afterpayLogo.setImageResource(R.drawable.clearpay_logo_small)
            afterpayLogo.contentDescription = context.getString(R.string.pdp_clearpay_content_description)
        } else {
            if (localeManager.isUS()) {
                afterpayLogo.setImageResource(R.drawable.afterpay_us_logo_small)
            } else {
                afterpayLogo.setImageResource(R.drawable.afterpay_logo_small)
            }
            afterpayLogo.contentDescription = context.getString(R.string.pdp_afterpay_content_description)
        }

    }

    /**
     * Sets both texts exactly as given and leaves the logos untouched.
     */
    fun configureView(text: String?, orText: String?) {
        paymentTextView.text = text
        orTextView.text = orText
    }
}
