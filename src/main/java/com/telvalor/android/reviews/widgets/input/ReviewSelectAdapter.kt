/*
 * Colors the entries of a string list adapter so that position 0 is drawn in the tertiary color
 * and every other position in the primary color, in both the closed view and the dropdown list;
 * only the closed view also gets the Paragraph text appearance.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pellavio.android.R

internal class ReviewSelectAdapter(context: Context, layout: Int, val values: List<String>) :
    ArrayAdapter<String>(context, layout, values) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the layout's root view to be a TextView, or a ClassCastException is
        // thrown.
        val view = (super.getView(position, convertView, parent) as TextView).apply {
            getColoredView(position, this)
            setTextAppearance(R.style.Paragraph)
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (super.getDropDownView(position, convertView, parent) as TextView).apply {
            getColoredView(position, this)
        }

        return view
    }

    /**
     * Resolved from the adapter's context on every read rather than cached.
     */
    val primary: Int
        get() = ContextCompat.getColor(context, R.color.primary)
    val tertiary: Int
        get() = ContextCompat.getColor(context, R.color.tertiary)

    private fun getColoredView(position: Int, view: TextView) {
        if (position == 0) {
            view.setTextColor(tertiary)
        } else {
            view.setTextColor(primary)
        }
    }
}
