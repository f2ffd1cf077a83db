/*
 * Binds the item_checkable_component_view layout, a ConstraintLayout root holding a checkbox, a
 * swatch view and a title label, to typed fields. The root is also exposed as checkableRootView.
 * inflate passes the view to bind, which looks up children in order and stops with a
 * NullPointerException naming the first missing id. Because the constructor is private, a binding
 * always carries four non-null views, two of which are the same root object.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.SwatchColorImageView;

public final class ItemCheckableComponentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Refers to the same view as rootView, since bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout checkableRootView;

  @NonNull
  public final SwatchColorImageView swatchColorCircle;

  @NonNull
  public final FontTextView titleLabel;

  private ItemCheckableComponentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout checkableRootView,
      @NonNull SwatchColorImageView swatchColorCircle, @NonNull FontTextView titleLabel) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkableRootView = checkableRootView;
    this.swatchColorCircle = swatchColorCircle;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView is called only on request. That call
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_checkable_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableComponentViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Casting here means a root of the wrong type throws ClassCastException before
      // swatchColorCircle or title_label are checked, even if those are missing too.
      ConstraintLayout checkableRootView = (ConstraintLayout) rootView;

      // Checked after check_box and before title_label. With both of these absent, the exception
      // names swatchColorCircle.
      id = R.id.swatchColorCircle;
      SwatchColorImageView swatchColorCircle = ViewBindings.findChildViewById(rootView, id);
      if (swatchColorCircle == null) {
        break missingId;
      }

      id = R.id.title_label;
      FontTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through the checkableRootView cast
      // made earlier.
      return new ItemCheckableComponentViewBinding((ConstraintLayout) rootView, checkBox,
          checkableRootView, swatchColorCircle, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
