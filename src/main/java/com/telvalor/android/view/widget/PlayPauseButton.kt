/*
 * Switches an image button between a pause icon while playing and a play icon otherwise, and keeps
 * its spoken description in step. It also carries the playing flag through view state saving.
 * Assigning isPlaying swaps the drawable and description. onSaveInstanceState wraps the parent
 * state together with the flag, and onRestoreInstanceState unwraps it and sends the flag back
 * through the same setter.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.pellavio.android.R

/**
 * PlayPauseButton is a simple view that has two visual states (play button and pause button).
 *
 * This button can show a play or a pause button depending on whether a carousel item is playing or
 * not.
 */
class PlayPauseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    /**
     * Whether the play or pause button is displayed
     */
    var isPlaying: Boolean = true
        set(value) {
            // Assigning the current value again stops here, so the drawable and description are
            // reloaded only on a real change.
            if (field == value) {
                return
            }
            field = value
            // This runs after field is assigned, so it sees the new value: true picks the pause
            // icon and false picks the play icon.
            val drawable = when {
                isPlaying -> R.drawable.ic_pause_btn
                else -> R.drawable.ic_play_btn
            }
            setImageResource(drawable)
            applyAccessibilityDescription()
        }

    /**
     * isPlaying starts as true and the setter ignores an unchanged value, so the matching pause
     * icon and description have to be applied here directly.
     */
    init {
        setImageResource(R.drawable.ic_pause_btn)
        applyAccessibilityDescription()
    }

    private fun applyAccessibilityDescription() {
        contentDescription = context.getString(
            when {
                isPlaying -> R.string.carousel_action_pause
                else -> R.string.carousel_action_play
            }
        )
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        state.isPlaying = isPlaying
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that onSaveInstanceState did not produce goes to the parent unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Going through the setter redraws the icon only if the restored flag differs from the
        // current one.
        isPlaying = savedState.isPlaying
    }

    private class SavedState : BaseSavedState {

        var isPlaying = true

        private constructor(source: Parcel) : super(source) {
            // The flag is read at the same position where writeToParcel wrote it, after the
            // parent's fields: 1 means playing, and any other value means not playing.
            isPlaying = source.readInt() == 1
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isPlaying) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> =
                object : Parcelable.Creator<SavedState?> {
                    override fun createFromParcel(source: Parcel): SavedState? {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
