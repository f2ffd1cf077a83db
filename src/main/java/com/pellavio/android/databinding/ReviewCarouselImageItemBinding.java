/*
 * Binds R.layout.review_carousel_image_item, a FrameLayout root that holds one AppCompatImageView
 * found by id. inflate creates the views and passes the root to bind. bind either returns the
 * binding or throws a NullPointerException naming R.id.review_image_square when that view is
 * absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class ReviewCarouselImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView reviewImageSquare;

  private ReviewCarouselImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView reviewImageSquare) {
    this.rootView = rootView;
    this.reviewImageSquare = reviewImageSquare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. The root
    // is then attached by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.review_carousel_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCarouselImageItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // There is a single lookup, so R.id.review_image_square is the only id that can reach the
    // exception below.
    missingId: {
      id = R.id.review_image_square;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so this id must sit below the FrameLayout.
      AppCompatImageView reviewImageSquare = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageSquare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ReviewCarouselImageItemBinding((FrameLayout) rootView, reviewImageSquare);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
