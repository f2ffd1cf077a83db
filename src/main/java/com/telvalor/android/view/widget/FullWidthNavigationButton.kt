/*
 * Frame that inflates a full-width navigation button layout and exposes its binding, with
 * setButtonText as a shortcut for the title.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellavio.android.databinding.FullWidthNavButtonLayoutBinding

class FullWidthNavigationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: FullWidthNavButtonLayoutBinding =
        FullWidthNavButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Other parts of the layout are reached through the public binding.
     */
    fun setButtonText(text: String){
        binding.navButtonTitle.text = text
    }

}
