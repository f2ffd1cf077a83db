/*
 * Binds the number picker input from dialog_number_picker_with_selector_wheel inside a parent
 * owned by the caller. Unlike the inflate methods of the other bindings, this one always attaches
 * to the parent, and the parent itself becomes the root.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.pickers.NumberPicker;

/**
 * ViewBinding binding class for {@code R.layout.dialog_number_picker_with_selector_wheel}.
 */
public final class DialogNumberPickerWithSelectorWheelBinding implements ViewBinding {
    /**
     * Plain View rather than a layout type: it holds whatever view bind was given, which after
     * inflate is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final NumberPicker.CustomEditText numberpickerInput;

    private DialogNumberPickerWithSelectorWheelBinding(@NonNull final View rootView,
            @NonNull final NumberPicker.CustomEditText numberpickerInput) {
        this.rootView = rootView;
        this.numberpickerInput = numberpickerInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNumberPickerWithSelectorWheelBinding inflate(
            @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // The annotation is not enforced at run time, so a null parent is rejected here before the
        // inflater would attach to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.dialog_number_picker_with_selector_wheel, parent);
        // Binds the parent rather than the inflated view, so the input is searched for under the
        // parent and getRoot later returns the parent.
        return bind(parent);
    }

    @NonNull
    public static DialogNumberPickerWithSelectorWheelBinding bind(@NonNull final View rootView) {
        final NumberPicker.CustomEditText numberpickerInput = ViewBindings.findChildViewById(rootView, R.id.numberpicker_input);
        if (numberpickerInput == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.numberpicker_input);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogNumberPickerWithSelectorWheelBinding(rootView, numberpickerInput);
    }
}
