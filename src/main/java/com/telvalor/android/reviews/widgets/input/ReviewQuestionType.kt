/*
 * Maps the question type string from a template to the view that renders it, falling back to a
 * single-line text view for null or unknown types.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context

class ReviewQuestionType {

    fun generateView(context: Context, questionType: String?, optionsClickListener: (() -> Unit)?): ReviewQuestionView {
        return when (questionType) {
            QuestionType.STARS.type -> ReviewStarsRating(context)
            QuestionType.TEXT.type -> ReviewTextView(context)
            QuestionType.TEXT_MULTILINE.type -> ReviewMultilineText(context)
            // Multiple-choice reuses the text view and is the only branch that receives the
            // options click listener.
            QuestionType.MULTIPLE_CHOICE.type -> ReviewTextView(context).apply { optionSelectionEvent = optionsClickListener }
            QuestionType.SWITCH.type -> ReviewSwitch(context)
            QuestionType.BUTTON.type -> ReviewButton(context)
            QuestionType.IMAGE.type -> ReviewImageView(context)
            else -> ReviewTextView(context)
        }
    }

    /**
     * Each entry holds the exact string that generateView matches, such as "textMultiline".
     */
    enum class QuestionType(val type: String) {
        STARS("stars"),
        TEXT("text"),
        TEXT_MULTILINE("textMultiline"),
        MULTIPLE_CHOICE("multipleChoice"),
        SWITCH("switch"),
        BUTTON("button"),
        IMAGE("image")
    }
}
