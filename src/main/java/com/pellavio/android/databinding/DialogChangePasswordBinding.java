/*
 * Binds the dialog_change_password layout, whose root must be a ConstraintLayout. Each of the
 * three password entries (current, new and confirm) appears as a TextInputLayout and a
 * TextInputEditText, and bind looks up every one of them by its own id. inflate creates the tree
 * and passes its root to bind. bind either returns a binding with all six fields set or throws
 * naming the first id it could not find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and its layout are separate fields, so callers can read input from one and set
   * error or hint state on the other.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEdittext;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText currentPasswordEdittext;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordEdittext;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  private DialogChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPasswordEdittext,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputEditText currentPasswordEdittext,
      @NonNull TextInputLayout currentPasswordLayout,
      @NonNull TextInputEditText newPasswordEdittext, @NonNull TextInputLayout newPasswordLayout) {
    this.rootView = rootView;
    this.confirmPasswordEdittext = confirmPasswordEdittext;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordEdittext = currentPasswordEdittext;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordEdittext = newPasswordEdittext;
    this.newPasswordLayout = newPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    // Attaching requires a non-null parent; the root is added before bind runs, but bind searches
    // only the root's own descendants.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order confirm, current, new, each edit text before its layout. So if
    // current_password_edittext and new_password_layout are both absent, the exception names only
    // current_password_edittext.
    missingId: {
      id = R.id.confirm_password_edittext;
      TextInputEditText confirmPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.current_password_edittext;
      TextInputEditText currentPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.current_password_layout;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_edittext;
      TextInputEditText newPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogChangePasswordBinding((ConstraintLayout) rootView, confirmPasswordEdittext,
          confirmPasswordLayout, currentPasswordEdittext, currentPasswordLayout,
          newPasswordEdittext, newPasswordLayout);
    }
    // Turns the int id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
