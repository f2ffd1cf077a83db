/*
 * Binds the fragment_favorites layout, a RelativeLayout root, to typed references for six required
 * child views: a SimpleDraweeView, a FontTextView, a UOErrorView, a LinearLayout, a RecyclerView
 * and a UOProgressBar. Both inflate overloads inflate detached, attach only on request, and pass
 * the root to bind. bind resolves each id in field order and builds the instance only when all six
 * are found. Fields are final and set once, so the binding holds no changing state.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UOErrorView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * emptyAnimation and emptyLabel are looked up under the root like every other child, so bind
   * finds them whether they sit inside listEmpty or beside it.
   */
  @NonNull
  public final SimpleDraweeView emptyAnimation;

  @NonNull
  public final FontTextView emptyLabel;

  @NonNull
  public final UOErrorView errorView;

  @NonNull
  public final LinearLayout listEmpty;

  /**
   * Bound but not configured: no adapter or layout manager is set here, so the code using the
   * binding must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final UOProgressBar progressBar;

  private FragmentFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView emptyAnimation, @NonNull FontTextView emptyLabel,
      @NonNull UOErrorView errorView, @NonNull LinearLayout listEmpty,
      @NonNull RecyclerView productRecycler, @NonNull UOProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyAnimation = emptyAnimation;
    this.emptyLabel = emptyLabel;
    this.errorView = errorView;
    this.listEmpty = listEmpty;
    this.productRecycler = productRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root itself comes back for bind. A given parent
    // still supplies the root's LayoutParams, and attaching, when asked, is done by addView right
    // after.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      id = R.id.emptyAnimation;
      SimpleDraweeView emptyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimation == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      FontTextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.errorView;
      UOErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.listEmpty;
      LinearLayout listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      UOProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. A root that isn't a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentFavoritesBinding((RelativeLayout) rootView, emptyAnimation, emptyLabel,
          errorView, listEmpty, productRecycler, progressBar);
    }
    // For example, a missing progressBar gives a message ending in id/progressBar, the entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
