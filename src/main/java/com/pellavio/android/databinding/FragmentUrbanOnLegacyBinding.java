/*
 * Gives typed access to the fragment_urban_on_legacy layout: a CoordinatorLayout root holding
 * title and terms texts, cancel and check images, birthdate and gender fields and an email sign-up
 * checkbox. Both inflate overloads end in bind, which finds eight children by id in a fixed order
 * and uses the root itself as the coordinator field. bind either returns the complete binding or
 * throws, naming the first id it could not find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontCheckBox;
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentUrbanOnLegacyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontTextView accountEnrollmentTos;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final ImageView actionCheck;

  @NonNull
  public final FontEditTextView birthdateField;

  /**
   * Holds the same object as rootView; getRoot() returns it too.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FontCheckBox emailSignUpCheckBox;

  @NonNull
  public final FontEditTextView genderButton;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tosText;

  private FragmentUrbanOnLegacyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView accountEnrollmentTos, @NonNull ImageView actionCancel,
      @NonNull ImageView actionCheck, @NonNull FontEditTextView birthdateField,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FontCheckBox emailSignUpCheckBox,
      @NonNull FontEditTextView genderButton, @NonNull FontTextView title,
      @NonNull FontTextView tosText) {
    this.rootView = rootView;
    this.accountEnrollmentTos = accountEnrollmentTos;
    this.actionCancel = actionCancel;
    this.actionCheck = actionCheck;
    this.birthdateField = birthdateField;
    this.coordinatorLayout = coordinatorLayout;
    this.emailSignUpCheckBox = emailSignUpCheckBox;
    this.genderButton = genderButton;
    this.title = title;
    this.tosText = tosText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrbanOnLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrbanOnLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_urban_on_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrbanOnLegacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several views are missing: if both actionCheck
      // and title are absent, only R.id.actionCheck appears in the message.
      id = R.id.accountEnrollmentTos;
      FontTextView accountEnrollmentTos = ViewBindings.findChildViewById(rootView, id);
      if (accountEnrollmentTos == null) {
        break missingId;
      }

      id = R.id.actionCancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionCheck;
      ImageView actionCheck = ViewBindings.findChildViewById(rootView, id);
      if (actionCheck == null) {
        break missingId;
      }

      id = R.id.birthdateField;
      FontEditTextView birthdateField = ViewBindings.findChildViewById(rootView, id);
      if (birthdateField == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so id still holds
      // R.id.birthdateField here; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups resume after the root is taken; the last four checks run only if every earlier
      // view was found.
      id = R.id.emailSignUpCheckBox;
      FontCheckBox emailSignUpCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emailSignUpCheckBox == null) {
        break missingId;
      }

      id = R.id.genderButton;
      FontEditTextView genderButton = ViewBindings.findChildViewById(rootView, id);
      if (genderButton == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tosText;
      FontTextView tosText = ViewBindings.findChildViewById(rootView, id);
      if (tosText == null) {
        break missingId;
      }

      // Both the rootView and coordinatorLayout arguments come from the same cast root, so the two
      // fields always point at one object.
      return new FragmentUrbanOnLegacyBinding((CoordinatorLayout) rootView, accountEnrollmentTos,
          actionCancel, actionCheck, birthdateField, coordinatorLayout, emailSignUpCheckBox,
          genderButton, title, tosText);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
