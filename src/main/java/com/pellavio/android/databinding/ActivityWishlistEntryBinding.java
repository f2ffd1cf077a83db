/*
 * Gives typed access to the wishlist-entry layout: actions, address picker, list name, delete
 * button, progress frame, and three container-and-radio pairs. inflate builds the tree from
 * R.layout.activity_wishlist_entry and hands its root to bind. bind looks up each child in a fixed
 * order and throws on the first one it cannot find. The private constructor only runs once every
 * field is non-null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.AddressPickerView;
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.FontTextView;

/**
 * A view binding class for the layout activity_wishlist_entry.xml.
 */
@SuppressWarnings("unused")
public final class ActivityWishlistEntryBinding implements ViewBinding {

    /**
     * The layout's top view as cast in bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionCancel;

    @NonNull
    public final ImageView actionCheck;

    @NonNull
    public final AddressPickerView addressPickerView;

    /**
     * The three containers and three radio buttons are separate lookups. bind sets no checked
     * state or listeners on any of them; it only finds them.
     */
    @NonNull
    public final RelativeLayout containerPrivate;

    @NonNull
    public final RelativeLayout containerPublic;

    @NonNull
    public final RelativeLayout containerShareable;

    @NonNull
    public final MaterialButton deleteList;

    @NonNull
    public final FontEditTextView listName;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final RadioButton radioPrivate;

    @NonNull
    public final RadioButton radioPublic;

    @NonNull
    public final RadioButton radioShareable;

    @NonNull
    public final FontTextView title;

    /**
     * Only bind calls this, after every lookup has succeeded, so every stored reference is
     * non-null.
     */
    private ActivityWishlistEntryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView actionCancel, @NonNull ImageView actionCheck,
            @NonNull AddressPickerView addressPickerView, @NonNull RelativeLayout containerPrivate,
            @NonNull RelativeLayout containerPublic, @NonNull RelativeLayout containerShareable,
            @NonNull MaterialButton deleteList, @NonNull FontEditTextView listName,
            @NonNull FrameLayout progress, @NonNull RadioButton radioPrivate,
            @NonNull RadioButton radioPublic, @NonNull RadioButton radioShareable,
            @NonNull FontTextView title) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.actionCheck = actionCheck;
        this.addressPickerView = addressPickerView;
        this.containerPrivate = containerPrivate;
        this.containerPublic = containerPublic;
        this.containerShareable = containerShareable;
        this.deleteList = deleteList;
        this.listName = listName;
        this.progress = progress;
        this.radioPrivate = radioPrivate;
        this.radioPublic = radioPublic;
        this.radioShareable = radioShareable;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWishlistEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches getRoot() itself and XML layout params
        // on the root go unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWishlistEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root stays the layout's top view. parent, when
        // given, only shapes layout params unless attachToParent is true, in which case it must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_wishlist_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's top view. Lookups search its descendants, and the final cast
     * requires a LinearLayout.
     */
    @NonNull
    public static ActivityWishlistEntryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each missing view breaks out to the throw with id set to that view's ID. Example: if
        // deleteList is absent, the six views before it were found, id holds R.id.deleteList, and
        // listName through title are never looked up.
        missingId: {
            id = R.id.actionCancel;
            // findChildViewById returns null when nothing under rootView has this ID. A view of
            // another class throws ClassCastException on assignment instead.
            ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.actionCheck;
            ImageView actionCheck = ViewBindings.findChildViewById(rootView, id);
            if (actionCheck == null) {
                break missingId;
            }

            id = R.id.addressPickerView;
            AddressPickerView addressPickerView = ViewBindings.findChildViewById(rootView, id);
            if (addressPickerView == null) {
                break missingId;
            }

            id = R.id.containerPrivate;
            RelativeLayout containerPrivate = ViewBindings.findChildViewById(rootView, id);
            if (containerPrivate == null) {
                break missingId;
            }

            id = R.id.containerPublic;
            RelativeLayout containerPublic = ViewBindings.findChildViewById(rootView, id);
            if (containerPublic == null) {
                break missingId;
            }

            id = R.id.containerShareable;
            RelativeLayout containerShareable = ViewBindings.findChildViewById(rootView, id);
            if (containerShareable == null) {
                break missingId;
            }

            id = R.id.deleteList;
            MaterialButton deleteList = ViewBindings.findChildViewById(rootView, id);
            if (deleteList == null) {
                break missingId;
            }

            id = R.id.listName;
            FontEditTextView listName = ViewBindings.findChildViewById(rootView, id);
            if (listName == null) {
                break missingId;
            }

            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The radio buttons are looked up after progress; a missing one stops bind before
            // title is checked.
            id = R.id.radioPrivate;
            RadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
            if (radioPrivate == null) {
                break missingId;
            }

            id = R.id.radioPublic;
            RadioButton radioPublic = ViewBindings.findChildViewById(rootView, id);
            if (radioPublic == null) {
                break missingId;
            }

            id = R.id.radioShareable;
            RadioButton radioShareable = ViewBindings.findChildViewById(rootView, id);
            if (radioShareable == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded; the cast fails if the root is not
            // a LinearLayout.
            return new ActivityWishlistEntryBinding((LinearLayout) rootView, actionCancel, actionCheck,
                    addressPickerView, containerPrivate, containerPublic, containerShareable,
                    deleteList, listName, progress, radioPrivate, radioPublic, radioShareable, title);
        }
        // Converts the first missing ID into its resource name, of the form package:id/entry, for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no partly bound instance escapes bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
