/*
 * Keeps the untrimmed text and shows a version cut to the view's width and line limit, ending at a
 * word boundary followed by an ellipsis. setText stores the full text and hands the trimmed copy
 * to TextView. onSizeChanged trims again from the stored text, because the first trim may run
 * before the view has any width. trimText lays the text out with a StaticLayout, measures where
 * the last allowed line must end, and walks back to a space.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Simple TextView subclass that will trim text to the area allotted and end it with a unicode
 * ellipsis character (&hellip;).
 */
public class TruncationTextView extends TextView {

    private static final String ELLIPSIS = "\u2026";

    /**
     * Only set through the setMaxLines override, and 0 (the default) turns trimming off.
     */
    private int maxlines;
    /**
     * Kept so that each resize trims from the full text, not from an already shortened copy.
     */
    private CharSequence originalText;

    public TruncationTextView(Context context) {
        super(context);
        setup(context, null, 0);
    }

    public TruncationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0);
    }

    public TruncationTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context, attrs, defStyle);
    }

    private void setup(Context context, AttributeSet attrs, int defStyle) {
        // magic number - text flag for subpixel text positioning
        setPaintFlags(getPaintFlags() | 0x80);
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        this.maxlines = maxlines;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        super.setText(trimText(text), type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // TextView's single-argument setText ends in the overridden setText above, which trims
        // again using the new width.
        setText(originalText);
    }

    private CharSequence trimText(CharSequence text) {
        // Before measurement, or with no line limit, the text passes through unchanged.
        if (text == null || getMeasuredWidth() - getPaddingLeft() - getPaddingRight() <= 0
                || maxlines <= 0) {
            return text;
        }

        Layout l = generateLayout(text, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        // With maxlines 2 and a layout of 3 lines, line index 1 is the last line kept, and its end
        // is where the backward walk starts.
        if (l.getLineCount() > maxlines) {
            // find where the last allowed line ends, then walk backwards to the nearest space
            int end = getLineEnd(l, text, maxlines - 1, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            while (true) {
                if (end <= 0) {
                    end = -1;
                    break;
                }
                // The walk stops on a space, so the cut drops the space and everything after it.
                // If no space is found before index 0, end becomes -1 and the text returns
                // untrimmed, leaving TextView's own line limit to clip it.
                if (end < text.length() && text.charAt(end) == ' ') {
                    break;
                }
                end--;
            }

            if (end != -1) {
                text = new SpannableStringBuilder()
                        .append(text.subSequence(0, end))
                        .append(ELLIPSIS);
            }

            return text;
        }

        return text;
    }

    /**
     * When the line plus an ellipsis fits the width, the cut can start from the line's end.
     * Otherwise it steps back three characters to leave room. For a line spanning 40 to 75 that is
     * too wide, it returns 72.
     */
    private int getLineEnd(Layout l, CharSequence text, int line, int maxWidth) {
        int lineStart = l.getLineStart(line);
        int lineEnd = l.getLineEnd(line);

        if (Layout.getDesiredWidth(
                new SpannableStringBuilder().append(text.subSequence(lineStart, lineEnd))
                        .append(ELLIPSIS), getPaint()) <= maxWidth) {
            return lineEnd;
        }
        return lineEnd - 3;
    }

    private Layout generateLayout(CharSequence text, int width) {
        // The layout uses the view's paint and the given content width, with line spacing
        // multiplier 1, no extra spacing and font padding included, and its line breaks decide how
        // many lines the text needs.
        return new StaticLayout(
                text, 0, text.length(), getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true
        );
    }
}
