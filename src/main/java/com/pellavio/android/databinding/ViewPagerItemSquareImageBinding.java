/*
 * Binds view_pager_item_square_image, a FrameLayout root with one AppCompatImageView child,
 * reviewImageSquare. inflate loads the layout, optionally attaches it to parent, and delegates to
 * bind. bind throws if that child id is absent and otherwise wraps the root and the image view.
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

public final class ViewPagerItemSquareImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView reviewImageSquare;

  private ViewPagerItemSquareImageBinding(@NonNull FrameLayout rootView,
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
  public static ViewPagerItemSquareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemSquareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's FrameLayout, not parent, because attachToRoot is
    // false; adding it to parent is a separate step.
    View root = inflater.inflate(R.layout.view_pager_item_square_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemSquareImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one exit path, so id is always R.id.review_image_square when
    // the error branch runs.
    missingId: {
      id = R.id.review_image_square;
      AppCompatImageView reviewImageSquare = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageSquare == null) {
        break missingId;
      }

      return new ViewPagerItemSquareImageBinding((FrameLayout) rootView, reviewImageSquare);
    }
    // The message ends with the resource name in the form package:id/review_image_square, taken
    // from the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
