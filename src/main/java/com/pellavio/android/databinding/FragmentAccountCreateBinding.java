/*
 * Binds the fragment_account_create layout, a ConstraintLayout root, to eleven typed child views:
 * several FontTextViews, email and phone text fields, a switch field, a drop-down field and a
 * FrameLayout. The inflate overloads produce the view tree, and bind walks it once, resolving each
 * id and building the holder only if none is missing. The private constructor and final fields
 * mean a binding always carries a full, fixed set of non-null views. Callers then read or wire
 * those public fields directly and reach the root through getRoot.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.DropDownFormField;
import com.telvalor.android.view.widget.forms.PhoneTextField;
import com.telvalor.android.view.widget.forms.SingleLineTextField;
import com.telvalor.android.view.widget.forms.SwitchFormField;

public final class FragmentAccountCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView accountCreateBody;

  @NonNull
  public final SingleLineTextField accountCreateEmailField;

  @NonNull
  public final SwitchFormField accountCreateEmailOptInField;

  @NonNull
  public final DropDownFormField accountCreateGenderField;

  @NonNull
  public final FontTextView accountCreateHeader;

  @NonNull
  public final PhoneTextField accountCreatePhoneField;

  @NonNull
  public final FontTextView accountCreatePhoneFieldVerificationText;

  @NonNull
  public final FrameLayout accountCreateProgress;

  @NonNull
  public final FontTextView accountCreateTosCopy;

  @NonNull
  public final FontTextView nextButton;

  @NonNull
  public final FontTextView signInButton;

  /**
   * Takes the root plus eleven child views in the same order bind resolves them. Adding a view to
   * the layout's binding means extending this parameter list, the fields and the lookups in bind
   * together, or the call at the end of bind will not compile.
   */
  private FragmentAccountCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView accountCreateBody,
      @NonNull SingleLineTextField accountCreateEmailField,
      @NonNull SwitchFormField accountCreateEmailOptInField,
      @NonNull DropDownFormField accountCreateGenderField,
      @NonNull FontTextView accountCreateHeader, @NonNull PhoneTextField accountCreatePhoneField,
      @NonNull FontTextView accountCreatePhoneFieldVerificationText,
      @NonNull FrameLayout accountCreateProgress, @NonNull FontTextView accountCreateTosCopy,
      @NonNull FontTextView nextButton, @NonNull FontTextView signInButton) {
    this.rootView = rootView;
    this.accountCreateBody = accountCreateBody;
    this.accountCreateEmailField = accountCreateEmailField;
    this.accountCreateEmailOptInField = accountCreateEmailOptInField;
    this.accountCreateGenderField = accountCreateGenderField;
    this.accountCreateHeader = accountCreateHeader;
    this.accountCreatePhoneField = accountCreatePhoneField;
    this.accountCreatePhoneFieldVerificationText = accountCreatePhoneFieldVerificationText;
    this.accountCreateProgress = accountCreateProgress;
    this.accountCreateTosCopy = accountCreateTosCopy;
    this.nextButton = nextButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent. The root then gets no layout params from a container
    // until some caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. With true, inflate
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_account_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCreateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names. When several views are missing,
      // the error therefore names whichever missing id sorts first, for example accountCreateBody
      // before nextButton.
      id = R.id.accountCreateBody;
      FontTextView accountCreateBody = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateBody == null) {
        break missingId;
      }

      id = R.id.accountCreateEmailField;
      SingleLineTextField accountCreateEmailField = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateEmailField == null) {
        break missingId;
      }

      id = R.id.accountCreateEmailOptInField;
      SwitchFormField accountCreateEmailOptInField = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateEmailOptInField == null) {
        break missingId;
      }

      id = R.id.accountCreateGenderField;
      DropDownFormField accountCreateGenderField = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateGenderField == null) {
        break missingId;
      }

      id = R.id.accountCreateHeader;
      FontTextView accountCreateHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateHeader == null) {
        break missingId;
      }

      id = R.id.accountCreatePhoneField;
      PhoneTextField accountCreatePhoneField = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatePhoneField == null) {
        break missingId;
      }

      id = R.id.accountCreatePhoneFieldVerificationText;
      // The lookup is cast at assignment. A view with this id of another type throws
      // ClassCastException instead of reaching the missing-view error below.
      FontTextView accountCreatePhoneFieldVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatePhoneFieldVerificationText == null) {
        break missingId;
      }

      id = R.id.accountCreateProgress;
      FrameLayout accountCreateProgress = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateProgress == null) {
        break missingId;
      }

      id = R.id.accountCreateTosCopy;
      FontTextView accountCreateTosCopy = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateTosCopy == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FontTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      FontTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new FragmentAccountCreateBinding((ConstraintLayout) rootView, accountCreateBody,
          accountCreateEmailField, accountCreateEmailOptInField, accountCreateGenderField,
          accountCreateHeader, accountCreatePhoneField, accountCreatePhoneFieldVerificationText,
          accountCreateProgress, accountCreateTosCopy, nextButton, signInButton);
    }
    // id holds the id of the lookup that broke out. getResourceName expands it to a full
    // package:id/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
