/*
 * Gives typed access to two FontTextView children of a LinearLayout root inflated from
 * R.layout.review_badges_widget. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. It builds the binding only when every child is found, and otherwise throws
 * a NullPointerException naming the first id it could not find.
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

public final class ReviewBadgesWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView reviewIncentivized;

  @NonNull
  public final FontTextView reviewStaffBadge;

  private ReviewBadgesWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView reviewIncentivized, @NonNull FontTextView reviewStaffBadge) {
    this.rootView = rootView;
    this.reviewIncentivized = reviewIncentivized;
    this.reviewStaffBadge = reviewStaffBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBadgesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBadgesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent, and addView then
    // attaches it. This means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.review_badges_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBadgesWidgetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Each break skips the return and lands on the exception with id still set to the lookup that
    // failed. For example, if reviewIncentivized is found but reviewStaffBadge is not, the message
    // names reviewStaffBadge.
    missingId: {
      id = R.id.reviewIncentivized;
      FontTextView reviewIncentivized = ViewBindings.findChildViewById(rootView, id);
      if (reviewIncentivized == null) {
        break missingId;
      }

      id = R.id.reviewStaffBadge;
      FontTextView reviewStaffBadge = ViewBindings.findChildViewById(rootView, id);
      if (reviewStaffBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ReviewBadgesWidgetBinding((LinearLayout) rootView, reviewIncentivized,
          reviewStaffBadge);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
