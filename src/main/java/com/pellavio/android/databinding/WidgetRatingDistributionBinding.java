/*
 * Binds the rating distribution widget, whose LinearLayout root also serves as the distribution
 * container and holds a ratings list. inflate builds the tree and calls bind. bind casts the root
 * before any lookup, then requires the ratings_list child. The root, the container and the list
 * end up in final fields.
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

public final class WidgetRatingDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout ratingDistributionContainer;

  @NonNull
  public final LinearLayout ratingsList;

  private WidgetRatingDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingDistributionContainer, @NonNull LinearLayout ratingsList) {
    this.rootView = rootView;
    this.ratingDistributionContainer = ratingDistributionContainer;
    this.ratingsList = ratingsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRatingDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRatingDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.widget_rating_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRatingDistributionBinding bind(@NonNull View rootView) {
    // The root view doubles as the distribution container.
    LinearLayout ratingDistributionContainer = (LinearLayout) rootView;

    // Unlike the other bindings here, a root that is not a LinearLayout fails at the cast above
    // before any child lookup runs.
    int id;
    // ratings_list is the only view searched for, so any failure message names it.
    missingId: {
      id = R.id.ratings_list;
      LinearLayout ratingsList = ViewBindings.findChildViewById(rootView, id);
      if (ratingsList == null) {
        break missingId;
      }

      // Both the root and the container argument refer to the same LinearLayout.
      return new WidgetRatingDistributionBinding((LinearLayout) rootView,
          ratingDistributionContainer, ratingsList);
    }
    // Reports ratings_list by its resource name when it is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
