/*
 * Provides typed access to a review filter option row: a ConstraintLayout root with a radio button
 * and a title label. The inflate overloads inflate the layout and delegate to bind. bind finds
 * both children by their snake_case resource IDs, held here in camelCase fields, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemReviewFilterOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final FontTextView titleLabel;

    private ItemReviewFilterOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton radioButton, @NonNull FontTextView titleLabel) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand when attachToParent is true, which then requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_review_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewFilterOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the radio button is missing, the title label is never looked up and the error
            // names radio_button.
            id = R.id.radio_button;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.title_label;
            FontTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemReviewFilterOptionBinding((ConstraintLayout) rootView, radioButton,
                    titleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
