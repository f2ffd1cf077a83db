/*
 * Gives typed access to a dialog layout with a LinearLayout root holding two required FontTextView
 * children, contact_key_value and device_id_value. The inflate overloads build the tree and pass
 * its root to bind. bind looks up both ids in turn and either builds the instance or throws naming
 * the first one missing.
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

/**
 * ViewBinding binding class for {@code R.layout.dialog_salesforce_dev_tool}.
 */
public final class DialogSalesforceDevToolBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout only after both lookups, so a wrongly typed root
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView contactKeyValue;

    @NonNull
    public final FontTextView deviceIdValue;

    private DialogSalesforceDevToolBinding(@NonNull final LinearLayout rootView,
            @NonNull final FontTextView contactKeyValue,
            @NonNull final FontTextView deviceIdValue) {
        this.rootView = rootView;
        this.contactKeyValue = contactKeyValue;
        this.deviceIdValue = deviceIdValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSalesforceDevToolBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSalesforceDevToolBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The inflater is never asked to attach, so the returned root is the view to bind. A
        // non-null parent still supplies layout params, and attachToParent true needs a non-null
        // parent for addView.
        final View root = inflater.inflate(R.layout.dialog_salesforce_dev_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSalesforceDevToolBinding bind(@NonNull final View rootView) {
        int id;
        // A break leaves id holding the last id searched. If contact_key_value is absent,
        // device_id_value is never looked up and the message names contact_key_value.
        missingId: {
            id = R.id.contact_key_value;
            FontTextView contactKeyValue = ViewBindings.findChildViewById(rootView, id);
            if (contactKeyValue == null) {
                break missingId;
            }

            id = R.id.device_id_value;
            FontTextView deviceIdValue = ViewBindings.findChildViewById(rootView, id);
            if (deviceIdValue == null) {
                break missingId;
            }

            return new DialogSalesforceDevToolBinding((LinearLayout) rootView, contactKeyValue,
                    deviceIdValue);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
