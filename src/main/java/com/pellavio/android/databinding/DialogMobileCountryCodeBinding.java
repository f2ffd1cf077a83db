/*
 * Wraps the dialog_mobile_country_code layout, whose FrameLayout root holds one required
 * RecyclerView. The inflate overloads create the tree and defer to bind, which finds that list by
 * id and throws when it is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

/**
 * ViewBinding binding class for {@code R.layout.dialog_mobile_country_code}.
 */
public final class DialogMobileCountryCodeBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout after the lookup, so a root of another type fails
     * with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView mobileCountryCodeRecycler;

    private DialogMobileCountryCodeBinding(@NonNull final FrameLayout rootView,
            @NonNull final RecyclerView mobileCountryCodeRecycler) {
        this.rootView = rootView;
        this.mobileCountryCodeRecycler = mobileCountryCodeRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMobileCountryCodeBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMobileCountryCodeBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The inflater is never asked to attach, so a non-null parent only provides layout params.
        // addView does the attaching and needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.dialog_mobile_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMobileCountryCodeBinding bind(@NonNull final View rootView) {
        // With only one required child there is no labelled block. The id is written twice
        // instead, once for the lookup and once for the error name.
        final RecyclerView mobileCountryCodeRecycler = ViewBindings.findChildViewById(rootView, R.id.mobileCountryCodeRecycler);
        if (mobileCountryCodeRecycler == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.mobileCountryCodeRecycler);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogMobileCountryCodeBinding((FrameLayout) rootView, mobileCountryCodeRecycler);
    }
}
