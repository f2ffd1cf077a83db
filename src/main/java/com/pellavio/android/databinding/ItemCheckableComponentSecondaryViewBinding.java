/*
 * Binds the item_checkable_component_secondary_view layout, a ConstraintLayout root holding a
 * checkbox and a title label, to typed fields. The root itself is also exposed a second time as
 * checkableRootView. inflate hands the new view to bind, which looks up the children by id and
 * throws a NullPointerException naming the first absent one. Instances exist only when every
 * lookup succeeded.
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

public final class ItemCheckableComponentSecondaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The same object as rootView, so getRoot() and this field always return one view.
   */
  @NonNull
  public final ConstraintLayout checkableRootView;

  @NonNull
  public final FontTextView titleLabel;

  private ItemCheckableComponentSecondaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout checkableRootView,
      @NonNull FontTextView titleLabel) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkableRootView = checkableRootView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableComponentSecondaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableComponentSecondaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below with addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_checkable_component_secondary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableComponentSecondaryViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Needs no lookup and cannot trigger the missing-view path. It casts the root directly, and
      // that cast throws ClassCastException for a non-ConstraintLayout root before title_label is
      // searched.
      ConstraintLayout checkableRootView = (ConstraintLayout) rootView;

      // Reached only after check_box was found. If title_label is then missing, the message names
      // title_label.
      id = R.id.title_label;
      FontTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object that was stored in
      // checkableRootView.
      return new ItemCheckableComponentSecondaryViewBinding((ConstraintLayout) rootView, checkBox,
          checkableRootView, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
