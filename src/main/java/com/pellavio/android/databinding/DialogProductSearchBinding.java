/*
 * Wraps the dialog_product_search layout: a FrameLayout root holding one required
 * FragmentContainerView. The inflate overloads create the tree and pass it to bind, which finds
 * the container by id or throws naming the missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

/**
 * ViewBinding binding class for {@code R.layout.dialog_product_search}.
 */
public final class DialogProductSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only required child. bind fails before construction if it is absent, so it is never null
     * in an instance.
     */
    @NonNull
    public final FragmentContainerView searchDialogContainer;

    private DialogProductSearchBinding(@NonNull final FrameLayout rootView,
            @NonNull final FragmentContainerView searchDialogContainer) {
        this.rootView = rootView;
        this.searchDialogContainer = searchDialogContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductSearchBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach; addView does so only when asked, which needs a
        // non-null parent. A non-null parent also supplies layout params.
        final View root = inflater.inflate(R.layout.dialog_product_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductSearchBinding bind(@NonNull final View rootView) {
        final FragmentContainerView searchDialogContainer = ViewBindings.findChildViewById(rootView, R.id.search_dialog_container);
        if (searchDialogContainer == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.search_dialog_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The FrameLayout cast runs after the lookup, so a root of another type fails with a
        // ClassCastException even when the container exists.
        return new DialogProductSearchBinding((FrameLayout) rootView, searchDialogContainer);
    }
}
