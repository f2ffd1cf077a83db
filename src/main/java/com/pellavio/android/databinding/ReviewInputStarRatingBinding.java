/*
 * Gives typed access to the review_input_star_rating layout: an error text, a label and a
 * ReviewStarsWidget, under a ConstraintLayout root. Inflating goes through bind, which returns a
 * binding only when all three children are found, and otherwise throws with the resource name of
 * the missing one.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewInputStarRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView errorMsg;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final ReviewStarsWidget stars;

  private ReviewInputStarRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView errorMsg, @NonNull FontTextView label,
      @NonNull ReviewStarsWidget stars) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.label = label;
    this.stars = stars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the layout root comes back rather than the
    // parent. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.review_input_star_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputStarRatingBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup order error_msg, label, stars. If only stars is absent, the exception
    // names stars, because that was the last value assigned.
    missingId: {
      id = R.id.error_msg;
      FontTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.stars;
      ReviewStarsWidget stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new ReviewInputStarRatingBinding((ConstraintLayout) rootView, errorMsg, label, stars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
