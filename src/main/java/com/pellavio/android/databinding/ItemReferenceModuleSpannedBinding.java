/*
 * Wraps the spanned module item layout: a FrameLayout root holding an aspect-ratio frame and a
 * LinearLayout named spannedLayout. Both inflate overloads inflate the resource and pass the
 * result to bind. bind requires both children before it builds the holder, and otherwise throws
 * with the first absent ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;

public final class ItemReferenceModuleSpannedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under its own ID below the root, so it is a separate view from rootView.
     */
    @NonNull
    public final AspectRatioFrameLayout referenceModuleAspectRatioFrame;

    @NonNull
    public final LinearLayout spannedLayout;

    private ItemReferenceModuleSpannedBinding(@NonNull FrameLayout rootView,
            @NonNull AspectRatioFrameLayout referenceModuleAspectRatioFrame,
            @NonNull LinearLayout spannedLayout) {
        this.rootView = rootView;
        this.referenceModuleAspectRatioFrame = referenceModuleAspectRatioFrame;
        this.spannedLayout = spannedLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReferenceModuleSpannedBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferenceModuleSpannedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets matching layout params; attachToRoot stays false
        // so the inflater returns the layout root, and addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_reference_module_spanned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferenceModuleSpannedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The aspect-ratio frame is checked first, so if both views are missing the message
            // names its ID rather than spannedLayout's.
            id = R.id.referenceModuleAspectRatioFrame;
            AspectRatioFrameLayout referenceModuleAspectRatioFrame = ViewBindings.findChildViewById(rootView, id);
            if (referenceModuleAspectRatioFrame == null) {
                break missingId;
            }

            id = R.id.spannedLayout;
            LinearLayout spannedLayout = ViewBindings.findChildViewById(rootView, id);
            if (spannedLayout == null) {
                break missingId;
            }

            return new ItemReferenceModuleSpannedBinding((FrameLayout) rootView,
                    referenceModuleAspectRatioFrame, spannedLayout);
        }
        // Reached only by a break; when both views are found, the block has already returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
