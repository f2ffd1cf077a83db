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
import com.telvalor.android.view.widget.forms.PhoneTextField;

public final class FragmentAddMobileNumberBinding implements ViewBinding {
  /**
   * Root captured by bind; the other fields all point at views inside its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView accountCurrentMobileNumber;

  @NonNull
  public final FontTextView accountCurrentMobileNumberLabel;

  @NonNull
  public final FontTextView accountMobileNumberBody;

  /**
   * The one PhoneTextField in this binding; bind's lookup for it fails with ClassCastException,
   * not the missing-view error, if a different view class carries the id.
   */
  @NonNull
  public final PhoneTextField accountMobileNumberField;

  @NonNull
  public final FontTextView accountMobileNumberHeader;

  @NonNull
  public final FontTextView accountMobileNumberNextButton;

  @NonNull
  public final FontTextView accountMobileNumberTosCopy;

  @NonNull
  public final FrameLayout addMobileNumberProgress;

  /**
   * Private so that instances come only from bind, which guarantees all nine arguments are
   * non-null before this runs.
   */
  private FragmentAddMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView accountCurrentMobileNumber,
      @NonNull FontTextView accountCurrentMobileNumberLabel,
      @NonNull FontTextView accountMobileNumberBody,
      @NonNull PhoneTextField accountMobileNumberField,
      @NonNull FontTextView accountMobileNumberHeader,
      @NonNull FontTextView accountMobileNumberNextButton,
      @NonNull FontTextView accountMobileNumberTosCopy,
      @NonNull FrameLayout addMobileNumberProgress) {
    this.rootView = rootView;
    this.accountCurrentMobileNumber = accountCurrentMobileNumber;
    this.accountCurrentMobileNumberLabel = accountCurrentMobileNumberLabel;
    this.accountMobileNumberBody = accountMobileNumberBody;
    this.accountMobileNumberField = accountMobileNumberField;
    this.accountMobileNumberHeader = accountMobileNumberHeader;
    this.accountMobileNumberNextButton = accountMobileNumberNextButton;
    this.accountMobileNumberTosCopy = accountMobileNumberTosCopy;
    this.addMobileNumberProgress = addMobileNumberProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form equivalent to passing a null parent and false, leaving the view unattached.
   */
  @NonNull
  public static FragmentAddMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_mobile_number, parent, false);
    // When true, parent must be non-null; the view is added at the end of parent's children with
    // the params the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error.
    int id;
    // Falling out of this block happens only through break; a full set of lookups ends in the
    // return inside it.
    missingId: {
      // Setting id before each lookup keeps the error message tied to the view that was actually
      // missing.
      id = R.id.accountCurrentMobileNumber;
      FontTextView accountCurrentMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrentMobileNumber == null) {
        break missingId;
      }

      id = R.id.accountCurrentMobileNumberLabel;
      FontTextView accountCurrentMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrentMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.accountMobileNumberBody;
      FontTextView accountMobileNumberBody = ViewBindings.findChildViewById(rootView, id);
      if (accountMobileNumberBody == null) {
        break missingId;
      }

      id = R.id.accountMobileNumberField;
      PhoneTextField accountMobileNumberField = ViewBindings.findChildViewById(rootView, id);
      if (accountMobileNumberField == null) {
        break missingId;
      }

      id = R.id.accountMobileNumberHeader;
      FontTextView accountMobileNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountMobileNumberHeader == null) {
        break missingId;
      }

      id = R.id.accountMobileNumberNextButton;
      FontTextView accountMobileNumberNextButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMobileNumberNextButton == null) {
        break missingId;
      }

      id = R.id.accountMobileNumberTosCopy;
      FontTextView accountMobileNumberTosCopy = ViewBindings.findChildViewById(rootView, id);
      if (accountMobileNumberTosCopy == null) {
        break missingId;
      }

      id = R.id.addMobileNumberProgress;
      FrameLayout addMobileNumberProgress = ViewBindings.findChildViewById(rootView, id);
      if (addMobileNumberProgress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a layout variant with another
      // root type throws ClassCastException here, after all lookups have passed.
      return new FragmentAddMobileNumberBinding((ConstraintLayout) rootView,
          accountCurrentMobileNumber, accountCurrentMobileNumberLabel, accountMobileNumberBody,
          accountMobileNumberField, accountMobileNumberHeader, accountMobileNumberNextButton,
          accountMobileNumberTosCopy, addMobileNumberProgress);
    }
    // Example: if accountMobileNumberField is missing, the first three lookups pass, the fourth
    // breaks with id set to R.id.accountMobileNumberField, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
