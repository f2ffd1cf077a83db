/*
 * Binds the dialog_settings_password_update layout, rooted at a LinearLayout, to two entry fields
 * with their inline error views: a password field and a confirmation field. inflate inflates the
 * layout and hands the root to bind. bind finds four children by ID in order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the missing
 * one.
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
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.InlineErrorTextView;

public final class DialogSettingsPasswordUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditTextView passwordConfirmEntry;

  @NonNull
  public final InlineErrorTextView passwordConfirmError;

  @NonNull
  public final FontEditTextView passwordEntry;

  @NonNull
  public final InlineErrorTextView passwordError;

  private DialogSettingsPasswordUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditTextView passwordConfirmEntry,
      @NonNull InlineErrorTextView passwordConfirmError, @NonNull FontEditTextView passwordEntry,
      @NonNull InlineErrorTextView passwordError) {
    this.rootView = rootView;
    this.passwordConfirmEntry = passwordConfirmEntry;
    this.passwordConfirmError = passwordConfirmError;
    this.passwordEntry = passwordEntry;
    this.passwordError = passwordError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root is returned loose for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root equal to the layout root;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_settings_password_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsPasswordUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent view: if passwordConfirmEntry is present but
      // passwordConfirmError is absent, the later two IDs are never searched.
      id = R.id.passwordConfirmEntry;
      FontEditTextView passwordConfirmEntry = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEntry == null) {
        break missingId;
      }

      id = R.id.passwordConfirmError;
      InlineErrorTextView passwordConfirmError = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmError == null) {
        break missingId;
      }

      id = R.id.passwordEntry;
      FontEditTextView passwordEntry = ViewBindings.findChildViewById(rootView, id);
      if (passwordEntry == null) {
        break missingId;
      }

      id = R.id.passwordError;
      InlineErrorTextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on the layout's root type; any other root throws
      // ClassCastException.
      return new DialogSettingsPasswordUpdateBinding((LinearLayout) rootView, passwordConfirmEntry,
          passwordConfirmError, passwordEntry, passwordError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
