/*
 * Binds the dialog_enter_name layout, whose root must be a ConstraintLayout. The layout holds a
 * first-name entry and a last-name entry, each as a TextInputLayout and a TextInputEditText found
 * by separate ids. inflate builds the tree and hands its root to bind. bind returns a binding only
 * when all four views exist.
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

public final class DialogEnterNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text is read from the edit-text fields, while the matching layout fields are separate views
   * for any decoration such as hints or errors.
   */
  @NonNull
  public final TextInputEditText firstnameEdittext;

  @NonNull
  public final TextInputLayout firstnameLayout;

  @NonNull
  public final TextInputEditText lastnameEdittext;

  @NonNull
  public final TextInputLayout lastnameLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private DialogEnterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstnameEdittext, @NonNull TextInputLayout firstnameLayout,
      @NonNull TextInputEditText lastnameEdittext, @NonNull TextInputLayout lastnameLayout) {
    this.rootView = rootView;
    this.firstnameEdittext = firstnameEdittext;
    this.firstnameLayout = firstnameLayout;
    this.lastnameEdittext = lastnameEdittext;
    this.lastnameLayout = lastnameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_enter_name, parent, false);
    // With attachToParent true, parent must be non-null; the root is added before binding, and
    // bind then searches that root's descendants.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is firstname edit text, firstname layout, lastname edit text, lastname layout. A
    // layout missing only lastname_layout gets through the first three lookups, and the exception
    // then names lastname_layout.
    missingId: {
      id = R.id.firstname_edittext;
      TextInputEditText firstnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firstnameEdittext == null) {
        break missingId;
      }

      id = R.id.firstname_layout;
      TextInputLayout firstnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstnameLayout == null) {
        break missingId;
      }

      id = R.id.lastname_edittext;
      TextInputEditText lastnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEdittext == null) {
        break missingId;
      }

      id = R.id.lastname_layout;
      TextInputLayout lastnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastnameLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup passed; a different root type throws
      // ClassCastException instead.
      return new DialogEnterNameBinding((ConstraintLayout) rootView, firstnameEdittext,
          firstnameLayout, lastnameEdittext, lastnameLayout);
    }
    // The resource name comes from the id left by the failed lookup, so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
