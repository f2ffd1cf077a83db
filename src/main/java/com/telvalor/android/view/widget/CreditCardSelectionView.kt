/*
 * Shows a row of seven card-brand icons from view_credit_card_selection and marks the active brand
 * by alpha, 1.0 for selected and 0.3 for unselected. Every method only sets alpha on icons found
 * by findViewById; the two selection methods raise a single icon and never dim the others. To
 * highlight exactly one brand, a caller must call setAllIconsUnselected first and then a selection
 * method. The two selection methods map two different card-type enums onto the same seven icons.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnCreditCardType
import com.telvalor.android.models.jackson.UrbnPayment
import com.telvalor.urbnformvalidations.URBNFormCreditCardType

class CreditCardSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Attaches the layout to this view, so every later findViewById here searches it; icons are
     * looked up again on each call rather than cached.
     */
    init {
        inflate(context, R.layout.view_credit_card_selection, this)
    }

    /**
     * Alpha runs from 0 to 1, so this is fully opaque.
     */
    private val CC_OPACITY_SELECTED = 1.0f

    /**
     * Dimmed but still visible.
     */
    private val CC_OPACITY_UNSELECTED = 0.3f

    /**
     * This will set all credit card images to their 'selected' opacity
     */
    fun setAllIconsSelected() {
        // The safe call skips any of these ids that the inflated layout doesn't contain, without
        // failing.
        findViewById<ImageView>(R.id.ccVisaImage)              ?.alpha = CC_OPACITY_SELECTED
        findViewById<ImageView>(R.id.ccAmexImage)              ?.alpha = CC_OPACITY_SELECTED
        findViewById<ImageView>(R.id.ccDinersClubImage)        ?.alpha = CC_OPACITY_SELECTED
        findViewById<ImageView>(R.id.ccDiscoverImage)          ?.alpha = CC_OPACITY_SELECTED
        findViewById<ImageView>(R.id.ccJcbImage)               ?.alpha = CC_OPACITY_SELECTED
        findViewById<ImageView>(R.id.ccMastercardImage)        ?.alpha = CC_OPACITY_SELECTED
        findViewById<ImageView>(R.id.ccMaestroImage)           ?.alpha = CC_OPACITY_SELECTED
    }

    /**
     * This will set all credit cards listed here to their 'unselected' opacity
     */
    fun setAllIconsUnselected() {
        // Covers the same seven ids as setAllIconsSelected, so after this call none of them stays
        // at 1.0.
        findViewById<ImageView>(R.id.ccVisaImage)              ?.alpha = CC_OPACITY_UNSELECTED
        findViewById<ImageView>(R.id.ccAmexImage)              ?.alpha = CC_OPACITY_UNSELECTED
        findViewById<ImageView>(R.id.ccDinersClubImage)        ?.alpha = CC_OPACITY_UNSELECTED
        findViewById<ImageView>(R.id.ccDiscoverImage)          ?.alpha = CC_OPACITY_UNSELECTED
        findViewById<ImageView>(R.id.ccJcbImage)               ?.alpha = CC_OPACITY_UNSELECTED
        findViewById<ImageView>(R.id.ccMastercardImage)        ?.alpha = CC_OPACITY_UNSELECTED
        findViewById<ImageView>(R.id.ccMaestroImage)           ?.alpha = CC_OPACITY_UNSELECTED
    }

    /**
     * Sets the proper 'Selected' opacity to the card icon that matches the card type.
     */
    fun selectCardIcon(cardType: URBNFormCreditCardType) {
        // Example: with Visa already at 1.0, calling this for MasterCard alone leaves both at 1.0;
        // calling setAllIconsUnselected first leaves only MasterCard at 1.0. Any card type not
        // listed changes nothing.
        when (cardType) {
            URBNFormCreditCardType.VISA -> findViewById<ImageView>(R.id.ccVisaImage)?.alpha = CC_OPACITY_SELECTED

            URBNFormCreditCardType.AmericanExpress -> findViewById<ImageView?>(R.id.ccAmexImage)?.alpha =
                CC_OPACITY_SELECTED

            URBNFormCreditCardType.MasterCard -> findViewById<ImageView>(R.id.ccMastercardImage)?.alpha =
                CC_OPACITY_SELECTED

            URBNFormCreditCardType.Discover -> findViewById<ImageView>(R.id.ccDiscoverImage)?.alpha =
                CC_OPACITY_SELECTED

            URBNFormCreditCardType.JCB -> findViewById<ImageView>(R.id.ccJcbImage)?.alpha = CC_OPACITY_SELECTED

            URBNFormCreditCardType.DinersClub -> findViewById<ImageView?>(R.id.ccDinersClubImage)?.alpha =
                CC_OPACITY_SELECTED

            URBNFormCreditCardType.Maestro -> findViewById<ImageView>(R.id.ccMaestroImage)?.alpha = CC_OPACITY_SELECTED

            else -> {/* Don't do anything. */}
        }
    }

    /**
     * Same icon mapping as selectCardIcon but keyed on the saved payment's UrbnCreditCardType:
     * AMEX, MC, DISC, DCI and MSTRO go to the Amex, Mastercard, Discover, Diners Club and Maestro
     * icons. Like selectCardIcon, it never dims other icons, and any unlisted type leaves every
     * alpha as it was.
     */
    fun selectedCardIcon(payment: UrbnPayment) {
        // creditCardDetail is read without a safe call, so the payment must carry card details
        // when this is called.
        when(payment.creditCardDetail.cardType) {
            UrbnCreditCardType.VISA -> findViewById<ImageView>(R.id.ccVisaImage)?.alpha = CC_OPACITY_SELECTED

            UrbnCreditCardType.AMEX
            -> findViewById<ImageView?>(R.id.ccAmexImage)?.alpha = CC_OPACITY_SELECTED

            UrbnCreditCardType.MC -> findViewById<ImageView>(R.id.ccMastercardImage)?.alpha =
                CC_OPACITY_SELECTED

            UrbnCreditCardType.DISC -> findViewById<ImageView>(R.id.ccDiscoverImage)?.alpha =
                CC_OPACITY_SELECTED

            UrbnCreditCardType.JCB -> findViewById<ImageView>(R.id.ccJcbImage)?.alpha = CC_OPACITY_SELECTED

            UrbnCreditCardType.DCI -> findViewById<ImageView?>(R.id.ccDinersClubImage)?.alpha =
                CC_OPACITY_SELECTED

            UrbnCreditCardType.MSTRO -> findViewById<ImageView>(R.id.ccMaestroImage)?.alpha = CC_OPACITY_SELECTED

            else -> {/* Don't do anything. */}
        }

    }
}
