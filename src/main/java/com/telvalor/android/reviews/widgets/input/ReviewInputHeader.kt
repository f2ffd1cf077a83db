/*
 * Shows a heading in the review form instead of collecting input. loadUI fills the title from
 * getHeaderText, getInput is always empty, and validForSubmit always returns false.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ReviewInputGroupHeaderBinding

internal class ReviewInputHeader @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    ReviewInputView(context, attr, defStyle) {

    private val binding: ReviewInputGroupHeaderBinding =
        ReviewInputGroupHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private val title = binding.title

    override fun loadUI() { title.text = getHeaderText() }

    override fun validForSubmit(): Boolean = false

    override fun getInput(): String = ""

    /**
     * A header never shows an error, so both error hooks do nothing.
     */
    override fun showError(errorMsg: String?) {
        // not used
    }

    override fun hideError() {
        // not used
    }
}
