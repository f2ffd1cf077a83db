/*
 * Abstract base for review form input views. Assigning reviewInputModel stores it and at once
 * calls the subclass's loadUI, so subclasses read field, the Input model's template field, which
 * is null for Header models. validate and shouldProcessValue combine getRequired with the
 * subclass's validForSubmit and getInput, and validate reports failures through the subclass's
 * showError.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.android.view.widget.forms.FormValidationErrorType
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class ReviewInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    @Inject
    lateinit var shopHelper: ShopHelper

    var reviewInputModel: ReviewUiModel? = null
        set(value) {
            field = value
            loadUI()
        }

    abstract fun validForSubmit(): Boolean
    abstract fun getInput(): String
    abstract fun showError(errorMsg: String?)
    abstract fun hideError()
    abstract fun loadUI()

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    val sharedLocalization: UrbnContentfulLocalization.Item.GeneralLocalization? =
        shopHelper.getLocalizationFromCache()?.sharedLocalization

    companion object {
        /**
         * These ids count as required whatever the template's required flag says.
         */
        val hardcodedRequiredList = listOf("usernickname", "isrecommended")
    }

    fun getRequired(): Boolean {
        field?.id?.let {
            if (hardcodedRequiredList.contains(it)) {
                return true
            }
        }
        // A null field, as with a Header model, is never required.
        return field?.required ?: false
    }

    val field: ReviewTemplateResponse.Data.ReviewInputField?
        get() = (reviewInputModel as? ReviewUiModel.Input)?.field

    fun getHeaderText(): String? {
        return (reviewInputModel as? ReviewUiModel.Header)?.title
    }

    fun validate(): Boolean {
        // An email field that fails gets the email error message; any other required field that
        // fails gets the localized required label, or the string resource when that label is
        // missing.
        if (getRequired() && !validForSubmit()) {
            (this as? ReviewInputText)?.let {
                if (it.emailAddressValidator != null) {
                    it.showError(context.getString(FormValidationErrorType.ValidEmailAddress.res))
                    return false
                }
            }
            showError(sharedLocalization?.getTextForKey(
                "product_write-review-required-label",
                context.getString(R.string.form_field_required_global_error_message)
            ))
            return false
        }
        return true
    }

    fun getFieldId() = field?.id

    fun shouldProcessValue(): Boolean {
        return if (getRequired()) {
            validForSubmit()
        } else {
            // Optional inputs are processed only when non-empty; an unanswered optional
            // ReviewInputYesNo returns "no" and so is still processed.
            getInput().isNotEmpty()
        }
    }
}
