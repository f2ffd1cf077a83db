/*
 * Binds the favorite widget layout: a ConstraintLayout root with a favorite icon and a like-count
 * text. inflate builds the tree and calls bind, which looks up both views under the root and keeps
 * them in final fields. A missing view raises a NullPointerException naming its ID, and a wrong
 * root type raises ClassCastException.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class WidgetFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an ImageView in the layout; another class fails with ClassCastException at the lookup
   * in bind.
   */
  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final FontTextView likeCount;

  private WidgetFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favoriteIcon,
      @NonNull FontTextView likeCount) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // favoriteIcon is looked up before like_count, so it is the ID named when both are missing.
    missingId: {
      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.like_count;
      FontTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new WidgetFavoriteBinding((ConstraintLayout) rootView, favoriteIcon, likeCount);
    }
    // id is whichever lookup left the block early, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
