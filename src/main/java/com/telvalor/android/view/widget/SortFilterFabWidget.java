/*
 * Adds a sort button and a filter button to the show/hide container that FabWidget provides. Both
 * buttons come from an inflated layout and are found once in the constructor. setOnClickListeners
 * connects the buttons to caller code. updateFilterButtonText switches the filter label between
 * two strings that are also read once, at construction.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.pellavio.android.R;

public class SortFilterFabWidget extends FabWidget {
    private final TextView sortButton;
    private final TextView filterButton;
    private final String catalogFilterSelectedText;
    private final String catalogFilterUnselectedText;

    public SortFilterFabWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view must come before the findViewById calls, or they would find
        // nothing and the final fields would hold null.
        LayoutInflater.from(context).inflate(R.layout.widget_sort_filter, this);
        sortButton = findViewById(R.id.sortButton);
        filterButton = findViewById(R.id.filterButton);
        catalogFilterSelectedText = context.getString(R.string.catalog_filter_selected);
        catalogFilterUnselectedText = context.getString(R.string.catalog_filter);
    }


    /**
     * A later call replaces both listeners at once.
     */
    public void setOnClickListeners(final OnClickListener sortOnClickListener, final OnClickListener filterOnClickListener) {
        sortButton.setOnClickListener(sortOnClickListener);
        filterButton.setOnClickListener(filterOnClickListener);
    }

    /**
     * true shows the "selected" label and false shows the plain one; each call overwrites whatever
     * text was set before.
     */
    public void updateFilterButtonText(boolean filtersApplied) {
        if (filtersApplied) {
            filterButton.setText(catalogFilterSelectedText);
        } else {
            filterButton.setText(catalogFilterUnselectedText);
        }
    }


}
