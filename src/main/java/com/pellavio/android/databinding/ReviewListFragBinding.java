/*
 * Gives typed access to the review_list_frag layout: a loading overlay, a progress bar, an error
 * view and the review RecyclerView, under a ConstraintLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind resolves the four children in order and throws, with the
 * resource name, at the first one that is missing.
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
import com.telvalor.android.view.widget.UOErrorView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class ReviewListFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts whatever view class carries the loading_overlay id.
   */
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final UOProgressBar progress;

  @NonNull
  public final UOErrorView redReviewsError;

  @NonNull
  public final RecyclerView reviewList;

  private ReviewListFragBinding(@NonNull ConstraintLayout rootView, @NonNull View loadingOverlay,
      @NonNull UOProgressBar progress, @NonNull UOErrorView redReviewsError,
      @NonNull RecyclerView reviewList) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.progress = progress;
    this.redReviewsError = redReviewsError;
    this.reviewList = reviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root. Attaching is
    // done manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.review_list_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListFragBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is loading_overlay, progress, redReviewsError, review_List. If the first
    // two are found and redReviewsError is not, id still equals R.id.redReviewsError when the
    // block exits, so the message names it.
    missingId: {
      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.progress;
      UOProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.redReviewsError;
      UOErrorView redReviewsError = ViewBindings.findChildViewById(rootView, id);
      if (redReviewsError == null) {
        break missingId;
      }

      id = R.id.review_List;
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      // All four children are known to be non-null here. The only remaining failure is the cast of
      // a root that is not a ConstraintLayout.
      return new ReviewListFragBinding((ConstraintLayout) rootView, loadingOverlay, progress,
          redReviewsError, reviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
