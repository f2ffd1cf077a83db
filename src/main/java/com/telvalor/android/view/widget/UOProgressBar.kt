package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.pellavio.android.databinding.ProgressBarUoBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.showOrHide

/**
 * A {@link View} which displays a Loading Bar.
 * The view can be shown by calling {@link #show(Boolean, Boolean)} and hidden again
 * with {@link #hide()}.
 */

class UOProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view, so binding.root is the view whose background
     * gets changed below.
     */
    private val binding = ProgressBarUoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows or hides the View.
     * @param show whether the view should be visible or not
     * @param coverUi Whether to cover the screen with this view or not. When true the background is white, otherwise it is transparent.
     */
    fun show(show: Boolean = true, coverUi: Boolean = false) {
        // Visibility and background are set separately, so a later call can switch between
        // covering and transparent without hiding the view first.
        showOrHide(show)
        if (coverUi) {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }

    /**
     * Clears any white cover so the next show() starts from a transparent background.
     */
    fun hide() {
        // Calls the hide extension on this view. The Boolean argument belongs to that extension.
        hide(false)
        binding.root.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }
}
