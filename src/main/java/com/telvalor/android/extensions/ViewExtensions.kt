/*
 * Shows, hides and cross-fades views, sizes a view to a share of the screen, and runs callbacks on
 * scroll. The fades use each view's ViewPropertyAnimator, whose listener stays attached between
 * animations, so every fade either sets or clears it. A fade-out restores alpha to 1, so a later
 * plain show is opaque. The scroll helpers keep their state in variables captured by the listeners
 * they register.
 */
package com.telvalor.android.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

const val DEFAULT_FADE_DURATION = 300L

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.hide(maintainSpacing: Boolean = false) {
    // INVISIBLE keeps the view's layout space, while GONE releases it.
    this.visibility = if (maintainSpacing) View.INVISIBLE else View.GONE
}

fun View.hideWithFade(duration: Long = DEFAULT_FADE_DURATION, maintainSpacing: Boolean = false) {
    // A view that is already INVISIBLE or GONE is left alone, and no animation starts.
    if (this.visibility != View.VISIBLE) return
    this.animate()
            .alpha(0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                private var canceled: Boolean = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                // A cancelled Animator still calls onAnimationEnd after onAnimationCancel, so the
                // flag stops an interrupted fade from hiding the view.
                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) {
                        hide(maintainSpacing)
                        alpha = 1f
                    }
                }
            })
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.showWithFade(duration: Long = DEFAULT_FADE_DURATION) {
    if (visibility == View.VISIBLE && alpha == 1f) return
    // A visible but partly faded view continues from its current alpha, while a hidden one starts
    // from 0.
    if (visibility != View.VISIBLE) alpha = 0f

    this.show()
    // Clearing the listener stops one left by hideWithFade from hiding the view when this fade-in
    // ends.
    animate().alpha(1f)
            .setDuration(duration)
            .setListener(null)
}

fun View.showOrHide(show: Boolean, maintainSpacing: Boolean = false) {
    if (show) {
        this.show()
    } else {
        this.hide(maintainSpacing)
    }
}

fun View.swapViewWithFade(v2: View) {
    // This view fades in from transparent while v2 fades out over the same duration. v2 then
    // becomes GONE with its alpha restored.
    alpha = 0f
    show()
    animate()
            .alpha(1f)
            .setDuration(DEFAULT_FADE_DURATION)
            .setListener(null)

    v2.animate()
            .alpha(0f)
            .setDuration(DEFAULT_FADE_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    v2.hide()
                    v2.alpha = 1f
                }
            })
}

val View.isVisible get() = this.visibility == View.VISIBLE
val View.isNotVisible get() = this.visibility != View.VISIBLE

fun View.toScreenHeightPercentage(percentage: Float?, offset: Float = 0f) {
    val tv = android.util.TypedValue()
    context?.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true)
    val actionBarSize = android.util.TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)

    percentage?.let {
        // The height is (screen height − action bar − offset) × percentage, so (2000 − 168 − 32) ×
        // 0.5 = 900 px. A null percentage leaves the height unchanged.
        this.layoutParams.height = ((resources.displayMetrics.heightPixels - actionBarSize - offset) * it).toInt()
    }
}

fun ScrollView.runWhenViewBecomesVisibleToUser(subview: View, action: () -> Unit) {
    val scrollBounds = Rect()
    var viewVisibleToUserWasFired = false
    var viewIsVisibleToUser: Boolean = false

    // The check runs only on scroll changes, so the action fires when the subview first shows
    // after a scroll, and again each time it re-enters.
    this.viewTreeObserver.addOnScrollChangedListener {
        getDrawingRect(scrollBounds)
        viewIsVisibleToUser = subview.getLocalVisibleRect(scrollBounds)
        when {
            viewIsVisibleToUser && !viewVisibleToUserWasFired -> {
                action()
                viewVisibleToUserWasFired = true
            }
            !viewIsVisibleToUser -> viewVisibleToUserWasFired = false
        }
    }
}

fun RecyclerView.runOnFirstScrollInteraction(scrollPercentage: Float = 0.1f, action: () -> Unit) {

    if (scrollPercentage < 0 || scrollPercentage > 1) {
        throw IllegalArgumentException("Scroll percentage must be between 0 and 1")
    }

    var scrollPosition = 0
    var limit = 0
    // The orientation is read once here, and layout managers other than LinearLayoutManager count
    // as vertical.
    val orientation: Int = if (layoutManager is LinearLayoutManager) {
        (layoutManager as LinearLayoutManager).orientation
    } else {
        RecyclerView.VERTICAL
    }

    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            when (orientation) {
                RecyclerView.HORIZONTAL -> {
                    limit = (this@runOnFirstScrollInteraction.width * scrollPercentage).toInt()
                    scrollPosition += dx
                }
                RecyclerView.VERTICAL -> {
                    limit = (this@runOnFirstScrollInteraction.height * scrollPercentage).toInt()
                    scrollPosition += dy
                }
            }

            // The limit follows the current size, and the position sums signed deltas, so
            // scrolling back lowers it. With height 1000 and 0.1 the limit is 100, and dy values
            // of 60 then 50 reach 110 and fire.
            if (scrollPosition > limit) {
                action.invoke()
                // Removing the listener means the action runs at most once.
                this@runOnFirstScrollInteraction.removeOnScrollListener(this)
            }
        }
    })
}
