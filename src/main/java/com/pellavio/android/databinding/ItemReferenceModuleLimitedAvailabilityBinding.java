/*
 * Binds the limited-availability module item layout and exposes its inner LinearLayout container,
 * a header text view and a plain TextView. Callers either inflate through one of the two inflate
 * overloads or pass an existing root to bind directly. Both routes end in the same checked lookup
 * of all three IDs, and the holder is immutable once built.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemReferenceModuleLimitedAvailabilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child LinearLayout found by its own ID, distinct from rootView even though both have the
     * same type.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FontTextView header;

    @NonNull
    public final TextView viewBag;

    private ItemReferenceModuleLimitedAvailabilityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull FontTextView header,
            @NonNull TextView viewBag) {
        this.rootView = rootView;
        this.container = container;
        this.header = header;
        this.viewBag = viewBag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReferenceModuleLimitedAvailabilityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferenceModuleLimitedAvailabilityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reference_module_limited_availability, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferenceModuleLimitedAvailabilityBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order container, header, viewBag decides which ID the error reports when
        // several are absent; if header and viewBag were both missing, header is named.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.header;
            FontTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.viewBag;
            // The generic lookup hands back whatever view has this ID; a view that is not a
            // TextView fails with ClassCastException at this assignment rather than at the null
            // check.
            TextView viewBag = ViewBindings.findChildViewById(rootView, id);
            if (viewBag == null) {
                break missingId;
            }

            return new ItemReferenceModuleLimitedAvailabilityBinding((LinearLayout) rootView,
                    container, header, viewBag);
        }
        // Reached only after a break, and builds the message from the resource name of the ID
        // still held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
