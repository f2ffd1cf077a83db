/*
 * Toggle question whose answer is its checked state as true or false. It is submittable only when
 * checked. For the question whose id is contextdatavalue_Incentivized, it also shows a learn-more
 * link, taking the link text and click action from learnMoreDelegate. That delegate is set by
 * ReviewSectionView.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ReviewInputCheckBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show

class ReviewSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReviewQuestionView(context, attrs, defStyleAttr) {

    private val binding = ReviewInputCheckBinding.inflate(LayoutInflater.from(context), this, true)
    private val error = binding.errorMsg
    private val switch_ = binding.toggle
    private val learnMore = binding.learnMore

    /**
     * Stays null unless a host assigns it. While it is null, the learn-more link gets no text and
     * clicks do nothing.
     */
    var learnMoreDelegate: ReviewSwitchLearnMoreHandler ?= null

    override fun loadUI() {
        binding.label.text = if (question?.isRequired == true) {
            "*${question?.title}"
        } else {
            question?.title
        }
        // Only this one question id gets the learn-more link. For every other switch, the link
        // stays in its default state.
        if(question?.id == "contextdatavalue_Incentivized") {
            learnMore.show()
            learnMore.setOrHideText(learnMoreDelegate?.getLearnMoreText())
            learnMore.setOnClickListener {
                learnMoreDelegate?.onLearnMoreClicked()
            }
        }
    }

    override fun showError(errorMsg: String?) {
        error.setOrHideText(errorMsg)
    }

    override fun hideError() {
        error.hide()
    }

    override fun getInput(): String? {
        return switch_.isChecked.toString()
    }

    /**
     * A required-style check: an unchecked switch is never valid for submission, whatever its
     * answer string.
     */
    override fun validForSubmit(): Boolean = switch_.isChecked

    /**
     * Implemented by ReviewSectionView, which supplies its constructor text and opens the
     * learn-more web view on click.
     */
    interface ReviewSwitchLearnMoreHandler {
        fun getLearnMoreText(): String
        fun onLearnMoreClicked()
    }
}
