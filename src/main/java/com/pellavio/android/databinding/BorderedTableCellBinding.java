/*
 * Gives typed access to a table-cell layout made of a text view and four border views, rooted at a
 * ConstraintLayout. inflate builds the tree from R.layout.bordered_table_cell and passes its root
 * to bind. bind finds the five children in order, stops with an exception naming the first missing
 * ID, and otherwise builds an instance holding all five references plus the root.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

/**
 * A view binding class for the layout bordered_table_cell.xml.
 */
@SuppressWarnings("unused")
public final class BorderedTableCellBinding implements ViewBinding {

    /**
     * Top view of the cell, cast to ConstraintLayout in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bottom, end, start and top borders are declared as plain View, so any view class under these
     * IDs satisfies the lookup. Only cellText needs a TextView.
     */
    @NonNull
    public final View bottomBorder;

    @NonNull
    public final TextView cellText;

    @NonNull
    public final View endBorder;

    @NonNull
    public final View startBorder;

    @NonNull
    public final View topBorder;

    /**
     * Private so that bind, which has checked every argument for null, is the only way to build an
     * instance.
     */
    private BorderedTableCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomBorder, @NonNull TextView cellText, @NonNull View endBorder,
            @NonNull View startBorder, @NonNull View topBorder) {
        this.rootView = rootView;
        this.bottomBorder = bottomBorder;
        this.cellText = cellText;
        this.endBorder = endBorder;
        this.startBorder = startBorder;
        this.topBorder = topBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BorderedTableCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the cell's XML layout params are not resolved; the caller must
        // add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BorderedTableCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the cell's top view even when attaching. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bordered_table_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BorderedTableCellBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks here with id still set. Example: if end_border is missing,
        // bottom_border and cell_text were found, id holds R.id.end_border, and start_border and
        // top_border are never looked up.
        missingId: {
            // Layout IDs use underscores, as in bottom_border, while fields use camelCase, as in
            // bottomBorder. The R.id reference must match the ID in the XML.
            id = R.id.bottom_border;
            View bottomBorder = ViewBindings.findChildViewById(rootView, id);
            if (bottomBorder == null) {
                break missingId;
            }

            id = R.id.cell_text;
            TextView cellText = ViewBindings.findChildViewById(rootView, id);
            if (cellText == null) {
                break missingId;
            }

            id = R.id.end_border;
            View endBorder = ViewBindings.findChildViewById(rootView, id);
            if (endBorder == null) {
                break missingId;
            }

            id = R.id.start_border;
            View startBorder = ViewBindings.findChildViewById(rootView, id);
            if (startBorder == null) {
                break missingId;
            }

            id = R.id.top_border;
            View topBorder = ViewBindings.findChildViewById(rootView, id);
            if (topBorder == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new BorderedTableCellBinding((ConstraintLayout) rootView, bottomBorder, cellText,
                    endBorder, startBorder, topBorder);
        }
        // getResourceName gives the first missing ID's name for the message. Control reaches here
        // only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
