/*
 * Gives typed access to the dialog_image_search layout: a ConstraintLayout root and three
 * FontTextView children. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up each child by id and either returns a new instance or throws. bind can also wrap
 * a tree that was inflated elsewhere. All references are final and are set once in the private
 * constructor.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

/**
 * ViewBinding binding class for {@code R.layout.dialog_image_search}.
 */
public final class DialogImageSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
     * other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView imageSearchConsent;

    @NonNull
    public final FontTextView selectPhoto;

    @NonNull
    public final FontTextView takePhoto;

    private DialogImageSearchBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final FontTextView imageSearchConsent, @NonNull final FontTextView selectPhoto,
            @NonNull final FontTextView takePhoto) {
        this.rootView = rootView;
        this.imageSearchConsent = imageSearchConsent;
        this.selectPhoto = selectPhoto;
        this.takePhoto = takePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageSearchBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageSearchBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The inflater is never asked to attach, so a non-null parent only supplies layout params.
        // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.dialog_image_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageSearchBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup writes its id before searching, so a break leaves id set to the first view
        // not found. If select_photo is absent, id holds R.id.select_photo, take_photo is never
        // searched, and that name goes into the message.
        missingId: {
            id = R.id.image_search_consent;
            FontTextView imageSearchConsent = ViewBindings.findChildViewById(rootView, id);
            if (imageSearchConsent == null) {
                break missingId;
            }

            id = R.id.select_photo;
            FontTextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (selectPhoto == null) {
                break missingId;
            }

            id = R.id.take_photo;
            FontTextView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            return new DialogImageSearchBinding((ConstraintLayout) rootView, imageSearchConsent,
                    selectPhoto, takePhoto);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
