/*
 * Gives typed access to the authentication dialog layout: a fragment container and a title action
 * button under a RelativeLayout root. inflate builds the tree from R.layout.dialog_authentication
 * and passes its root to bind. bind finds both children, or throws naming the first one missing.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

/**
 * A view binding class for the layout dialog_authentication.xml.
 */
@SuppressWarnings("unused")
public final class DialogAuthenticationBinding implements ViewBinding {

    /**
     * The dialog's top view, cast to RelativeLayout in bind; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only found by bind; no fragment is placed in it here.
     */
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final ImageView titleActionButton;

    /**
     * Called only from bind after both lookups succeeded.
     */
    private DialogAuthenticationBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView,
            @NonNull ImageView titleActionButton) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.titleActionButton = titleActionButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the dialog's top view. parent, if attachToParent is true, must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthenticationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // fragmentContainerView is looked up first. If it is missing, id holds its ID and
        // titleActionButton is never searched.
        missingId: {
            id = R.id.fragmentContainerView;
            // A view of another class under this ID throws ClassCastException on assignment
            // instead of returning null.
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.titleActionButton;
            ImageView titleActionButton = ViewBindings.findChildViewById(rootView, id);
            if (titleActionButton == null) {
                break missingId;
            }

            // Requires the layout's root to be a RelativeLayout.
            return new DialogAuthenticationBinding((RelativeLayout) rootView, fragmentContainerView,
                    titleActionButton);
        }
        // Turns the missing ID into its resource name so the exception names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
