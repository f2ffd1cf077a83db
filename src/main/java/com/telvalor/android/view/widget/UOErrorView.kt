/*
 * Displays an error message in an inflated error layout over the app's background color; the color
 * is applied once at construction, and setErrorMessage replaces the label text each call, with
 * null leaving the label empty.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.pellavio.android.databinding.UoErrorViewBinding

class UOErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = UoErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val errorLabel = binding.pdpErrorTxt

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.background))
    }

    fun setErrorMessage(errorMsg: String?) {
        errorLabel.text = errorMsg
    }
}
