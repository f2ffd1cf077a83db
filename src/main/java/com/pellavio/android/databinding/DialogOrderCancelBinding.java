/*
 * Gives typed access to the dialog_order_cancel layout: a RelativeLayout root and nine required
 * children. These include an OrderCancelSelectInputWidget, a RecyclerView, two error text views, a
 * FrameLayout named progress and a ScrollView. Inflation goes through bind, which looks the
 * children up one by one and either builds the instance or throws naming the first missing id. The
 * binding holds only final references.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.OrderCancelSelectInputWidget;

/**
 * ViewBinding binding class for {@code R.layout.dialog_order_cancel}.
 */
public final class DialogOrderCancelBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind's cast to RelativeLayout runs only after all nine lookups succeed,
     * so a wrongly typed root surfaces as a ClassCastException rather than a missing-view error.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontTextView cancelOrderButton;

    @NonNull
    public final FontTextView cancelOrderPrimary;

    /**
     * bind assigns the lookup result straight to this widget type, so a view of another class
     * under cancelReasonDropdown fails with a ClassCastException in bind.
     */
    @NonNull
    public final OrderCancelSelectInputWidget cancelReasonDropdown;

    @NonNull
    public final FontTextView dropDownErrorMessage;

    @NonNull
    public final RecyclerView itemsToCancelRecycler;

    @NonNull
    public final FontTextView itemsToCancelSectionTitle;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FontTextView selectOneErrorMessage;

    private DialogOrderCancelBinding(@NonNull final RelativeLayout rootView,
            @NonNull final FontTextView cancelOrderButton,
            @NonNull final FontTextView cancelOrderPrimary,
            @NonNull final OrderCancelSelectInputWidget cancelReasonDropdown,
            @NonNull final FontTextView dropDownErrorMessage,
            @NonNull final RecyclerView itemsToCancelRecycler,
            @NonNull final FontTextView itemsToCancelSectionTitle,
            @NonNull final FrameLayout progress, @NonNull final ScrollView scrollView,
            @NonNull final FontTextView selectOneErrorMessage) {
        this.rootView = rootView;
        this.cancelOrderButton = cancelOrderButton;
        this.cancelOrderPrimary = cancelOrderPrimary;
        this.cancelReasonDropdown = cancelReasonDropdown;
        this.dropDownErrorMessage = dropDownErrorMessage;
        this.itemsToCancelRecycler = itemsToCancelRecycler;
        this.itemsToCancelSectionTitle = itemsToCancelSectionTitle;
        this.progress = progress;
        this.scrollView = scrollView;
        this.selectOneErrorMessage = selectOneErrorMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderCancelBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the root detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderCancelBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root is what gets bound.
        // attachToParent true with a null parent fails at the addView call below.
        final View root = inflater.inflate(R.layout.dialog_order_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderCancelBinding bind(@NonNull final View rootView) {
        int id;
        // id is overwritten before every search, so leaving this block by break carries the id of
        // the one lookup that came back null.
        missingId: {
            id = R.id.cancelOrderButton;
            FontTextView cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderButton == null) {
                break missingId;
            }

            id = R.id.cancelOrderPrimary;
            FontTextView cancelOrderPrimary = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderPrimary == null) {
                break missingId;
            }

            id = R.id.cancelReasonDropdown;
            OrderCancelSelectInputWidget cancelReasonDropdown = ViewBindings.findChildViewById(rootView, id);
            if (cancelReasonDropdown == null) {
                break missingId;
            }

            // Lookups use the id names as written, such as drop_down_error_message, while fields
            // use camelCase. The order of lookups only decides which absent view is reported.
            id = R.id.drop_down_error_message;
            FontTextView dropDownErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (dropDownErrorMessage == null) {
                break missingId;
            }

            id = R.id.itemsToCancelRecycler;
            RecyclerView itemsToCancelRecycler = ViewBindings.findChildViewById(rootView, id);
            if (itemsToCancelRecycler == null) {
                break missingId;
            }

            id = R.id.itemsToCancelSectionTitle;
            FontTextView itemsToCancelSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemsToCancelSectionTitle == null) {
                break missingId;
            }

            // If progress and scrollView are both missing, the break happens here with id equal to
            // R.id.progress. scrollView and select_one_error_message are then never searched.
            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.select_one_error_message;
            FontTextView selectOneErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (selectOneErrorMessage == null) {
                break missingId;
            }

            return new DialogOrderCancelBinding((RelativeLayout) rootView, cancelOrderButton,
                    cancelOrderPrimary, cancelReasonDropdown, dropDownErrorMessage,
                    itemsToCancelRecycler, itemsToCancelSectionTitle, progress, scrollView,
                    selectOneErrorMessage);
        }
        // getResourceName expands id to its full package:type/entry name. In the case above, the
        // message is the prefix followed by a name ending in id/progress.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
