/*
 * Draws a row of star images from the inflated layout to show a fractional rating, and lets taps
 * set the rating when the editable attribute is true. Each rating assignment runs updateStars,
 * which picks a full, half or empty image per star, rebuilds the accessibility text and notifies
 * updateListener. setEnabled(false) instead shows tinted full stars until the view is re-enabled.
 */
package com.telvalor.android.reviews.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.pellavio.android.R
import com.pellavio.android.databinding.ReviewStarsWidgetBinding
import kotlin.math.roundToInt

class ReviewStarsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ReviewStarsWidgetBinding = ReviewStarsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private var editable: Boolean = false
    /**
     * After init this holds the styled width, or -2 (the value of WRAP_CONTENT) when the attribute
     * is absent; the stars are laid out square.
     */
    private var starWidth: Int? = null
    var rating: Double = 0.toDouble()
        set(rating) {
            field = rating
            updateStars()
        }
    var updateListener: UpdateListener? = null

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ReviewStars, defStyleAttr, 0)
        try {
            // index 0: editable, index 1: star width
            editable = array.getBoolean(0, false)
            starWidth = array.getDimension(1, -2.0f).toInt()
        } finally {
            array.recycle()
        }

        updateStars()
    }

    /**
     * Updates the stars to reflect the current rating.
     * It does NOT set a new rating. Ensure that's done when calling this
     */
    private fun updateStars() {
        val size = starWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val params = LinearLayout.LayoutParams(size, size)

        // index counts every child, so a child that is not an image still shifts the star number
        // of the ones after it.
        var index = 0
        for(child in binding.root.children) {
            if (child !is AppCompatImageView) {
                index++
                continue
            }
            child.layoutParams = params

            val intRating = index + 1

            // Example: a rating of 2.5 gives stars 1 and 2 full, star 3 half (2 + 0.5 <= 2.5), and
            // star 4 onward empty.
            if (intRating.toDouble() <= rating) {
                child.setImageResource(R.drawable.ic_star_full)
            } else if (index + 0.5 <= rating) {
                child.setImageResource(R.drawable.ic_star_split)
            } else {
                child.setImageResource(R.drawable.ic_star_empty)
            }

            if (editable) {
                val finalIndex = index // captured per star for the click listener
                // Tapping star n sets rating to n, which reruns this method through the setter, so
                // taps only ever choose whole stars.
                child.setOnClickListener { rating = (finalIndex + 1).toDouble() }
            }
            index++
        }

        // roundToInt rounds halves up, so 2.5 is announced as 3 stars.
        val finalRounded = rating.roundToInt()
        contentDescription = resources.getQuantityString(
                R.plurals.review_star_count_accessibility, finalRounded, finalRounded)

        // This fires on every redraw, including during init and on re-enable; during init the
        // listener is still null.
        updateListener?.onUpdate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (child in children) {
            child.isEnabled = enabled
            if (!enabled && child is ImageView) { // disabled stars are shown as full, tinted stars
                child.setImageResource(R.drawable.ic_star_full)
                child.setColorFilter(ContextCompat.getColor(context, R.color.tertiary), PorterDuff.Mode.SRC_IN)
            }
        }
        if (enabled) {
            updateStars()
        }
    }
}
