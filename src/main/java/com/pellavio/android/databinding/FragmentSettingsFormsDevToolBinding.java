/*
 * Gives typed access to the views of the fragment_settings_forms_dev_tool layout, either by
 * inflating that layout or by binding a tree inflated elsewhere. Both inflate overloads end in
 * bind, which resolves each required child by ID in a fixed order. Only then does it call the
 * private constructor, so an instance never holds a null view. If a child is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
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
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.DropDownFormField;
import com.telvalor.android.view.widget.forms.MultiLineTextField;
import com.telvalor.android.view.widget.forms.SingleLineTextField;
import com.telvalor.android.view.widget.forms.SwitchFormField;

public final class FragmentSettingsFormsDevToolBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in formContainer as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final DropDownFormField formDropDown;

  @NonNull
  public final SingleLineTextField formEmail;

  @NonNull
  public final MultiLineTextField formMultiLine;

  @NonNull
  public final SingleLineTextField formPassword;

  @NonNull
  public final SwitchFormField formSwitch;

  @NonNull
  public final FontTextView validateFormButton;

  private FragmentSettingsFormsDevToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formContainer, @NonNull DropDownFormField formDropDown,
      @NonNull SingleLineTextField formEmail, @NonNull MultiLineTextField formMultiLine,
      @NonNull SingleLineTextField formPassword, @NonNull SwitchFormField formSwitch,
      @NonNull FontTextView validateFormButton) {
    this.rootView = rootView;
    this.formContainer = formContainer;
    this.formDropDown = formDropDown;
    this.formEmail = formEmail;
    this.formMultiLine = formMultiLine;
    this.formPassword = formPassword;
    this.formSwitch = formSwitch;
    this.validateFormButton = validateFormButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to anything; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSettingsFormsDevToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsFormsDevToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because attaching there
    // would make inflate return the parent instead of the layout's root; the parent is still
    // passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_settings_forms_dev_tool, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFormsDevToolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The layout's root is the form container itself, so it is cast rather than looked up; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout formContainer = (ConstraintLayout) rootView;

      id = R.id.formDropDown;
      DropDownFormField formDropDown = ViewBindings.findChildViewById(rootView, id);
      if (formDropDown == null) {
        break missingId;
      }

      id = R.id.formEmail;
      SingleLineTextField formEmail = ViewBindings.findChildViewById(rootView, id);
      if (formEmail == null) {
        break missingId;
      }

      id = R.id.formMultiLine;
      MultiLineTextField formMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (formMultiLine == null) {
        break missingId;
      }

      id = R.id.formPassword;
      SingleLineTextField formPassword = ViewBindings.findChildViewById(rootView, id);
      if (formPassword == null) {
        break missingId;
      }

      id = R.id.formSwitch;
      SwitchFormField formSwitch = ViewBindings.findChildViewById(rootView, id);
      if (formSwitch == null) {
        break missingId;
      }

      id = R.id.validateFormButton;
      FontTextView validateFormButton = ViewBindings.findChildViewById(rootView, id);
      if (validateFormButton == null) {
        break missingId;
      }

      return new FragmentSettingsFormsDevToolBinding((ConstraintLayout) rootView, formContainer,
          formDropDown, formEmail, formMultiLine, formPassword, formSwitch, validateFormButton);
    }
    // Reached only by a break, with id still set to the lookup that failed: if formEmail is
    // missing, the message names that ID's resource, and formMultiLine onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
