/*
 * Binds the header layout and exposes its two FontTextView children, searchCorrection and
 * searchResultCount, under a LinearLayout root. Both inflate methods end in bind, which finds the
 * two views by ID and, if either is absent, throws with the resource name of the first one
 * missing.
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

public final class ItemProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView searchCorrection;

  @NonNull
  public final FontTextView searchResultCount;

  private ItemProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView searchCorrection, @NonNull FontTextView searchResultCount) {
    this.rootView = rootView;
    this.searchCorrection = searchCorrection;
    this.searchResultCount = searchResultCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand just below, so it is never
    // attached twice.
    View root = inflater.inflate(R.layout.item_product_header, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeaderBinding bind(@NonNull View rootView) {
    int id;
    // searchCorrection is looked up first, so when both views are absent the error names
    // searchCorrection.
    missingId: {
      id = R.id.searchCorrection;
      FontTextView searchCorrection = ViewBindings.findChildViewById(rootView, id);
      if (searchCorrection == null) {
        break missingId;
      }

      id = R.id.searchResultCount;
      FontTextView searchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCount == null) {
        break missingId;
      }

      // The cast assumes the header layout's root is a LinearLayout.
      return new ItemProductHeaderBinding((LinearLayout) rootView, searchCorrection,
          searchResultCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
