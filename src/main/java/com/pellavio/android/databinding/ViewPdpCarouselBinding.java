/*
 * Binds view_pdp_carousel, a ConstraintLayout root with a RecyclerView and a RemoteImageView.
 * inflate loads the layout, optionally attaches it to parent, and hands the root to bind. bind
 * finds carousel_recycler_view and then single_image_view. Both are required, so a layout lacking
 * either one cannot be bound and bind throws, naming the first missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.RemoteImageView;

public final class ViewPdpCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final RemoteImageView singleImageView;

  private ViewPdpCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull RemoteImageView singleImageView) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.singleImageView = singleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdpCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdpCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the ConstraintLayout root is returned whether or
    // not a parent is given.
    View root = inflater.inflate(R.layout.view_pdp_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdpCarouselBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup exits with id set to that view's id. If both are missing,
    // carousel_recycler_view is reported because it is checked first.
    missingId: {
      id = R.id.carousel_recycler_view;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.single_image_view;
      RemoteImageView singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and it runs only after both
      // children were found.
      return new ViewPdpCarouselBinding((ConstraintLayout) rootView, carouselRecyclerView,
          singleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
