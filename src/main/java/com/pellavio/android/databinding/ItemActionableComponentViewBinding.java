/*
 * Binds an actionable row layout, a ConstraintLayout root with an arrow image and title and detail
 * texts, to typed fields. inflate inflates the layout and delegates to bind. bind resolves the
 * three children by id, then either creates the binding or throws naming the first missing one.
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

public final class ItemActionableComponentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FontTextView detailLabel;

  @NonNull
  public final FontTextView titleLabel;

  /**
   * Reached only from bind after all three lookups succeed, so every field is non-null.
   */
  private ItemActionableComponentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull FontTextView detailLabel,
      @NonNull FontTextView titleLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.detailLabel = detailLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionableComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionableComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row's own root is returned for bind; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_actionable_component_view, parent, false);
    // Manual attach; a true flag with a null parent is not allowed, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionableComponentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks to the throw with id holding that child's resource; all three must be
    // present to reach the return.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Example: with arrow present and detail_label absent, the break happens here, and
      // title_label is never looked up.
      id = R.id.detail_label;
      FontTextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      FontTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemActionableComponentViewBinding((ConstraintLayout) rootView, arrow, detailLabel,
          titleLabel);
    }
    // The resource name, in package:type/entry form, is used instead of the bare integer so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
