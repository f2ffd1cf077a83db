/*
 * Binds the push-permission tile layout by inflating its resource and holding the ConstraintLayout
 * root plus four child views in final fields. Both inflate overloads end in bind, which can also
 * wrap a view inflated elsewhere. bind looks the ids up in a fixed order (body, button container,
 * content container, title) and throws on the first one it cannot find, so a returned binding
 * holds every view.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class TileLayoutPushPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView pushPermissionBody;

  @NonNull
  public final LinearLayout pushPermissionButtonContainer;

  @NonNull
  public final LinearLayout pushPermissionContentContainer;

  @NonNull
  public final FontTextView pushPermissionTitle;

  private TileLayoutPushPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView pushPermissionBody, @NonNull LinearLayout pushPermissionButtonContainer,
      @NonNull LinearLayout pushPermissionContentContainer,
      @NonNull FontTextView pushPermissionTitle) {
    this.rootView = rootView;
    this.pushPermissionBody = pushPermissionBody;
    this.pushPermissionButtonContainer = pushPermissionButtonContainer;
    this.pushPermissionContentContainer = pushPermissionContentContainer;
    this.pushPermissionTitle = pushPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when parent is given; parent still shapes the root's
    // layout params, and the attach is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tile_layout_push_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutPushPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, so construction is
    // reached only after all four views are found.
    missingId: {
      id = R.id.push_permission_body;
      FontTextView pushPermissionBody = ViewBindings.findChildViewById(rootView, id);
      if (pushPermissionBody == null) {
        break missingId;
      }

      id = R.id.push_permission_button_container;
      LinearLayout pushPermissionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushPermissionButtonContainer == null) {
        break missingId;
      }

      id = R.id.push_permission_content_container;
      LinearLayout pushPermissionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushPermissionContentContainer == null) {
        break missingId;
      }

      id = R.id.push_permission_title;
      FontTextView pushPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushPermissionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TileLayoutPushPermissionBinding((ConstraintLayout) rootView, pushPermissionBody,
          pushPermissionButtonContainer, pushPermissionContentContainer, pushPermissionTitle);
    }
    // id still holds the first id that failed, so if only the title is absent, the message names
    // push_permission_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
