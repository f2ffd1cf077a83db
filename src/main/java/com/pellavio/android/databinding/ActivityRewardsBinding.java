/*
 * Binds the rewards layout, whose root view is itself the container, so bind performs no child
 * lookup. inflate creates the tree from R.layout.activity_rewards and passes its root to bind.
 * bind checks the root for null and stores the same FrameLayout as both rootView and container.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.android.R;

/**
 * A view binding class for the layout activity_rewards.xml.
 */
@SuppressWarnings("unused")
public final class ActivityRewardsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind takes both from the single root it is given.
     */
    @NonNull
    public final FrameLayout container;

    private ActivityRewardsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; attaching to parent, which must be
        // non-null then, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardsBinding bind(@NonNull View rootView) {
        // Fails with the message rootView before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the layout's root to be a FrameLayout; any other type throws ClassCastException
        // here.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityRewardsBinding((FrameLayout) rootView, container);
    }
}
