/*
 * Binds a layout whose root is itself a RecyclerView, so there are no child lookups and nothing
 * can be reported as missing. The root and listingColorPickerRecyclerView hold the same instance.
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

public final class ViewListingColorPickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listingColorPickerRecyclerView;

  private ViewListingColorPickerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listingColorPickerRecyclerView) {
    // bind supplies the same object for both arguments, so getRoot and the public field return one
    // RecyclerView.
    this.rootView = rootView;
    this.listingColorPickerRecyclerView = listingColorPickerRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListingColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListingColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_listing_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListingColorPickerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView listingColorPickerRecyclerView = (RecyclerView) rootView;

    return new ViewListingColorPickerBinding((RecyclerView) rootView, listingColorPickerRecyclerView);
  }
}
