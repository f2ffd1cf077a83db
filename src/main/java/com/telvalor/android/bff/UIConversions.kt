/*
 * Turns style strings from catalog tile responses into Android values and applies them to views.
 * mapToSpacing, mapToColor, mapToTextAlignment and applyTextStyle each map one string to a pixel
 * size, colour int, alignment constant or text appearance. Each falls back to a default instead of
 * failing on null or unknown input. The apply extensions combine them for text, title, timer and
 * button models, setting the text appearance before any explicit colour so the colour is not
 * overwritten.
 */
package com.telvalor.android.bff

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.telvalor.android.catalog.tiles.customviews.TileButton
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.Button
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.CountdownTimer
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.TextInfo
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.TitleInfo

/**
 * Matching is exact and case-sensitive: "medium" gives the new_spacing_medium size in pixels,
 * while "Medium", null or any other key gives 0.
 */
fun Resources.mapToSpacing(key: String?): Int {
    return key.let {
        when (key) {
            "xxxxSmall"-> getDimensionPixelSize(R.dimen.new_spacing_xxxxSmall)
            "xxxSmall" -> getDimensionPixelSize(R.dimen.new_spacing_xxxSmall)
            "xxSmall" -> getDimensionPixelSize(R.dimen.new_spacing_xxSmall)
            "xSmall" -> getDimensionPixelSize(R.dimen.new_spacing_xSmall)
            "small" -> getDimensionPixelSize(R.dimen.new_spacing_small)
            "medium" -> getDimensionPixelSize(R.dimen.new_spacing_medium)
            "large" -> getDimensionPixelSize(R.dimen.new_spacing_large)
            "xLarge" -> getDimensionPixelSize(R.dimen.new_spacing_xLarge)
            "xxLarge" -> getDimensionPixelSize(R.dimen.new_spacing_xxLarge)
            "xxxLarge" -> getDimensionPixelSize(R.dimen.new_spacing_xxxLarge)
            else -> 0
        }
    }
}

fun String?.mapToColor(): Int {
    return try {
        // cleaning up strings like "#28ED36FF" (alpha at the end) to an Android parsable string with alpha at the start
        val colorWithAlphaAtStart = this?.removePrefix("#") ?: return Color.BLACK
        // Only eight-digit values are reordered, so "28ED36FF" becomes "FF28ED36". Six-digit
        // values pass unchanged and parse as opaque. Other lengths, such as an empty string, make
        // parseColor throw and end up black through the catch.
        val colorWithAlphaAtEnd = if (colorWithAlphaAtStart.length == 8) {
            colorWithAlphaAtStart
                ?.let {
                    var c = it
                    val alpha = c.substring(6, 8)
                    c = c.substring(0, 6)
                    alpha + c
                }
        } else colorWithAlphaAtStart

        return Color.parseColor("#" + colorWithAlphaAtEnd)
    } catch (e: Exception) {
        Color.BLACK
    }
}

/**
 * Null, or any string other than "left", "center" or "right", centres the text. Left and right map
 * to text start and end, so they follow the text direction rather than fixed screen sides.
 */
fun String?.mapToTextAlignment(): Int {
    return this?.let {
        when (this) {
            "left" -> View.TEXT_ALIGNMENT_TEXT_START
            "center" -> View.TEXT_ALIGNMENT_CENTER
            "right" -> View.TEXT_ALIGNMENT_TEXT_END
            else -> View.TEXT_ALIGNMENT_CENTER
        }
    } ?: View.TEXT_ALIGNMENT_CENTER
}

fun TextView.applyTextStyle(key: String?) {
    // The key is lowercased first, so "Title1A" and "title1a" both pick Title1A; null or unknown
    // keys use Label.
    val styleResId = key?.lowercase()?.let {
        when (it) {
            "title1a" -> R.style.Title1A
            "title1b" -> R.style.Title1B
            "title2a" -> R.style.Title2A
            "title2b" -> R.style.Title2B
            "title3a" -> R.style.Title3A
            "title3b" -> R.style.Title3B
            "title4a" -> R.style.Title4A
            "title4b" -> R.style.Title4B
            "subheader" -> R.style.Subheader
            "subheadersmall" -> R.style.SubheaderSmall
            "subheaderxsmall" -> R.style.SubheaderXSmall
            "details" -> R.style.Details
            "body" -> R.style.Body
            "label2" -> R.style.Label2
            "headline1" -> R.style.Headline1
            "headline2" -> R.style.Headline2
            "headline3" -> R.style.Headline3
            "label" -> R.style.Label
            else -> R.style.Label
        }
    } ?: R.style.Label

    setTextAppearance(styleResId)
}

fun FontTextView.applyTextInfo(textInfo: TextInfo) {
    textInfo.alignment?.let { alignment ->
        textAlignment = alignment.mapToTextAlignment()
    }
    // The style goes before the colour, as its text appearance sets a colour of its own.
    applyTextStyle(textInfo.textStyle)
    textInfo.textColor?.let { textColorString ->
        setTextColor(textColorString.mapToColor())
    }
    setOrHideText(textInfo.text)
}

/**
 * Uses the same order as applyTextInfo, but leaves the view's alignment as it is.
 */
fun FontTextView.applyTitleInfo(titleInfo: TitleInfo) {
    applyTextStyle(titleInfo.titleStyle)
    titleInfo.titleColor?.let { titleColorString ->
        setTextColor(titleColorString.mapToColor())
    }
    setOrHideText(titleInfo.title)
}

/**
 * Only styles the view; its text is left for the caller to set.
 */
fun FontTextView.applyTimerStyle(countdownTimer: CountdownTimer) {
    applyTextStyle(countdownTimer.countdownTextStyle)
    countdownTimer.countdownTextColor?.let { textColorString ->
        setTextColor(textColorString.mapToColor())
    }
}

/**
 * Only an explicit true for blurred takes the blur path, which leaves stroke, text colour and
 * background untouched. Otherwise a missing border removes the stroke, a missing text colour
 * becomes black through mapToColor, and a missing background becomes transparent.
 */
fun TileButton.applyButtonStyle(button: Button) {
    applyTextStyle(button.textStyle)
    if (button.blurred == true) {
        setBlurred(button.blurStyle)
    } else {
        button.borderColor?.let { borderColor ->
            setButtonStroke(borderColor.mapToColor())
        } ?: kotlin.run {
            setStrokeWidth(0)
        }
        setTextColor(button.textColor.mapToColor())
        setButtonBackgroundColor(button.backgroundColor?.mapToColor()
                ?: ContextCompat.getColor(context, android.R.color.transparent))
    }
}
