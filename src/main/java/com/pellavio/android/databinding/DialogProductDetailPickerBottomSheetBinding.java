/*
 * Binds the dialog_product_detail_picker_bottom_sheet layout, whose root is itself the single
 * RecyclerView exposed. No child lookup happens: bind casts the root and uses it for both fields.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavio.android.R;

/**
 * ViewBinding binding class for {@code R.layout.dialog_product_detail_picker_bottom_sheet}.
 */
public final class DialogProductDetailPickerBottomSheetBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, so getRoot and this field are interchangeable.
     */
    @NonNull
    public final RecyclerView pdpDetailPickerList;

    private DialogProductDetailPickerBottomSheetBinding(@NonNull final RecyclerView rootView,
            @NonNull final RecyclerView pdpDetailPickerList) {
        this.rootView = rootView;
        this.pdpDetailPickerList = pdpDetailPickerList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductDetailPickerBottomSheetBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductDetailPickerBottomSheetBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated without attaching so that bind receives the RecyclerView itself. With
        // attachToParent true, that same view is then added to parent, which must not be null.
        final View root = inflater.inflate(R.layout.dialog_product_detail_picker_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductDetailPickerBottomSheetBinding bind(@NonNull final View rootView) {
        // Without this check, a null root would pass the cast unchanged and leave both fields
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView fails here with a ClassCastException.
        final RecyclerView pdpDetailPickerList = (RecyclerView) rootView;
        return new DialogProductDetailPickerBottomSheetBinding(pdpDetailPickerList, pdpDetailPickerList);
    }
}
