package com.telvalor.android.view.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.pellavio.android.databinding.PricingViewBinding
import com.telvalor.android.extensions.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Custom widget to handle pricing logic. Displays the list price and sale price (if available). If the message is
 * not empty the message will displayed as a promo.
 */
@AndroidEntryPoint
class PricingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PricingView(context, attrs, defStyleAttr) {

    /**
     * Only one of the large and small labels is ever shown, and label points at whichever was used
     * last.
     */
    private val binding: PricingViewBinding
    private val secondaryColor: Int
    private val saleColor: Int
    private val promoColor: Int
    lateinit var label: TextView
    private val temporaryMarkdownString = context.getString(R.string.price_view_temporary_markdown)

    enum class LabelSize {
        LARGE, SMALL
    }

    private fun getStrikethroughSpan() = StrikethroughSpan()
    private fun getStrikethroughSpanSize() = TextAppearanceSpan(context, R.style.Paragraph_Small)
    private fun getStrikethroughSpanColor() = ForegroundColorSpan(secondaryColor)
    private fun getSaleColorSpan() = ForegroundColorSpan(saleColor)
    private fun getPromoColorSpan() = ForegroundColorSpan(promoColor)
    private fun getPromoMessageColorSpan() = ForegroundColorSpan(promoMessageColor)
    /**
     * Declared after the span helpers but assigned in init before any of them can run.
     */
    private val promoMessageColor: Int

    init {
        binding = PricingViewBinding.inflate(LayoutInflater.from(context), this, true)

        secondaryColor = ContextCompat.getColor(context, R.color.secondary)
        saleColor = ContextCompat.getColor(context, R.color.green)
        promoColor = ContextCompat.getColor(context, R.color.red)
        promoMessageColor = ContextCompat.getColor(context, R.color.green)
    }

    /**
     * Based on the parameter the Large label or Small label instance in the layout
     * will be displayed on the UI.
     * @return The instance of label being used to be updated will be returned.
     */
    fun getLabel(labelSize: LabelSize): FontTextView {
        if (labelSize == LabelSize.LARGE) {
            binding.priceViewLarge.show()
            return binding.priceViewLarge
        } else {
            binding.priceViewSmall.show()
            return binding.priceViewSmall
        }
    }

    /**
     * Update the display list price and sale price. If there is a message update the UI to display with promo styling.
     * @param labelSize defines which label needs to be used i.e. large or small.
     * @param listPrice price of the item
     * @param salePrice sale price (if exist) of the item
     * @param saleMarkdownState sale markdown state of the item(if exist)
     * @param pricingDisclaimer message to be displayed as promotion.
     */
    fun displayPrice(labelSize: LabelSize, listPrice: String, salePrice: String, saleMarkdownState: String? = null, pricingDisclaimer: String) {
        // getLabel shows the chosen label but never hides the other one.
        label = getLabel(labelSize)
        var contentDescription = listPrice
        var primaryPrice = listPrice
        val priceBuilder = SpannableStringBuilder(primaryPrice)

        // A sale counts only when it is non-blank and differs from the list price, ignoring case
        // and surrounding whitespace, so "$10" against " $10 " draws no strikethrough.
        if (salePrice.trim().isNotEmpty() && !salePrice.trim().equals(primaryPrice.trim(), true)) {
            // The spans cover the whole list price; for "$50.00" all of "$50.00" is struck
            // through, resized and recoloured.
            priceBuilder.setSpan(
                getStrikethroughSpan(),
                0,
                primaryPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceBuilder.setSpan(
                getStrikethroughSpanSize(),
                0,
                primaryPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceBuilder.setSpan(
                getStrikethroughSpanColor(),
                0,
                primaryPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Only the exact string "TEMPORARY" takes this path; null or any other value uses the
            // promo colour path.
            if (saleMarkdownState == "TEMPORARY") {
                primaryPrice = String.format(temporaryMarkdownString, salePrice)
                priceBuilder.append(primaryPrice)
                // contentDescription still holds listPrice here, so its length marks where the
                // appended sale text begins.
                priceBuilder.setSpan(
                    getSaleColorSpan(),
                    contentDescription.length,
                    priceBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The spoken description drops the list price and keeps only the formatted sale
                // text.
                contentDescription = primaryPrice
            } else {
                primaryPrice = salePrice
                priceBuilder.append(primaryPrice)
                priceBuilder.setSpan(
                    getPromoColorSpan(),
                    contentDescription.length,
                    priceBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The sale price and disclaimer are added to the description on this path only,
                // appended after the list price.
                contentDescription += " " + primaryPrice + pricingDisclaimer
            }
        }

        // Appended after any price text with no separator, so pricingDisclaimer must carry its own
        // leading space if one is needed.
        if (pricingDisclaimer.isNotEmpty()) {
            val promoStart = priceBuilder.length
            priceBuilder.append(pricingDisclaimer)
            priceBuilder.setSpan(getPromoMessageColorSpan(), promoStart, priceBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        label.text = priceBuilder
        label.contentDescription = contentDescription
    }

    fun showOOS() {
        label = getLabel(LabelSize.LARGE)
        val noInventoryText = context.getText(R.string.pdp_product_sold_out)
        val priceBuilder = SpannableStringBuilder(noInventoryText)
        // Uses the promo colour span, so sold-out text gets the same colour as a non-temporary
        // sale price.
        priceBuilder.setSpan(
            getPromoColorSpan(),
            0,
            noInventoryText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        label.text = priceBuilder
        label.contentDescription = noInventoryText
    }

}
