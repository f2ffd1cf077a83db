package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ReviewInputDropDownBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.reviews.getInputOptionLabel

internal class ReviewInputDropDown @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    ReviewInputView(context, attr, defStyle) {

    private val binding: ReviewInputDropDownBinding =
        ReviewInputDropDownBinding.inflate(LayoutInflater.from(context), this, true)
    private val spinner = binding.spinner
    private val error = binding.errorMsg

    override fun loadUI() {
        val title = field?.localizedTitle.orEmpty()

        // Options without a label are dropped here, so the adapter list and the options list no
        // longer line up by index.
        val data = field?.options?.filter { !it.label.isNullOrEmpty() }.orEmpty().map { option ->
            field?.let { inputField -> sharedLocalization?.getInputOptionLabel(inputField, option) }.orEmpty()
        }

        // The title goes first as a placeholder entry, which matches no option and so yields empty
        // input.
        spinner.adapter =
            ReviewSelectAdapter(context, android.R.layout.simple_spinner_dropdown_item, listOf(title) + data)
    }

    override fun validForSubmit(): Boolean = getInput().isNotEmpty()

    override fun getInput(): String {
            // The selection is matched back by position among the labelled options, offset by the
            // placeholder entry at the top of the list.
            val options = field?.options?.filter { !it.label.isNullOrEmpty() }.orEmpty()
            // The placeholder or no selection yields no option, so the input is empty.
            return options.getOrNull(spinner.selectedItemPosition - 1)?.value.orEmpty()
        }

    override fun showError(errorMsg: String?) = error.setOrHideText(errorMsg)

    override fun hideError() = error.hide()
}
