/*
 * Inflates or wraps the editorial module item layout and gives callers typed references to its
 * background image, five text views and two frame layouts. Both inflate overloads end in bind,
 * which looks up each required child by resource ID and builds the immutable holder only when
 * every one is found. Otherwise bind throws a NullPointerException naming the first ID that is
 * missing. The root must be a FrameLayout, and the container field holds that same root object
 * rather than a separate child.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView;

public final class ItemReferenceModuleEditorialBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as FrameLayout because bind casts the passed root to that
     * class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ReferencePromotionRemoteImageView backgroundImage;

    @NonNull
    public final FontTextView bodyText;

    @NonNull
    public final FontTextView button;

    /**
     * Holds the same object as rootView, since bind casts the root itself instead of looking up a
     * child for this field.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final FontTextView preTitleText;

    @NonNull
    public final FontTextView subTitleText;

    @NonNull
    public final FontTextView titleText;

    private ItemReferenceModuleEditorialBinding(@NonNull FrameLayout rootView,
            @NonNull ReferencePromotionRemoteImageView backgroundImage,
            @NonNull FontTextView bodyText, @NonNull FontTextView button,
            @NonNull FrameLayout container, @NonNull FrameLayout overlay,
            @NonNull FontTextView preTitleText, @NonNull FontTextView subTitleText,
            @NonNull FontTextView titleText) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.bodyText = bodyText;
        this.button = button;
        this.container = container;
        this.overlay = overlay;
        this.preTitleText = preTitleText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReferenceModuleEditorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is inflated detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferenceModuleEditorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the inflater build layout
        // params for the root, and attaching is done by hand below so the returned view is the
        // layout root, not the parent.
        View root = inflater.inflate(R.layout.item_reference_module_editorial, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferenceModuleEditorialBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break out of the labeled block it still holds
        // the ID of the first view not found, and the later lookups are skipped.
        int id;
        missingId: {
            id = R.id.backgroundImage;
            ReferencePromotionRemoteImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.bodyText;
            FontTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.button;
            FontTextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // No lookup and no null check here: the container is the root itself, so it cannot be
            // missing, but the cast throws ClassCastException if the root is not a FrameLayout.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.overlay;
            FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.preTitleText;
            FontTextView preTitleText = ViewBindings.findChildViewById(rootView, id);
            if (preTitleText == null) {
                break missingId;
            }

            id = R.id.subTitleText;
            FontTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemReferenceModuleEditorialBinding((FrameLayout) rootView, backgroundImage,
                    bodyText, button, container, overlay, preTitleText, subTitleText, titleText);
        }
        // Reached only after a break; getResourceName turns the numeric ID into its full resource
        // name for the message, so a missing overlay reports the overlay entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
