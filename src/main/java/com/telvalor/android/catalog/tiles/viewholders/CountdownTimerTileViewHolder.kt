/*
 * Binds a countdown tile by showing and filling each sub-view (image, overlay, title, timer text,
 * button row) when its field in the tile's countdown data is present, and hiding it otherwise.
 * bindTileData runs the setters in a fixed order and ends with two alignment passes that set
 * gravity and the content container's vertical constraints. The timer text is driven by a single
 * Android CountDownTimer held in activeCountDownTimer. That timer is cancelled before a new one
 * starts, cleared when it stops or finishes, and may invoke onRefreshRequested on finish.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.pellavio.android.R
import com.pellavio.android.databinding.TileLayoutCountdownTimerBinding
import com.telvalor.android.bff.applyButtonStyle
import com.telvalor.android.bff.applyTimerStyle
import com.telvalor.android.bff.applyTitleInfo
import com.telvalor.android.bff.mapToColor
import com.telvalor.android.catalog.tiles.customviews.TileButton
import com.telvalor.android.catalog.tiles.customviews.calculateHeightForViewPort
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import java.time.Instant

/**
 * parentWidth becomes the image's width and is passed to calculateHeightForViewPort to get its
 * height.
 */
class CountdownTimerTileViewHolder(
    val parentWidth: Int,
    private val binding: TileLayoutCountdownTimerBinding
) : BaseTileViewHolder(binding) {

    /**
     * Being lateinit, reading it before assignment throws; the first read happens in
     * getFormatStringForCountdown on the first timer tick, so it must be set before a countdown
     * starts.
     */
    lateinit var shopHelper: ShopHelper

    /**
     * Reused across binds, but setVerticalAlignment reloads it from the root layout before every
     * edit, so it carries nothing of its own from one call to the next.
     */
    private val textConstraints = ConstraintSet()

    private val countdownTimerImage = binding.countdownTimerImage
    private val countdownTimerImageOverlay = binding.countdownTimerImageOverlay
    private val countdownTimerContentContainer = binding.countdownTimerContentContainer
    private val countdownTimerTitle = binding.countdownTimerTitle
    private val countdownTimerText = binding.countdownTimerText
    private val countdownTimerButtonContainer = binding.countdownTimerButtonContainer

    override fun getBinding(): TileLayoutCountdownTimerBinding {
        return binding
    }

    /**
     * Nothing happens when tile or its countdownTimer is null, so the views keep whatever a
     * previous bind set; position is not used.
     */
    override fun bindTileData(position: Int) {
        tile?.countdownTimer?.let { countdownTimer ->
            setImage(countdownTimer)
            setImageOverlay(countdownTimer)
            setTitle(countdownTimer)
            setCounter(countdownTimer)
            setButtons(countdownTimer)
            setHorizontalAlignment(countdownTimer)
            setVerticalAlignment(countdownTimer)
        }
    }

    private fun setImage(countdownTimer: SubBrandContentTileResponse.Tile.CountdownTimer) {
        countdownTimer.image?.let { image ->
            countdownTimerImage.show()
            countdownTimerImage.apply {
                // Sizes are set only when layout params already exist, and reassigning the same
                // object makes the view request a new layout.
                layoutParams = layoutParams?.apply {
                    height = image.calculateHeightForViewPort(parentWidth)
                    width = parentWidth
                }

                imageUrl = image.url
            }
        } ?: run { countdownTimerImage.hide() }
    }

    private fun setImageOverlay(countdownTimer: SubBrandContentTileResponse.Tile.CountdownTimer) {
        countdownTimer.overlay?.let { overlay ->
            val color = overlay.mapToColor()
            countdownTimerImageOverlay.show()
            countdownTimerImageOverlay.setBackgroundColor(color)
        } ?: run { countdownTimerImageOverlay.hide() }
    }

    private fun setTitle(countdownTimer: SubBrandContentTileResponse.Tile.CountdownTimer) {
        countdownTimer.title?.let { titleInfo ->
            countdownTimerTitle.show()
            countdownTimerTitle.applyTitleInfo(titleInfo)
        } ?: run { countdownTimerTitle.hide() }
    }

    private fun setCounter(countdownTimer: SubBrandContentTileResponse.Tile.CountdownTimer) {
        countdownTimer.endDate?.let { endDate ->
            val targetMillis = Instant.parse(endDate).toEpochMilli()
            val nowMillis = System.currentTimeMillis()
            // For example, a gap of 90,061,500 ms becomes 90,061 seconds below, so the timer runs
            // for 90,061,000 ms; a gap of 999 ms, or a past date, gives 0 and takes the else
            // branch.
            val millisBetween = targetMillis - nowMillis

            // Remaining time in whole seconds
            val timeDifference = millisBetween / 1000

            // If the end date has passed, or is less than a second away, any running timer is
            // stopped and the text view is hidden.
            if (timeDifference > 0) {
                countdownTimerText.show()
                countdownTimerText.applyTimerStyle(countdownTimer)
                // Starting cancels any earlier timer, so a rebind replaces the countdown rather
                // than adding a second one that writes to the same text view.
                startCountdownTimer(timeDifference, countdownTimer)
            } else {
                stopCountdownTimer()
                countdownTimerText.hide()
            }
        }
    }

    /**
     * Holds at most one timer per holder: startCountdownTimer replaces it, and stopCountdownTimer,
     * which onFinish also calls, sets it back to null.
     */
    private var activeCountDownTimer: CountDownTimer? = null
    /**
     * Called from onFinish only when refreshOnCompletion is true; if it is null, no refresh
     * request is made.
     */
    var onRefreshRequested: (() -> Unit)? = null

    private fun startCountdownTimer(timeDifference: Long, countdownTimer: SubBrandContentTileResponse.Tile.CountdownTimer) {
        activeCountDownTimer?.cancel()
        // Ticks once a second for timeDifference seconds.
        activeCountDownTimer = object : CountDownTimer(timeDifference * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val milliSeconds = millisUntilFinished / 1000

                // Worked example with 90,061 seconds left: 90,061 / 86,400 gives 1 day; 90,061 %
                // 86,400 is 3,661, giving 1 hour; 90,061 % 3,600 is 61, giving 1 minute; 61 % 60
                // gives 1 second.
                val days = milliSeconds / 86400
                val hours = (milliSeconds % 86400) / 3600
                val minutes = (milliSeconds % 3600) / 60
                val seconds = milliSeconds % 60

                countdownTimerText.setOrHideText(getFormatStringForCountdown(
                    countdownTimer.countdownDisplayType, days, hours, minutes, seconds))
            }

            override fun onFinish() {
                // Nulling the reference here means a later stopCountdownTimer call finds nothing
                // to cancel.
                stopCountdownTimer()
                countdownTimerText.hide()
                if (countdownTimer.refreshOnCompletion == true) {
                    onRefreshRequested?.invoke()
                }
            }
        }.start()
    }

    /**
     * Callable from outside a bind; with no active timer it does nothing.
     */
    fun stopCountdownTimer() {
        activeCountDownTimer?.cancel()
        activeCountDownTimer = null
    }

    /**
     * Picks the format from the display type and what is left. DAYS_AND_HOURS with 0 days and 0
     * hours shows minutes and seconds. DAYS_AND_HOURS with 0 days and at least an hour, or DAYS
     * with 0 days, shows hours, minutes and seconds. Every other case uses the four-part form,
     * including a null type or any day count above zero. For example, DAYS with 3,661 seconds left
     * formats 1, 1, 1.
     */
    private fun getFormatStringForCountdown(
        countdownDisplayType: SubBrandContentTileResponse.CountdownDisplayType?,
        days: Long,
        hours: Long,
        minutes: Long,
        seconds: Long
    ): String {
        return if (countdownDisplayType == SubBrandContentTileResponse.CountdownDisplayType.DAYS_AND_HOURS && days == 0L && hours == 0L) {
            // The arguments must match the placeholders in each localized string in count and
            // order; too few arguments make String.format throw.
            String.format(shopHelper.contentfulLocalization("countdown_timer_MS"), minutes, seconds)
        } else if ((countdownDisplayType == SubBrandContentTileResponse.CountdownDisplayType.DAYS_AND_HOURS && days == 0L && hours >= 1L) ||
            (countdownDisplayType == SubBrandContentTileResponse.CountdownDisplayType.DAYS && days == 0L)) {
            String.format(shopHelper.contentfulLocalization("countdown_timer_HMS"), hours, minutes, seconds)
        } else {
            String.format(shopHelper.contentfulLocalization("countdown_timer_DHMS"), days, hours, minutes, seconds)
        }
    }

    private fun setButtons(countdownTimer: SubBrandContentTileResponse.Tile.CountdownTimer) {
        // A null list hides the row, while an empty list shows it with no buttons in it.
        countdownTimer.buttons?.let { buttons ->
            countdownTimerButtonContainer.show()
            // Clearing first keeps buttons from an earlier bind from piling up when the holder is
            // reused.
            countdownTimerButtonContainer.removeAllViews()

            // A null buttonStacked counts as side by side.
            val isStacked = countdownTimer.buttonStacked == true

            countdownTimerButtonContainer.orientation = if (isStacked) {
                LinearLayout.VERTICAL
            } else {
                LinearLayout.HORIZONTAL
            }

            val spacingDefault = binding.root.context.resources.getDimensionPixelSize(R.dimen.new_spacing_small)
            val spacingSmall = binding.root.context.resources.getDimensionPixelSize(R.dimen.new_spacing_xxSmall)

            // Full width applies only to stacked buttons; side-by-side buttons always wrap their
            // content.
            val params = if (isStacked && countdownTimer.buttonFullWidth == true) {
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // Small spacing goes above and below each button, and extra-small spacing on each
            // side.
            params.apply {
                topMargin = spacingDefault
                bottomMargin = spacingDefault
                leftMargin = spacingSmall
                rightMargin = spacingSmall
            }

            buttons.forEachIndexed { index, button ->
                val buttonView = TileButton(binding.root.context)

                buttonView.apply {
                    text = button.title

                    if (isStacked && index > 0) {
                        params.apply {
                            topMargin = 0
                        }
                    }

                    layoutParams = params
                    applyButtonStyle(button)
                    // The tile is read when the click happens, so the click reports whichever tile
                    // is bound at that moment; a button without navigation does nothing.
                    setOnClickListener {
                        tile?.let { tile ->
                            button.navigation?.let { navigation ->
                                tileContainerListener?.onTileNavigationClicked(tile, navigation) }
                        }
                    }
                }

                countdownTimerButtonContainer.addView(buttonView)
            }
        } ?: run { countdownTimerButtonContainer.hide() }
    }

    private fun setHorizontalAlignment(countdownTimer: SubBrandContentTileResponse.Tile.CountdownTimer) {
        // A null alignment leaves the gravities from the previous bind in place. LEFT and RIGHT
        // map to START and END, so they follow the layout direction.
        countdownTimer.horizontalAlignment?.let { alignment ->
            when (alignment) {
                SubBrandContentTileResponse.HorizontalAlignment.RIGHT -> {
                    countdownTimerContentContainer.gravity = Gravity.END
                    countdownTimerTitle.gravity = Gravity.END
                    countdownTimerText.gravity = Gravity.END
                    countdownTimerButtonContainer.gravity = Gravity.END
                }
                SubBrandContentTileResponse.HorizontalAlignment.CENTER -> {
                    countdownTimerContentContainer.gravity = Gravity.CENTER
                    countdownTimerTitle.gravity = Gravity.CENTER
                    countdownTimerText.gravity = Gravity.CENTER
                    countdownTimerButtonContainer.gravity = Gravity.CENTER
                }
                SubBrandContentTileResponse.HorizontalAlignment.LEFT -> {
                    countdownTimerContentContainer.gravity = Gravity.START
                    countdownTimerTitle.gravity = Gravity.START
                    countdownTimerText.gravity = Gravity.START
                    countdownTimerButtonContainer.gravity = Gravity.START
                }
            }
        }
    }

    private fun setVerticalAlignment(countdownTimer: SubBrandContentTileResponse.Tile.CountdownTimer) {
        countdownTimer.verticalAlignment?.let { alignment ->
            textConstraints.clone(binding.root)

            when (alignment) {
                SubBrandContentTileResponse.VerticalAlignment.TOP -> {
                    textConstraints.clear(countdownTimerContentContainer.id, ConstraintSet.BOTTOM)
                    textConstraints.connect(countdownTimerContentContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                }
                SubBrandContentTileResponse.VerticalAlignment.BOTTOM -> {
                    textConstraints.clear(countdownTimerContentContainer.id, ConstraintSet.TOP)
                    textConstraints.connect(countdownTimerContentContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                else -> {
                    // With both edges tied to the parent, the container sits between them at its
                    // current vertical bias, which is centered by default.
                    textConstraints.connect(countdownTimerContentContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    textConstraints.connect(countdownTimerContentContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                }
            }

            // The edited constraints reach the screen only once they are applied back to the root
            // here.
            textConstraints.applyTo(binding.root)
        }
    }
}
