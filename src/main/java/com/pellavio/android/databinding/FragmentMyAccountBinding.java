/*
 * Resolves the views of the account settings layout once and exposes them as final fields under a
 * FrameLayout root. These are eleven SettingsItemView rows, plus a logout text, two LinearLayouts
 * and a ScrollView. inflate creates the tree from R.layout.fragment_my_account and forwards it to
 * bind, which checks the fifteen ids in a fixed order. Every field is required, so bind either
 * returns a fully populated binding or throws a NullPointerException naming the first absent view.
 * Nothing here is optional.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.SettingsItemView;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * The FrameLayout the whole layout hangs from; getRoot returns it for the caller to display or
   * attach.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingsItemView addressPayments;

  @NonNull
  public final SettingsItemView birthDate;

  @NonNull
  public final SettingsItemView deleteAccount;

  @NonNull
  public final SettingsItemView deliveryPass;

  @NonNull
  public final SettingsItemView email;

  @NonNull
  public final SettingsItemView employeeId;

  @NonNull
  public final LinearLayout generalAccountSection;

  @NonNull
  public final FontTextView logout;

  @NonNull
  public final SettingsItemView mobileNumber;

  @NonNull
  public final SettingsItemView nameButton;

  @NonNull
  public final SettingsItemView password;

  /**
   * Required like every other field, so a layout without this id cannot be bound.
   */
  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingsItemView stylePreference;

  @NonNull
  public final SettingsItemView uoRewardsId;

  /**
   * Sixteen arguments in the same order as the fields. bind must keep this exact order: eleven of
   * them share the SettingsItemView type, so a swap would still compile and silently mislabel
   * rows.
   */
  private FragmentMyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull SettingsItemView addressPayments, @NonNull SettingsItemView birthDate,
      @NonNull SettingsItemView deleteAccount, @NonNull SettingsItemView deliveryPass,
      @NonNull SettingsItemView email, @NonNull SettingsItemView employeeId,
      @NonNull LinearLayout generalAccountSection, @NonNull FontTextView logout,
      @NonNull SettingsItemView mobileNumber, @NonNull SettingsItemView nameButton,
      @NonNull SettingsItemView password, @NonNull LinearLayout progressContainer,
      @NonNull ScrollView scrollView, @NonNull SettingsItemView stylePreference,
      @NonNull SettingsItemView uoRewardsId) {
    this.rootView = rootView;
    this.addressPayments = addressPayments;
    this.birthDate = birthDate;
    this.deleteAccount = deleteAccount;
    this.deliveryPass = deliveryPass;
    this.email = email;
    this.employeeId = employeeId;
    this.generalAccountSection = generalAccountSection;
    this.logout = logout;
    this.mobileNumber = mobileNumber;
    this.nameButton = nameButton;
    this.password = password;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.stylePreference = stylePreference;
    this.uoRewardsId = uoRewardsId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller decides where getRoot() ends
    // up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // With this flag true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id holding the first required view
      // that is absent. For example, if both email and password are missing, email is reported,
      // because its check comes first.
      id = R.id.address_payments;
      SettingsItemView addressPayments = ViewBindings.findChildViewById(rootView, id);
      if (addressPayments == null) {
        break missingId;
      }

      id = R.id.birth_date;
      SettingsItemView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.delete_account;
      SettingsItemView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.delivery_pass;
      SettingsItemView deliveryPass = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPass == null) {
        break missingId;
      }

      id = R.id.email;
      SettingsItemView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employee_id;
      SettingsItemView employeeId = ViewBindings.findChildViewById(rootView, id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.general_account_section;
      LinearLayout generalAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (generalAccountSection == null) {
        break missingId;
      }

      id = R.id.logout;
      FontTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      SettingsItemView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name_button;
      SettingsItemView nameButton = ViewBindings.findChildViewById(rootView, id);
      if (nameButton == null) {
        break missingId;
      }

      id = R.id.password;
      SettingsItemView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // A lookup returns null when the id exists in resources but not inside this tree, which
      // sends control to the exception below.
      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.style_preference;
      SettingsItemView stylePreference = ViewBindings.findChildViewById(rootView, id);
      if (stylePreference == null) {
        break missingId;
      }

      // Last check; reaching the return below means all fifteen lookups succeeded.
      id = R.id.uo_rewards_id;
      SettingsItemView uoRewardsId = ViewBindings.findChildViewById(rootView, id);
      if (uoRewardsId == null) {
        break missingId;
      }

      // The argument order must match the constructor. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentMyAccountBinding((FrameLayout) rootView, addressPayments, birthDate,
          deleteAccount, deliveryPass, email, employeeId, generalAccountSection, logout,
          mobileNumber, nameButton, password, progressContainer, scrollView, stylePreference,
          uoRewardsId);
    }
    // Reached only via a break; resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for every missing view in this file; only the name in the
    // message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
