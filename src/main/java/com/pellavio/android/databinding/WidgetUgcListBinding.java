/*
 * Binds the user-generated-content list layout, keeping its title TextView and RecyclerView under
 * a ConstraintLayout root. Both inflate overloads feed into bind. bind returns a binding only when
 * both views are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class WidgetUgcListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ugcTitle;

  private WidgetUgcListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView ugcTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ugcTitle = ugcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUgcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUgcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but does not attach; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_ugc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUgcListBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is searched first, so when both views are missing the message names
    // recycler_view and not ugc_title.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ugc_title;
      TextView ugcTitle = ViewBindings.findChildViewById(rootView, id);
      if (ugcTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even though both children were found.
      return new WidgetUgcListBinding((ConstraintLayout) rootView, recyclerView, ugcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
