/*
 * Abstract base for review question widgets, with a ShopHelper injected by Hilt to localize length
 * errors. Assigning question calls the subclass loadUI, so each subclass builds its UI from the
 * question at that moment. validate runs the required, minimum and maximum checks through the
 * subclass hooks getInput, validForSubmit and showError.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class ReviewQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_ReviewQuestionView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var shopHelper: ShopHelper

    /**
     * Calls loadUI on every assignment, including null.
     */
    var question: ReviewTemplateResponse.Section.Question? = null
        set(value) {
            field = value
            loadUI()
        }

    fun validate(): Boolean {
        // && short-circuits, so only the first failing check runs showError and its message is
        // shown.
        return validateRequired() && validateMinLength() && validateMaxLength()
    }

    private fun validateRequired(): Boolean {
        if (question?.isRequired == true && !validForSubmit()) {
            showError(resources.getString(R.string.form_field_required_global_error_message))
            return false
        }

        return true
    }

    private fun validateMinLength(): Boolean {
        // A missing question or minLength gives a bound of 0, and null input counts as length 0.
        // With minLength 3, input "ab" fails.
        if ((getInput()?.length ?: 0) < (question?.textConfig?.minLength ?: 0)) {
            showError(shopHelper.contentfulLocalization("ERROR_FIELD_MINLENGTH",
                args = *arrayOf(question?.title ?: "", question?.textConfig?.minLength.toString())))
            return false
        }
        return true
    }

    private fun validateMaxLength(): Boolean {
        // A missing maxLength becomes Int.MAX_VALUE, so this check cannot fail then.
        if ((getInput()?.length ?: 0) > (question?.textConfig?.maxLength ?: Int.MAX_VALUE)) {
            showError(shopHelper.contentfulLocalization("ERROR_FIELD_MAXLENGTH",
                args = *arrayOf(question?.title ?: "", question?.textConfig?.maxLength.toString())))
            return false
        }
        return true
    }

    abstract fun loadUI()
    abstract fun showError(errorMsg: String?)
    abstract fun hideError()
    abstract fun getInput(): String?
    abstract fun validForSubmit(): Boolean
}
