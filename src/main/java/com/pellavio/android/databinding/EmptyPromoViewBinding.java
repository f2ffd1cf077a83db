/*
 * Binds the empty_promo_view layout, a ConstraintLayout root holding one image and one text view,
 * so callers get both as typed, non-null fields. Inflation goes through bind, which checks
 * no_promo_image first and no_promo_text second and throws if either is absent. The root is kept
 * privately and handed out only through getRoot.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class EmptyPromoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noPromoImage;

  @NonNull
  public final TextView noPromoText;

  private EmptyPromoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noPromoImage,
      @NonNull TextView noPromoText) {
    this.rootView = rootView;
    this.noPromoImage = noPromoImage;
    this.noPromoText = noPromoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPromoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPromoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. parent, if given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.empty_promo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPromoViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.no_promo_image;
      ImageView noPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (noPromoImage == null) {
        break missingId;
      }

      id = R.id.no_promo_text;
      TextView noPromoText = ViewBindings.findChildViewById(rootView, id);
      if (noPromoText == null) {
        break missingId;
      }

      return new EmptyPromoViewBinding((ConstraintLayout) rootView, noPromoImage, noPromoText);
    }
    // Reached only by a break. getResourceName turns the int id into its full name of the form
    // package:id/no_promo_text, so the NullPointerException message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
