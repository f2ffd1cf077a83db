/*
 * Animates a bottom sheet's peek height up from zero to a supplied target after the coordinator's
 * next layout, and can dim a background view as the sheet slides. bind clears any earlier state,
 * gets the sheet's behavior, applies the configuration hook and callback, then installs a one-shot
 * global layout listener that starts a ValueAnimator writing peekHeight on each frame. clear
 * undoes all of this, so bind can be called again safely for the same views.
 */
package com.telvalor.android.utility

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class BottomSheetUiDelegate(
    private val coordinatorView: View,
    private val bottomSheetView: View,
    private val animationStartDelay: Long,
    private val animationDuration: Long = 400,
    private val interpolator: TimeInterpolator = OvershootInterpolator(),
    private val configureBehavior: (BottomSheetBehavior<View>) -> Unit = {},
    private val targetPeekHeightProvider: () -> Int
) {
    private var animator: ValueAnimator? = null
    private var behavior: BottomSheetBehavior<View>? = null
    private var callback: BottomSheetCallback? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun bind(bottomSheetCallback: BottomSheetCallback? = null) {
        // Clearing first keeps repeated bind calls from stacking callbacks, listeners or running
        // animators on the previous behavior.
        clear()

        behavior = BottomSheetBehavior.from(bottomSheetView).also { bottomSheetBehavior ->
            callback = bottomSheetCallback
            configureBehavior(bottomSheetBehavior)
            bottomSheetCallback?.let(bottomSheetBehavior::addBottomSheetCallback)

            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // The target is read at layout time, so the provider can use measured sizes;
                // negative results clamp to 0, e.g. -20 yields an animation from 0 to 0.
                val targetPeekHeight = targetPeekHeightProvider().coerceAtLeast(0)
                // Resetting to 0 keeps the sheet hidden during the start delay instead of showing
                // its old peek height.
                bottomSheetBehavior.peekHeight = 0

                animator?.cancel()
                animator = ValueAnimator.ofInt(0, targetPeekHeight).apply {
                    duration = animationDuration
                    startDelay = animationStartDelay
                    interpolator = this@BottomSheetUiDelegate.interpolator
                    addUpdateListener { valueAnimator ->
                        bottomSheetBehavior.peekHeight = valueAnimator.animatedValue as Int
                    }
                    start()
                }

                // The listener removes itself after its first run, so later layout passes do not
                // restart the animation.
                removeGlobalLayoutListener()
            }

            coordinatorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    fun clear() {
        animator?.cancel()
        animator = null

        removeGlobalLayoutListener()

        callback?.let { existingCallback ->
            behavior?.removeBottomSheetCallback(existingCallback)
        }
        callback = null
        behavior = null
    }

    private fun removeGlobalLayoutListener() {
        val listener = globalLayoutListener ?: return
        val viewTreeObserver = coordinatorView.viewTreeObserver
        // Removing a listener from an observer that is no longer alive throws, so removal is
        // skipped and only the reference is dropped.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        globalLayoutListener = null
    }

    companion object {
        fun createDimBackgroundCallback(
            dimBackground: View
        ): BottomSheetCallback = object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (dimBackground.visibility != View.VISIBLE) {
                    dimBackground.visibility = View.VISIBLE
                }
                // slideOffset falls below 0 when the sheet moves toward hidden, so clamping maps
                // e.g. -0.3 to alpha 0 and 0.5 to alpha 0.5.
                dimBackground.alpha = slideOffset.coerceIn(0f, 1f)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Other states, such as dragging or settling, leave visibility unchanged and
                    // rely on onSlide.
                    BottomSheetBehavior.STATE_COLLAPSED -> dimBackground.visibility = View.GONE
                    BottomSheetBehavior.STATE_EXPANDED -> dimBackground.visibility = View.VISIBLE
                }
            }
        }
    }
}
