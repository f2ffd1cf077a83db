/*
 * Binds the user-generated-content tile layout, holding its ConstraintLayout root and one
 * UserGeneratedContentListWidget. inflate creates the view tree and delegates to bind, which finds
 * the widget by id and throws a NullPointerException naming ugc_widget when it is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.UserGeneratedContentListWidget;

public final class TileLayoutUgcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserGeneratedContentListWidget ugcWidget;

  private TileLayoutUgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserGeneratedContentListWidget ugcWidget) {
    this.rootView = rootView;
    this.ugcWidget = ugcWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation; when attachToParent is true, the addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.tile_layout_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutUgcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.ugc_widget;
      // The lookup result is assigned straight to UserGeneratedContentListWidget, so a view of
      // another type under this id throws ClassCastException rather than returning null.
      UserGeneratedContentListWidget ugcWidget = ViewBindings.findChildViewById(rootView, id);
      if (ugcWidget == null) {
        break missingId;
      }

      // Reached only once ugcWidget is non-null; a non-ConstraintLayout root throws
      // ClassCastException in the cast.
      return new TileLayoutUgcBinding((ConstraintLayout) rootView, ugcWidget);
    }
    // getResourceName converts the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
