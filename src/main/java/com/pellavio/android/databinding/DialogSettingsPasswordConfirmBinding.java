/*
 * Binds the dialog_settings_password_confirm layout, rooted at a LinearLayout, to a password entry
 * field and its inline error view. Both inflate methods end in bind, which requires both children
 * by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class DialogSettingsPasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditTextView passwordEntry;

  @NonNull
  public final InlineErrorTextView passwordError;

  private DialogSettingsPasswordConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditTextView passwordEntry, @NonNull InlineErrorTextView passwordError) {
    this.rootView = rootView;
    this.passwordEntry = passwordEntry;
    this.passwordError = passwordError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so bind still gets
    // the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_settings_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsPasswordConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, passwordEntry then passwordError; id is updated before each one, so a
    // break leaves it on the missing view.
    missingId: {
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

      return new DialogSettingsPasswordConfirmBinding((LinearLayout) rootView, passwordEntry,
          passwordError);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // passwordError is reported by its name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
