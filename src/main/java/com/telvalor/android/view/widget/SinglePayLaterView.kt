/*
 * Builds one styled text for a payment method's message, puts it in paymentText, and then fills or
 * hides the disclosure line. The logo goes in as an image span over a placeholder character, and
 * the learn-more text is looked up by the method's key in the cached service localization.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ViewSinglePayLaterBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.utility.CenterAlignedImageSpan
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.viewmodels.PaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The pay later message of one payment method: the message, the method's logo and its underlined
 * learn-more text on one line, with an optional disclosure below.
 * @see com.pellavio.android.R.layout.view_single_pay_later
 */
@AndroidEntryPoint
class SinglePayLaterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_SinglePayLaterView(context, attrs, defStyleAttr) {

    /**
     * Hilt injects both helpers while the view is constructed, before configureView can be called.
     */
    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var shopHelper: ShopHelper

    private val binding = ViewSinglePayLaterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null message leaves only the logo and the learn-more text; an empty disclosure hides the
     * disclosure line.
     */
    fun configureView(message: String?, paymentMethod: PaymentMethod, disclosure: String) {
        val text = SpannableStringBuilder()
        // The trailing space keeps the message apart from the logo.
        message?.let { text.append(it).append(" ") }

        // The span needs a character to replace; the logo is drawn in its place.
        val logoStart = text.length
        text.append("*")
        text.setSpan(
            CenterAlignedImageSpan(context, paymentMethod.getDrawableRes(localeManager)),
            logoStart,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Example: the message "Pay in 4" and the learn-more text "Learn more" give "Pay in 4 *
        // Learn more", with the logo over index 9 to 10 and the underline over 11 to 21. Without a
        // cached localization or without the key, the text ends at the logo.
        shopHelper.localizationFromCache?.serviceLocalization?.getTextForKey(paymentMethod.learnMoreTextKey, null)
            ?.let { learnMore ->
                text.append(" ")
                val learnMoreStart = text.length
                text.append(learnMore)
                text.setSpan(UnderlineSpan(), learnMoreStart, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        binding.paymentText.text = text
        binding.paymentDisclosure.setOrHideText(disclosure)
    }
}
