/*
 * Gives typed access to the product-images layout, whose only required child is the pager. inflate
 * builds the tree from R.layout.activity_product_images without letting the inflater attach it,
 * then passes the root to bind. bind either finds the pager and builds the binding, or throws
 * naming the missing ID.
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
import com.telvalor.android.view.widget.ViewPagerWithTouchExceptionHack;

/**
 * A view binding class for the layout activity_product_images.xml.
 */
@SuppressWarnings("unused")
public final class ActivityProductImagesBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up under R.id.pager. The layout must declare this class or a subclass under that ID,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ViewPagerWithTouchExceptionHack pager;

    private ActivityProductImagesBinding(@NonNull FrameLayout rootView,
            @NonNull ViewPagerWithTouchExceptionHack pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so that root is the layout's top view rather than
        // parent; parent is still used for layout params.
        View root = inflater.inflate(R.layout.activity_product_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductImagesBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // With a single lookup, the only way to reach the throw is a missing pager.
        missingId: {
            id = R.id.pager;
            ViewPagerWithTouchExceptionHack pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout for this cast to succeed.
            return new ActivityProductImagesBinding((FrameLayout) rootView, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
