/*
 * Holds typed references to the order history module item: a header, a LinearLayout named
 * imagesContainer, a details TextView and a status text view, all under a LinearLayout root.
 * inflate builds the view tree from the layout resource and always forwards it to bind. bind
 * resolves each child by ID and checks it against null before calling the private constructor. The
 * first missing ID stops binding with a NullPointerException carrying its resource name.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemReferenceModuleOrderHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView header;

    @NonNull
    public final LinearLayout imagesContainer;

    @NonNull
    public final TextView orderDetailsButton;

    @NonNull
    public final FontTextView orderStatus;

    private ItemReferenceModuleOrderHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull FontTextView header, @NonNull LinearLayout imagesContainer,
            @NonNull TextView orderDetailsButton, @NonNull FontTextView orderStatus) {
        this.rootView = rootView;
        this.header = header;
        this.imagesContainer = imagesContainer;
        this.orderDetailsButton = orderDetailsButton;
        this.orderStatus = orderStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReferenceModuleOrderHistoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferenceModuleOrderHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attachToRoot is false so the inflater returns
        // the layout root, which is then added by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_reference_module_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferenceModuleOrderHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step first stores the ID in id and then looks it up, so a break leaves id on the
        // failing view; if orderDetailsButton is absent, header and imagesContainer succeed, id
        // becomes the button's ID and orderStatus is never searched.
        missingId: {
            id = R.id.header;
            FontTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.imagesContainer;
            LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (imagesContainer == null) {
                break missingId;
            }

            id = R.id.orderDetailsButton;
            // A view of another class under this ID fails with ClassCastException at this
            // assignment, not at the null check.
            TextView orderDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsButton == null) {
                break missingId;
            }

            id = R.id.orderStatus;
            FontTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            // Every argument is non-null here because each lookup breaks out of the block on null.
            return new ItemReferenceModuleOrderHistoryBinding((LinearLayout) rootView, header,
                    imagesContainer, orderDetailsButton, orderStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
