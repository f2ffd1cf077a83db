/*
 * Builds one review form section from a template section: a header plus one generated question
 * view per question, stacked in a container. Assigning section starts the build. After that,
 * processInput collects valid answers into a shared map, and showResponseErrors marks errors keyed
 * by question id. Both methods take and return the first failing question, so a caller can pass
 * that target through several sections and scroll only once. The section also serves as the
 * learn-more handler for its switch questions, forwarding to the host's callbacks.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import com.pellavio.android.databinding.ReviewSectionItemBinding
import com.telvalor.android.reviews.viewmodels.WriteReviewViewModel
import com.telvalor.android.reviews.widgets.input.ReviewSwitch.ReviewSwitchLearnMoreHandler
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val learnMoreText: String,
    private val showLearnMoreWebView: () -> Unit,
    private val showPhotoDialog: (imageView: ReviewImageView) -> Unit,
    private val showOptionsDialog: (question: ReviewTemplateResponse.Section.Question) -> Unit
) : Hilt_ReviewSectionView(context, attrs, defStyleAttr), ReviewSwitchLearnMoreHandler {

    /**
     * Each assignment runs loadUI, which appends question views to the container without removing
     * earlier ones.
     */
    var section: ReviewTemplateResponse.Section? = null
        set(value) {
            field = value
            loadUI()
        }

    private val binding = ReviewSectionItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val sectionHeader = binding.sectionHeader

    private fun loadUI() {
        section?.let {
            // A null or empty header hides the header view instead of showing blank text.
            if (!it.header.isNullOrEmpty()) {
                sectionHeader.text = it.header
            } else {
                sectionHeader.visibility = View.GONE
            }
        }

        section?.questions?.forEach { question ->
            val view = question.type.let { ReviewQuestionType().generateView(context, question.type) { showOptionsDialog(question) } }
            if (question.type == ReviewQuestionType.QuestionType.IMAGE.type) showPhotoDialog(view as ReviewImageView)
            else if (question.type == ReviewQuestionType.QuestionType.SWITCH.type) (view as? ReviewSwitch)?.learnMoreDelegate = this
            view.question = question
            binding.questionsContainer.addView(view)
        }
    }

    /**
     * Fills formValueMap with id to answer for each valid question that has an id and non-empty
     * input. Invalid questions leave their key untouched. Example: question q1 with input 4 is
     * valid and a second question is invalid, so the map gains q1 to 4, the second question
     * becomes the target unless one was passed in, and scroll is called when scrolled is false.
     */
    fun processInput(
        formValueMap: HashMap<String, String>,
        scrolled: Boolean,
        questionToScrollTo: ReviewQuestionView?,
        scroll: (view: ReviewSectionView) -> Unit
    ): ReviewQuestionView? {
        var scrollTo = questionToScrollTo
        var allValid = true
        // Errors from an earlier pass are cleared first, so only the current failures remain
        // shown.
        clearErrors()
        binding.questionsContainer.children.forEach { child ->
            (child as ReviewQuestionView).apply {
                if (!validate()) {
                    allValid = false
                    if (scrollTo == null) {
                        scrollTo = this
                    }
                } else {
                    if(!question?.id.isNullOrEmpty() && !getInput().isNullOrEmpty()) {
                        formValueMap[question?.id.toString()] = getInput().toString()
                    }
                }
            }
        }
        // Scrolls only if nothing has scrolled yet, at least one question here failed, and a
        // target exists.
        if (!(scrolled || allValid) && scrollTo != null) {
            scroll(this)
        }
        return scrollTo
    }

    private fun clearErrors() {
        binding.questionsContainer.children.forEach { (it as ReviewQuestionView).hideError() }
    }

    /**
     * Shows the matching message on each question whose id is a key in responseFieldErrors. A null
     * map marks nothing.
     */
    fun showResponseErrors(responseFieldErrors: HashMap<String, String>?, scrolled: Boolean, questionToScrollTo: ReviewQuestionView?, scroll: (view: ReviewSectionView) -> Unit): ReviewQuestionView? {
        var scrollTo = questionToScrollTo
        clearErrors()
        binding.questionsContainer.children.forEach { child ->
            (child as ReviewQuestionView).apply {
                if (responseFieldErrors?.keys?.contains(question?.id) == true) {
                    showError(responseFieldErrors[question?.id])
                    if (scrollTo == null) {
                        scrollTo = this
                    }
                }
            }
        }
        if (!scrolled && scrollTo != null) {
            scroll(this)
        }
        return scrollTo
    }

    /**
     * Sets the answer on every text question whose id equals questionId. Other question types are
     * skipped.
     */
    fun updateTextView(questionId: String?, answer: String?) {
        binding.questionsContainer.children.forEach { child ->
            (child as? ReviewTextView)?.apply {
                val id = (child as ReviewTextView).question?.id
                if (id.equals(questionId))
                    setText(answer)
            }
        }
    }

    override fun getLearnMoreText(): String = learnMoreText

    override fun onLearnMoreClicked() {
        showLearnMoreWebView()
    }
}
