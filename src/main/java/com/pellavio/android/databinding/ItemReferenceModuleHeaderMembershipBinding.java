/*
 * Gives typed access to the four text views of the membership header item layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * body, preTitle, subTitle and title in that order and builds the holder only if all four exist. A
 * missing view stops binding with a NullPointerException that names the first absent ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemReferenceModuleHeaderMembershipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView body;

    @NonNull
    public final FontTextView preTitle;

    @NonNull
    public final FontTextView subTitle;

    @NonNull
    public final FontTextView title;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemReferenceModuleHeaderMembershipBinding(@NonNull LinearLayout rootView,
            @NonNull FontTextView body, @NonNull FontTextView preTitle,
            @NonNull FontTextView subTitle, @NonNull FontTextView title) {
        this.rootView = rootView;
        this.body = body;
        this.preTitle = preTitle;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReferenceModuleHeaderMembershipBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated detached, and the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferenceModuleHeaderMembershipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is asked for; the view is added below after
        // inflation, so root is the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.item_reference_module_header_membership, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferenceModuleHeaderMembershipBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still set to that view's ID, and
        // success returns from inside, so code after the block runs only when a view is missing.
        missingId: {
            id = R.id.body;
            FontTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.preTitle;
            FontTextView preTitle = ViewBindings.findChildViewById(rootView, id);
            if (preTitle == null) {
                break missingId;
            }

            id = R.id.subTitle;
            FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemReferenceModuleHeaderMembershipBinding((LinearLayout) rootView, body,
                    preTitle, subTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
