/*
 * Collects an e-gift card recipient's name, email, delivery date and message and turns them into a
 * ListItemPayload.EGiftCard. Each field is paired with a validator in a FormModel.
 * buildGiftCardInfo submits that form, reads the values back by view id and splits the date text
 * into day, month and year numbers. The date field asks for a picker through showDatePicker, which
 * is forwarded to showDatePickerEvent, and a chosen time can be passed back through setDate. Init
 * reads the injected localeManager and shopHelper, so both must already be set when it runs.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.android.R
import com.pellavio.android.databinding.EgiftcardInputViewBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.moshi.ListItemPayload
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.widget.forms.CharacterLengthValidator
import com.telvalor.android.view.widget.forms.DateFormField
import com.telvalor.android.view.widget.forms.EGiftCardDateValidator
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.FormModel
import com.telvalor.android.view.widget.forms.MultiLineTextField
import com.telvalor.android.view.widget.forms.NameValidator
import com.telvalor.android.view.widget.forms.SingleLineTextField
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Used both by the message validator and for the message field's visible limit, so the limit the
 * user sees and the check at submit stay at the same 200 characters.
 */
private const val MAX_GIFT_CARD_CHARACTER_LENGTH = 200

@AndroidEntryPoint
class EGiftCardInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_EGiftCardInputView(context, attrs, defStyleAttr), DateFormField.DateFormFieldListener {

    val binding = EgiftcardInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    @Inject lateinit var localeManager: LocaleManager
    @Inject lateinit var shopHelper: ShopHelper

    private val recipientName: SingleLineTextField = binding.recipientName
    private val recipientEmail: SingleLineTextField = binding.recipientEmail
    private val recipientDeliveryDate: DateFormField = binding.recipientDeliveryDate
    private val recipientMessage: MultiLineTextField = binding.recipientMessage

    /**
     * Pairs each field with its validator. The date validator receives today's midnight, computed
     * once when the view is constructed.
     */
    private var eGiftCardFormModel = FormModel(
        context,
        listOf(
            recipientName to NameValidator(),
            recipientEmail to EmailAddressValidator(),
            recipientDeliveryDate to EGiftCardDateValidator(todayStartTime()),
            recipientMessage to CharacterLengthValidator(MAX_GIFT_CARD_CHARACTER_LENGTH)
        )
    )

    var showDatePickerEvent: (() -> Unit)? = null

    init {
        // Fills the delivery date with the current time in the locale's display format before any
        // pick happens.
        recipientDeliveryDate.setDate(System.currentTimeMillis(), localeManager.getDefaultDisplayDateFormat())
        recipientDeliveryDate.setListener(this)
        recipientName.hint = shopHelper.contentfulLocalization(CONTENTFUL_KEY_NAME_HEADER)
        recipientEmail.hint = shopHelper.contentfulLocalization(CONTENTFUL_KEY_EMAIL_HEADER)
        recipientMessage.setLabel(shopHelper.contentfulLocalization(CONTENTFUL_KEY_MESSAGE_HEADER))
        recipientMessage.setMaxCharacterLimit(MAX_GIFT_CARD_CHARACTER_LENGTH)
    }

    /**
     * Sets HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND to zero, so this yields midnight at the
     * start of today.
     */
    private fun todayStartTime(): Long {
        return Calendar.getInstance().apply{
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    override fun showDatePicker() {
        // Does nothing when no handler has been assigned.
        showDatePickerEvent?.invoke()
    }

    fun setDate(date: Long){
        // Zero or negative times are ignored, and the date already shown stays.
        if (date > 0) {
            recipientDeliveryDate.setDate(date, localeManager.getDefaultDisplayDateFormat())
        }
    }

    fun buildGiftCardInfo(): ListItemPayload.EGiftCard? {
        try{
            // Any exception from submitting or reading the fields is caught below and becomes
            // null, so null means no payload could be built.
            eGiftCardFormModel.submitForm()
            return ListItemPayload.EGiftCard(
                name = eGiftCardFormModel.fieldValue(R.id.recipient_name).toString(),
                emailAddress = eGiftCardFormModel.fieldValue(R.id.recipient_email).toString(),
                message = eGiftCardFormModel.fieldValue(R.id.recipient_message).toString(),
                deliveryDate = deliverDate(eGiftCardFormModel.fieldValue(R.id.recipient_delivery_date).toString())
            )
        } catch (e: Exception){
            return null
        }
    }

    /**
     * Parses the displayed date text. If parsing throws, it formats the current time and parses
     * that back, which gives today's date. Day and month are taken as two-digit strings and the
     * year as four digits, and toInt drops the leading zeros, so a day shown as 05 becomes 5.
     */
    private fun deliverDate(dateString: String): ListItemPayload.DeliveryDate{
        val simpleDate = localeManager.getDefaultDisplayDateFormat()
        val date = try {
            simpleDate.parse(dateString)
        } catch (e: Exception) {
            simpleDate.parse(simpleDate.format(Date(System.currentTimeMillis())))
        }
        val day = DateFormat.format("dd", date).toString()
        val month = DateFormat.format("MM", date).toString()
        val year = DateFormat.format("yyyy", date).toString()
        return ListItemPayload.DeliveryDate(day.toInt(), month.toInt(), year.toInt())
    }

    /**
     * Localization keys for the name, email and message headers, looked up through shopHelper in
     * init.
     */
    companion object {
        const val CONTENTFUL_KEY_NAME_HEADER = "product_gift-card-name"
        const val CONTENTFUL_KEY_EMAIL_HEADER = "product_gift-card-email"
        const val CONTENTFUL_KEY_MESSAGE_HEADER = "product_gift-card-message"
    }
}
