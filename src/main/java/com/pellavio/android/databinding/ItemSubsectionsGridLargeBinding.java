/*
 * Binds the item_subsections_grid_large layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. Both inflate methods lead to bind, which wraps the given view
 * without any id lookups.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.android.R;

public final class ItemSubsectionsGridLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSubsectionsGridLargeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsectionsGridLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsectionsGridLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subsections_grid_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsectionsGridLargeBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException named rootView instead of
    // letting it pass the cast unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, the only way this step can fail is a ClassCastException when the
    // root is not a LinearLayout.
    return new ItemSubsectionsGridLargeBinding((LinearLayout) rootView);
  }
}
