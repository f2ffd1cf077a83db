/*
 * Describes one entry of a review form, either a section header or a typed input field, and builds
 * the matching ReviewInputView for it. generateView picks the view class from the input type
 * string, gives the multiline view its length limit and the floating text view the options
 * callback, then stores this model on the view. The companion builds the two fixed inputs for a
 * guest email and a photo upload.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context

import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse

sealed class ReviewUiModel {
    data class Input(val inputType: String?, val field: ReviewTemplateResponse.Data.ReviewInputField) :
        ReviewUiModel()

    data class Header(val title: String) : ReviewUiModel()

    /**
     * Will return null if the model is invalid for some reason
     */
    fun generateView(ctx: Context, maxReviewLength: Int, optionsClickListener: () -> Unit): ReviewInputView? {
        /**
         * An Input whose type is null or not one of the known constants gives null here, so
         * callers must handle a missing view.
         */
        val view: ReviewInputView? = when (this) {
            is Header -> ReviewInputHeader(ctx)
            is Input -> when (inputType) {
                STARS -> ReviewInputStarsRating(ctx)
                MULTILINE -> ReviewInputTextArea(ctx).apply { this.maxReviewLength = maxReviewLength }
                FLOATING -> ReviewInputText(ctx).apply { optionSelectionEvent = optionsClickListener }
                SLIDER -> ReviewInputFitSlide(ctx)
                BUTTON -> ReviewInputYesNo(ctx)
                IMAGE -> ReviewInputImageUpload(ctx)
                SWITCH -> ReviewInputSwitch(ctx)
                else -> null
            }
        }
        /**
         * Headers get their model attached too, not only inputs.
         */
        view?.reviewInputModel = this
        return view
    }

    /**
     * True for the input built by getPhotoUploadInput, since it uses the IMAGE type.
     */
    val isImage: Boolean
        get() = this is Input && inputType == IMAGE

    companion object {
        fun getGuestEmailInput(label: String) = Input(
            FLOATING,
            ReviewTemplateResponse.Data.ReviewInputField(id = GUEST_EMAIL_FIELD_ID, required = true, label = label)
        )
        fun getPhotoUploadInput() = Input(
            IMAGE,
            ReviewTemplateResponse.Data.ReviewInputField(required = false)
        )
    }
}
