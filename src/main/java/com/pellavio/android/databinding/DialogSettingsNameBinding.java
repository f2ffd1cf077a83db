/*
 * Binds the dialog_settings_name layout, whose root must be a LinearLayout, to typed fields for a
 * first-name group and a last-name group, each made of an entry field, a label and an inline error
 * view. The inflate methods inflate the layout and pass the root to bind. bind looks up all six
 * children by ID and builds the binding only if every one is found; otherwise it throws, naming
 * the first missing ID.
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
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.InlineErrorTextView;

public final class DialogSettingsNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditTextView firstNameEntry;

  @NonNull
  public final FontTextView firstNameEntryLabel;

  @NonNull
  public final InlineErrorTextView firstNameFieldError;

  @NonNull
  public final FontEditTextView lastNameEntry;

  @NonNull
  public final FontTextView lastNameEntryLabel;

  @NonNull
  public final InlineErrorTextView lastNameFieldError;

  private DialogSettingsNameBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditTextView firstNameEntry, @NonNull FontTextView firstNameEntryLabel,
      @NonNull InlineErrorTextView firstNameFieldError,
      @NonNull FontEditTextView lastNameEntry, @NonNull FontTextView lastNameEntryLabel,
      @NonNull InlineErrorTextView lastNameFieldError) {
    this.rootView = rootView;
    this.firstNameEntry = firstNameEntry;
    this.firstNameEntryLabel = firstNameEntryLabel;
    this.firstNameFieldError = firstNameFieldError;
    this.lastNameEntry = lastNameEntry;
    this.lastNameEntryLabel = lastNameEntryLabel;
    this.lastNameFieldError = lastNameFieldError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, then adds the root by hand when asked, so bind
    // receives the layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_settings_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // ID, so the code after the block can report it.
    missingId: {
      id = R.id.firstNameEntry;
      FontEditTextView firstNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEntry == null) {
        break missingId;
      }

      id = R.id.firstNameEntryLabel;
      FontTextView firstNameEntryLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEntryLabel == null) {
        break missingId;
      }

      id = R.id.firstNameFieldError;
      InlineErrorTextView firstNameFieldError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameFieldError == null) {
        break missingId;
      }

      id = R.id.lastNameEntry;
      FontEditTextView lastNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEntry == null) {
        break missingId;
      }

      id = R.id.lastNameEntryLabel;
      FontTextView lastNameEntryLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEntryLabel == null) {
        break missingId;
      }

      id = R.id.lastNameFieldError;
      InlineErrorTextView lastNameFieldError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameFieldError == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSettingsNameBinding((LinearLayout) rootView, firstNameEntry,
          firstNameEntryLabel, firstNameFieldError, lastNameEntry, lastNameEntryLabel,
          lastNameFieldError);
    }
    // Reached only by break, with id naming the first child not found: if firstNameEntry exists
    // but firstNameEntryLabel does not, the message names the label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
