/*
 * TextView helpers for show-or-hide text, underlining, markdown and HTML, plus inline icons in
 * spannable text. Markdown goes through commonmark to HTML and then into setHtmlText, so both
 * paths share the same trimming, link handling and link color.
 */
package com.telvalor.android.extensions

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.pellavio.android.R
import org.commonmark.ext.autolink.AutolinkExtension
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/**
 * Shows the text, or hides the view when the text is null or empty.
 */
fun TextView.setOrHideText(text: CharSequence?) {
    // isNullOrEmpty catches both cases, so "" hides the view just as null does. The text is set
    // before show(), so the view never appears with its old content.
    if (text.isNullOrEmpty()) {
        hide()
    } else {
        this.text = text
        show()
    }
}

/**
 * Shows the number, or hides the view when it is null.
 */
fun TextView.setOrHideText(number: Int?) = setOrHideText(number?.toString())

/**
 * Named separately for Java, because without it this function and the extension would clash as the
 * same static method.
 */
@JvmName("setOrHideTextOn")
fun setOrHideText(textView: TextView, text: CharSequence?) = textView.setOrHideText(text)

fun TextView.underline() {
    // The bitwise or adds the underline while keeping any other paint flags already set.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

@JvmName("underlineText")
fun underline(textView: TextView) = textView.underline()

/**
 * Renders the markdown, with bare URLs turned into links, and makes the links tappable. Single
 * line breaks are kept as breaks. A null markdown clears the text.
 */
fun TextView.setMarkdownText(markdown: String?) {
    // A new parser and renderer are built on every call, both with the same extension list.
    val extensions = listOf(AutolinkExtension.create())
    val parser = Parser.builder().extensions(extensions).build()
    // Setting softbreak to "<br>" turns a single newline into a visible line break; otherwise it
    // would render as a space in HTML.
    val renderer = HtmlRenderer.builder().extensions(extensions).softbreak("<br>").build()
    setHtmlText(renderer.render(parser.parse(markdown.orEmpty())))
}

/**
 * Shows the HTML as styled text with tappable links. The paragraph spacing HTML leaves at the end
 * is trimmed, so the view does not grow below the last line.
 */
fun TextView.setHtmlText(html: String?) {
    // Legacy mode separates block elements with blank lines, and trimEnd removes the ones left at
    // the end.
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd()
    // Without LinkMovementMethod the link spans would be drawn but would not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(ContextCompat.getColor(context, R.color.link))
}

/**
 * Appends a space and the drawable at its own size, sitting on the text's baseline, e.g. an info
 * icon after a label.
 */
fun SpannableStringBuilder.appendDrawableSpan(drawable: Drawable): SpannableStringBuilder {
    // A drawable draws at its bounds, so the bounds are set to its intrinsic size before the span
    // uses it.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    append(" ")
    // start is taken after the space, so the span covers only the placeholder. For "Info", the
    // span runs from index 5 to 6.
    val start = length
    // The span needs a character to replace; the image is drawn in its place.
    append("*")
    // EXCLUSIVE_EXCLUSIVE stops text appended later from joining the image span.
    setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
