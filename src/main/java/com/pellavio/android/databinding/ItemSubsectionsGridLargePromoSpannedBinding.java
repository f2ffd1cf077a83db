/*
 * Binds the item_subsections_grid_large_promo_spanned layout: an AspectRatioFrameLayout root, also
 * exposed as referenceModuleAspectRatioFrame, holding a LinearLayout found by id. Both inflate
 * methods lead to bind, which throws a NullPointerException naming spannedLayout's id if that
 * child is missing.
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
import com.telvalor.android.view.widget.AspectRatioFrameLayout;

public final class ItemSubsectionsGridLargePromoSpannedBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  /**
   * This is the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final AspectRatioFrameLayout referenceModuleAspectRatioFrame;

  @NonNull
  public final LinearLayout spannedLayout;

  /**
   * Only bind calls this, and it passes the root for both of the first two parameters.
   */
  private ItemSubsectionsGridLargePromoSpannedBinding(
      @NonNull AspectRatioFrameLayout rootView,
      @NonNull AspectRatioFrameLayout referenceModuleAspectRatioFrame,
      @NonNull LinearLayout spannedLayout) {
    this.rootView = rootView;
    this.referenceModuleAspectRatioFrame = referenceModuleAspectRatioFrame;
    this.spannedLayout = spannedLayout;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsectionsGridLargePromoSpannedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsectionsGridLargePromoSpannedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below, and a null parent there
    // with attachToParent true would fail in addView.
    View root = inflater.inflate(R.layout.item_subsections_grid_large_promo_spanned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsectionsGridLargePromoSpannedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A cast with no lookup; a root of another type throws ClassCastException before any id is
      // recorded.
      AspectRatioFrameLayout referenceModuleAspectRatioFrame = (AspectRatioFrameLayout) rootView;

      // Only one child needs finding, so this id is the only one the exception can report.
      id = R.id.spannedLayout;
      LinearLayout spannedLayout = ViewBindings.findChildViewById(rootView, id);
      if (spannedLayout == null) {
        break missingId;
      }

      return new ItemSubsectionsGridLargePromoSpannedBinding(
          (AspectRatioFrameLayout) rootView, referenceModuleAspectRatioFrame, spannedLayout);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
