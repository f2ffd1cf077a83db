/*
 * Small like indicator that shows a count and switches its heart icon between filled and empty
 * drawables.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.android.R
import com.pellavio.android.databinding.WidgetFavoriteBinding
import com.telvalor.android.extensions.setOrHideText

class FavoriteWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetFavoriteBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCount(count: Int?) {
        // Passes the nullable count straight to setOrHideText, which decides what a null count
        // shows.
        binding.likeCount.setOrHideText(count)
    }

    fun setLiked(isLiked: Boolean) {
        // One of the two drawables is set on every call, so the icon follows the latest value.
        if (isLiked) {
            binding.favoriteIcon.setImageResource(R.drawable.ic_like_filled)
        } else {
            binding.favoriteIcon.setImageResource(R.drawable.ic_like_empty)
        }
    }
}
