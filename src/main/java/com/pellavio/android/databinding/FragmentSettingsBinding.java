/*
 * Binds the settings layout's views to typed, final fields so that callers reach 72 child views
 * without looking each one up again. Both inflate overloads inflate R.layout.fragment_settings and
 * pass its root to bind. bind finds every ID in turn and calls the private constructor only after
 * all of them are found. A lookup that returns null ends in a NullPointerException that names the
 * missing resource, so any binding that is returned has every field set. The layout's root must be
 * a RelativeLayout, and getRoot returns that root.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

/**
 * Holds the results of one bind call. The views belong to the hierarchy that was passed in, so a
 * new inflate or bind is needed for each new hierarchy. Reusing an instance after that hierarchy
 * is replaced would point at views no longer shown.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * RelativeLayout, so its type fixes what the layout's root element may be.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind never passes null, so code
   * holding a binding can use any field without a null check.
   */
  @NonNull
  public final LinearLayout aboutButton;

  @NonNull
  public final LinearLayout accountDeleteButton;

  @NonNull
  public final LinearLayout accountOtpDeviceId;

  /**
   * Typed as FontTextView, the same class bind requests for this ID. If the layout element changes
   * to another class, the field type and the matching local in bind must change together, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final FontTextView accountOtpDeviceIdHint;

  @NonNull
  public final LinearLayout accountSection;

  @NonNull
  public final LinearLayout addressPaymentsButton;

  @NonNull
  public final FontTextView addressPaymentsText;

  @NonNull
  public final LinearLayout analyticsButton;

  @NonNull
  public final LinearLayout appSettingsSection;

  @NonNull
  public final FontTextView birthDate;

  @NonNull
  public final LinearLayout birthdateButton;

  @NonNull
  public final LinearLayout catalogButton;

  @NonNull
  public final LinearLayout catalogProviderButton;

  @NonNull
  public final FontTextView catalogValue;

  @NonNull
  public final LinearLayout clearRegionOptOutButton;

  @NonNull
  public final LinearLayout configureButton;

  @NonNull
  public final LinearLayout crashButton;

  @NonNull
  public final LinearLayout createAccountButton;

  @NonNull
  public final FontTextView createAccountHint;

  /**
   * Declared only as View, so callers get just View methods, such as visibility changes, without a
   * cast. The same applies to the other divider and underline fields typed View.
   */
  @NonNull
  public final View createAccountUnderline;

  @NonNull
  public final LinearLayout createPasswordUserButton;

  @NonNull
  public final LinearLayout currencyButton;

  @NonNull
  public final FontTextView currencyValue;

  /**
   * Unlike the other text fields here, this one is a plain TextView rather than a FontTextView.
   * Code that expects FontTextView behaviour from it would need the layout element and this type
   * changed.
   */
  @NonNull
  public final TextView deliveryPassBadge;

  /**
   * A RelativeLayout, while most other fields named as buttons are LinearLayout. Listener or child
   * handling written for the LinearLayout buttons still works through the shared View API, but any
   * LinearLayout-specific call would not compile here.
   */
  @NonNull
  public final RelativeLayout deliveryPassButton;

  @NonNull
  public final View deliveryPassDivider;

  @NonNull
  public final FontTextView deliveryPassLabel;

  @NonNull
  public final LinearLayout devSettingsSection;

  @NonNull
  public final FontTextView email;

  @NonNull
  public final LinearLayout emailButton;

  @NonNull
  public final View employeeDivider;

  @NonNull
  public final LinearLayout employeeIdButton;

  @NonNull
  public final LinearLayout formsDevTool;

  @NonNull
  public final FontTextView gender;

  @NonNull
  public final LinearLayout genderButton;

  @NonNull
  public final LinearLayout generalAccountSettings;

  @NonNull
  public final LinearLayout helpButton;

  @NonNull
  public final LinearLayout languageButton;

  @NonNull
  public final FontTextView languageValue;

  /**
   * This button is a FontTextView itself, not a layout wrapping text. Its text and its click
   * target are therefore the same view.
   */
  @NonNull
  public final FontTextView logoutButton;

  @NonNull
  public final LinearLayout markdownExample;

  @NonNull
  public final LinearLayout membershipButton;

  /**
   * Filled from R.id.membership_divider. The resource name is snake_case even though this field is
   * camel-case, so a search of the layout for the field name will not find it.
   */
  @NonNull
  public final View membershipDivider;

  @NonNull
  public final LinearLayout membershipInfoButton;

  @NonNull
  public final FontTextView mobileNumber;

  /**
   * A FrameLayout, the only field of that class in this binding.
   */
  @NonNull
  public final FrameLayout mobileNumberBadge;

  @NonNull
  public final LinearLayout mobileNumberButton;

  @NonNull
  public final FontTextView mobileNumberHeader;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final LinearLayout nameButton;

  @NonNull
  public final LinearLayout oneTrustButton;

  @NonNull
  public final View oneTrustButtonUnderline;

  @NonNull
  public final LinearLayout oneTrustResetButton;

  @NonNull
  public final FontTextView oneTrustResetHint;

  @NonNull
  public final LinearLayout passwordButton;

  @NonNull
  public final View passwordUnderline;

  @NonNull
  public final LinearLayout prismTimestampButton;

  @NonNull
  public final FontTextView privacyLinkCopy;

  @NonNull
  public final LinearLayout profileSection;

  /**
   * A RelativeLayout distinct from rootView, even though both share a class. bind looks it up as a
   * descendant by ID, so it is never the root itself.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final LinearLayout rateButton;

  @NonNull
  public final LinearLayout resetButton;

  /**
   * Filled from a snake_case resource ID, looked up in bind, rather than from a camel-case ID
   * matching the field name.
   */
  @NonNull
  public final FontTextView salesforceMarketingcloudDeviceIdButton;

  @NonNull
  public final LinearLayout signInButton;

  @NonNull
  public final View signInUnderline;

  @NonNull
  public final LinearLayout sizeGroupsButton;

  @NonNull
  public final LinearLayout togglesButton;

  @NonNull
  public final LinearLayout tokenExpiryButton;

  @NonNull
  public final LinearLayout turnUrbanOnButton;

  @NonNull
  public final LinearLayout turnUrbanOnSettings;

  @NonNull
  public final View uoRewardsDivider;

  @NonNull
  public final LinearLayout uoRewardsIdButton;

  /**
   * Private, so instances come only from bind, either directly or through inflate. Arguments are
   * positional and most share the type LinearLayout, so swapping two in the call from bind would
   * still compile but would bind the wrong views. The parameter order must stay identical to the
   * argument list in bind.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutButton, @NonNull LinearLayout accountDeleteButton,
      @NonNull LinearLayout accountOtpDeviceId, @NonNull FontTextView accountOtpDeviceIdHint,
      @NonNull LinearLayout accountSection, @NonNull LinearLayout addressPaymentsButton,
      @NonNull FontTextView addressPaymentsText, @NonNull LinearLayout analyticsButton,
      @NonNull LinearLayout appSettingsSection, @NonNull FontTextView birthDate,
      @NonNull LinearLayout birthdateButton, @NonNull LinearLayout catalogButton,
      @NonNull LinearLayout catalogProviderButton, @NonNull FontTextView catalogValue,
      @NonNull LinearLayout clearRegionOptOutButton, @NonNull LinearLayout configureButton,
      @NonNull LinearLayout crashButton, @NonNull LinearLayout createAccountButton,
      @NonNull FontTextView createAccountHint, @NonNull View createAccountUnderline,
      @NonNull LinearLayout createPasswordUserButton, @NonNull LinearLayout currencyButton,
      @NonNull FontTextView currencyValue, @NonNull TextView deliveryPassBadge,
      @NonNull RelativeLayout deliveryPassButton, @NonNull View deliveryPassDivider,
      @NonNull FontTextView deliveryPassLabel, @NonNull LinearLayout devSettingsSection,
      @NonNull FontTextView email, @NonNull LinearLayout emailButton,
      @NonNull View employeeDivider, @NonNull LinearLayout employeeIdButton,
      @NonNull LinearLayout formsDevTool, @NonNull FontTextView gender,
      @NonNull LinearLayout genderButton, @NonNull LinearLayout generalAccountSettings,
      @NonNull LinearLayout helpButton, @NonNull LinearLayout languageButton,
      @NonNull FontTextView languageValue, @NonNull FontTextView logoutButton,
      @NonNull LinearLayout markdownExample, @NonNull LinearLayout membershipButton,
      @NonNull View membershipDivider, @NonNull LinearLayout membershipInfoButton,
      @NonNull FontTextView mobileNumber, @NonNull FrameLayout mobileNumberBadge,
      @NonNull LinearLayout mobileNumberButton, @NonNull FontTextView mobileNumberHeader,
      @NonNull FontTextView name, @NonNull LinearLayout nameButton,
      @NonNull LinearLayout oneTrustButton, @NonNull View oneTrustButtonUnderline,
      @NonNull LinearLayout oneTrustResetButton, @NonNull FontTextView oneTrustResetHint,
      @NonNull LinearLayout passwordButton, @NonNull View passwordUnderline,
      @NonNull LinearLayout prismTimestampButton, @NonNull FontTextView privacyLinkCopy,
      @NonNull LinearLayout profileSection, @NonNull RelativeLayout progressContainer,
      @NonNull LinearLayout rateButton, @NonNull LinearLayout resetButton,
      @NonNull FontTextView salesforceMarketingcloudDeviceIdButton,
      @NonNull LinearLayout signInButton, @NonNull View signInUnderline,
      @NonNull LinearLayout sizeGroupsButton, @NonNull LinearLayout togglesButton,
      @NonNull LinearLayout tokenExpiryButton, @NonNull LinearLayout turnUrbanOnButton,
      @NonNull LinearLayout turnUrbanOnSettings, @NonNull View uoRewardsDivider,
      @NonNull LinearLayout uoRewardsIdButton) {
    // Stores the root unchanged. getRoot hands back this exact reference, so a caller that adds it
    // to a parent is adding the inflated layout itself.
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.accountDeleteButton = accountDeleteButton;
    this.accountOtpDeviceId = accountOtpDeviceId;
    this.accountOtpDeviceIdHint = accountOtpDeviceIdHint;
    this.accountSection = accountSection;
    this.addressPaymentsButton = addressPaymentsButton;
    this.addressPaymentsText = addressPaymentsText;
    this.analyticsButton = analyticsButton;
    this.appSettingsSection = appSettingsSection;
    this.birthDate = birthDate;
    this.birthdateButton = birthdateButton;
    this.catalogButton = catalogButton;
    this.catalogProviderButton = catalogProviderButton;
    this.catalogValue = catalogValue;
    this.clearRegionOptOutButton = clearRegionOptOutButton;
    this.configureButton = configureButton;
    this.crashButton = crashButton;
    this.createAccountButton = createAccountButton;
    this.createAccountHint = createAccountHint;
    this.createAccountUnderline = createAccountUnderline;
    this.createPasswordUserButton = createPasswordUserButton;
    this.currencyButton = currencyButton;
    this.currencyValue = currencyValue;
    this.deliveryPassBadge = deliveryPassBadge;
    this.deliveryPassButton = deliveryPassButton;
    this.deliveryPassDivider = deliveryPassDivider;
    this.deliveryPassLabel = deliveryPassLabel;
    this.devSettingsSection = devSettingsSection;
    this.email = email;
    this.emailButton = emailButton;
    this.employeeDivider = employeeDivider;
    this.employeeIdButton = employeeIdButton;
    this.formsDevTool = formsDevTool;
    this.gender = gender;
    this.genderButton = genderButton;
    this.generalAccountSettings = generalAccountSettings;
    this.helpButton = helpButton;
    this.languageButton = languageButton;
    this.languageValue = languageValue;
    this.logoutButton = logoutButton;
    this.markdownExample = markdownExample;
    this.membershipButton = membershipButton;
    this.membershipDivider = membershipDivider;
    this.membershipInfoButton = membershipInfoButton;
    this.mobileNumber = mobileNumber;
    this.mobileNumberBadge = mobileNumberBadge;
    this.mobileNumberButton = mobileNumberButton;
    this.mobileNumberHeader = mobileNumberHeader;
    this.name = name;
    this.nameButton = nameButton;
    this.oneTrustButton = oneTrustButton;
    this.oneTrustButtonUnderline = oneTrustButtonUnderline;
    this.oneTrustResetButton = oneTrustResetButton;
    this.oneTrustResetHint = oneTrustResetHint;
    this.passwordButton = passwordButton;
    this.passwordUnderline = passwordUnderline;
    this.prismTimestampButton = prismTimestampButton;
    this.privacyLinkCopy = privacyLinkCopy;
    this.profileSection = profileSection;
    this.progressContainer = progressContainer;
    this.rateButton = rateButton;
    this.resetButton = resetButton;
    this.salesforceMarketingcloudDeviceIdButton = salesforceMarketingcloudDeviceIdButton;
    this.signInButton = signInButton;
    this.signInUnderline = signInUnderline;
    this.sizeGroupsButton = sizeGroupsButton;
    this.togglesButton = togglesButton;
    this.tokenExpiryButton = tokenExpiryButton;
    this.turnUrbanOnButton = turnUrbanOnButton;
    this.turnUrbanOnSettings = turnUrbanOnSettings;
    this.uoRewardsDivider = uoRewardsDivider;
    this.uoRewardsIdButton = uoRewardsIdButton;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which is allowed by Java's covariant
   * return types. Callers of this class get the concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. LayoutInflater then creates no layout params from the root element's
    // layout_ attributes, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it after
   * inflation. When attachToParent is false, parent may be null; if it is given, it is used only
   * so the root's layout params are created from its type.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. LayoutInflater then returns the layout's own
    // root rather than the parent, which is what bind needs to find the child IDs and cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation, so the parent gains the child while root still refers
      // to the inflated layout. With a null parent and attachToParent true, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached. A missing ID therefore throws after the view
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 72 IDs and which is itself a RelativeLayout. Views
   * are checked one ID at a time in the fixed order below, and the first that is absent stops the
   * whole bind.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed. The lines after the block read it to build the error message.
    int id;
    // The labelled block lets each failed check jump straight to the error path with break. The
    // only normal exit is the return at the end of the block, so reaching the code after it always
    // means a lookup returned null.
    missingId: {
      // IDs are checked in alphabetical order of field name. For example, if both aboutButton and
      // email are missing, the exception names aboutButton, because that check runs first and the
      // break skips the rest.
      id = R.id.aboutButton;
      // The result type is inferred from the local's declared class. A view that exists but is of
      // another class throws a ClassCastException on this assignment instead of reaching the null
      // check.
      LinearLayout aboutButton = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists under rootView. id already holds the
      // failed constant, so breaking here is all the error path needs.
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.accountDeleteButton;
      LinearLayout accountDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteButton == null) {
        break missingId;
      }

      id = R.id.accountOtpDeviceId;
      LinearLayout accountOtpDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (accountOtpDeviceId == null) {
        break missingId;
      }

      id = R.id.accountOtpDeviceIdHint;
      FontTextView accountOtpDeviceIdHint = ViewBindings.findChildViewById(rootView, id);
      if (accountOtpDeviceIdHint == null) {
        break missingId;
      }

      id = R.id.accountSection;
      LinearLayout accountSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSection == null) {
        break missingId;
      }

      id = R.id.addressPaymentsButton;
      LinearLayout addressPaymentsButton = ViewBindings.findChildViewById(rootView, id);
      if (addressPaymentsButton == null) {
        break missingId;
      }

      id = R.id.addressPaymentsText;
      FontTextView addressPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (addressPaymentsText == null) {
        break missingId;
      }

      id = R.id.analyticsButton;
      LinearLayout analyticsButton = ViewBindings.findChildViewById(rootView, id);
      if (analyticsButton == null) {
        break missingId;
      }

      id = R.id.appSettingsSection;
      LinearLayout appSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsSection == null) {
        break missingId;
      }

      id = R.id.birthDate;
      FontTextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthdateButton;
      LinearLayout birthdateButton = ViewBindings.findChildViewById(rootView, id);
      if (birthdateButton == null) {
        break missingId;
      }

      id = R.id.catalogButton;
      LinearLayout catalogButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }

      id = R.id.catalogProviderButton;
      LinearLayout catalogProviderButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogProviderButton == null) {
        break missingId;
      }

      id = R.id.catalogValue;
      FontTextView catalogValue = ViewBindings.findChildViewById(rootView, id);
      if (catalogValue == null) {
        break missingId;
      }

      id = R.id.clearRegionOptOutButton;
      LinearLayout clearRegionOptOutButton = ViewBindings.findChildViewById(rootView, id);
      if (clearRegionOptOutButton == null) {
        break missingId;
      }

      id = R.id.configureButton;
      LinearLayout configureButton = ViewBindings.findChildViewById(rootView, id);
      if (configureButton == null) {
        break missingId;
      }

      id = R.id.crashButton;
      LinearLayout crashButton = ViewBindings.findChildViewById(rootView, id);
      if (crashButton == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      LinearLayout createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.createAccountHint;
      FontTextView createAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (createAccountHint == null) {
        break missingId;
      }

      id = R.id.createAccountUnderline;
      View createAccountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (createAccountUnderline == null) {
        break missingId;
      }

      id = R.id.createPasswordUserButton;
      LinearLayout createPasswordUserButton = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordUserButton == null) {
        break missingId;
      }

      id = R.id.currencyButton;
      LinearLayout currencyButton = ViewBindings.findChildViewById(rootView, id);
      if (currencyButton == null) {
        break missingId;
      }

      id = R.id.currencyValue;
      FontTextView currencyValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyValue == null) {
        break missingId;
      }

      // Requests a plain TextView, matching the field type. Changing this local's class without
      // changing the field breaks the constructor call below.
      id = R.id.deliveryPassBadge;
      TextView deliveryPassBadge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPassBadge == null) {
        break missingId;
      }

      id = R.id.deliveryPassButton;
      RelativeLayout deliveryPassButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPassButton == null) {
        break missingId;
      }

      id = R.id.deliveryPassDivider;
      View deliveryPassDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPassDivider == null) {
        break missingId;
      }

      id = R.id.deliveryPassLabel;
      FontTextView deliveryPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPassLabel == null) {
        break missingId;
      }

      id = R.id.devSettingsSection;
      LinearLayout devSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (devSettingsSection == null) {
        break missingId;
      }

      id = R.id.email;
      FontTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailButton;
      LinearLayout emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.employeeDivider;
      View employeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (employeeDivider == null) {
        break missingId;
      }

      id = R.id.employeeIdButton;
      LinearLayout employeeIdButton = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdButton == null) {
        break missingId;
      }

      id = R.id.formsDevTool;
      LinearLayout formsDevTool = ViewBindings.findChildViewById(rootView, id);
      if (formsDevTool == null) {
        break missingId;
      }

      id = R.id.gender;
      FontTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderButton;
      LinearLayout genderButton = ViewBindings.findChildViewById(rootView, id);
      if (genderButton == null) {
        break missingId;
      }

      id = R.id.generalAccountSettings;
      LinearLayout generalAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (generalAccountSettings == null) {
        break missingId;
      }

      id = R.id.helpButton;
      LinearLayout helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.languageButton;
      LinearLayout languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.languageValue;
      FontTextView languageValue = ViewBindings.findChildViewById(rootView, id);
      if (languageValue == null) {
        break missingId;
      }

      // Requests a FontTextView for a view named as a button. The layout must declare that class
      // for this ID, or the assignment throws.
      id = R.id.logoutButton;
      FontTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.markdownExample;
      LinearLayout markdownExample = ViewBindings.findChildViewById(rootView, id);
      if (markdownExample == null) {
        break missingId;
      }

      id = R.id.membershipButton;
      LinearLayout membershipButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipButton == null) {
        break missingId;
      }

      // The only snake_case resource name among the membership views. The local and the field
      // still use camel-case.
      id = R.id.membership_divider;
      View membershipDivider = ViewBindings.findChildViewById(rootView, id);
      if (membershipDivider == null) {
        break missingId;
      }

      id = R.id.membershipInfoButton;
      LinearLayout membershipInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipInfoButton == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      FontTextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumberBadge;
      FrameLayout mobileNumberBadge = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberBadge == null) {
        break missingId;
      }

      id = R.id.mobileNumberButton;
      LinearLayout mobileNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberButton == null) {
        break missingId;
      }

      id = R.id.mobileNumberHeader;
      FontTextView mobileNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberHeader == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameButton;
      LinearLayout nameButton = ViewBindings.findChildViewById(rootView, id);
      if (nameButton == null) {
        break missingId;
      }

      id = R.id.oneTrustButton;
      LinearLayout oneTrustButton = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustButton == null) {
        break missingId;
      }

      id = R.id.oneTrustButtonUnderline;
      View oneTrustButtonUnderline = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustButtonUnderline == null) {
        break missingId;
      }

      id = R.id.oneTrustResetButton;
      LinearLayout oneTrustResetButton = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustResetButton == null) {
        break missingId;
      }

      id = R.id.oneTrustResetHint;
      FontTextView oneTrustResetHint = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustResetHint == null) {
        break missingId;
      }

      id = R.id.passwordButton;
      LinearLayout passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      id = R.id.passwordUnderline;
      View passwordUnderline = ViewBindings.findChildViewById(rootView, id);
      if (passwordUnderline == null) {
        break missingId;
      }

      id = R.id.prismTimestampButton;
      LinearLayout prismTimestampButton = ViewBindings.findChildViewById(rootView, id);
      if (prismTimestampButton == null) {
        break missingId;
      }

      id = R.id.privacyLinkCopy;
      FontTextView privacyLinkCopy = ViewBindings.findChildViewById(rootView, id);
      if (privacyLinkCopy == null) {
        break missingId;
      }

      id = R.id.profileSection;
      LinearLayout profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      // Found as a descendant of rootView like every other view here. Because it shares
      // RelativeLayout with the root, a layout whose root carried this same ID would not satisfy
      // this lookup.
      id = R.id.progressContainer;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rateButton;
      LinearLayout rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Another snake_case resource ID. If it is missing, the exception message shows this
      // snake_case resource name, not the field name.
      id = R.id.salesforce_marketingcloud_device_id_button;
      FontTextView salesforceMarketingcloudDeviceIdButton = ViewBindings.findChildViewById(rootView, id);
      if (salesforceMarketingcloudDeviceIdButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      LinearLayout signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInUnderline;
      View signInUnderline = ViewBindings.findChildViewById(rootView, id);
      if (signInUnderline == null) {
        break missingId;
      }

      id = R.id.sizeGroupsButton;
      LinearLayout sizeGroupsButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeGroupsButton == null) {
        break missingId;
      }

      id = R.id.togglesButton;
      LinearLayout togglesButton = ViewBindings.findChildViewById(rootView, id);
      if (togglesButton == null) {
        break missingId;
      }

      id = R.id.tokenExpiryButton;
      LinearLayout tokenExpiryButton = ViewBindings.findChildViewById(rootView, id);
      if (tokenExpiryButton == null) {
        break missingId;
      }

      id = R.id.turnUrbanOnButton;
      LinearLayout turnUrbanOnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnUrbanOnButton == null) {
        break missingId;
      }

      id = R.id.turnUrbanOnSettings;
      LinearLayout turnUrbanOnSettings = ViewBindings.findChildViewById(rootView, id);
      if (turnUrbanOnSettings == null) {
        break missingId;
      }

      id = R.id.uoRewardsDivider;
      View uoRewardsDivider = ViewBindings.findChildViewById(rootView, id);
      if (uoRewardsDivider == null) {
        break missingId;
      }

      // The last of the 72 checks. If it passes, every local below is non-null, which the
      // constructor's NonNull parameters rely on.
      id = R.id.uoRewardsIdButton;
      LinearLayout uoRewardsIdButton = ViewBindings.findChildViewById(rootView, id);
      if (uoRewardsIdButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed. A root of another class
      // therefore throws a ClassCastException here, not the NullPointerException used for missing
      // IDs.
      return new FragmentSettingsBinding((RelativeLayout) rootView, aboutButton,
          accountDeleteButton, accountOtpDeviceId, accountOtpDeviceIdHint, accountSection,
          addressPaymentsButton, addressPaymentsText, analyticsButton, appSettingsSection, birthDate,
          birthdateButton, catalogButton, catalogProviderButton, catalogValue,
          clearRegionOptOutButton, configureButton, crashButton, createAccountButton,
          createAccountHint, createAccountUnderline, createPasswordUserButton, currencyButton,
          currencyValue, deliveryPassBadge, deliveryPassButton, deliveryPassDivider,
          deliveryPassLabel, devSettingsSection, email, emailButton, employeeDivider,
          employeeIdButton, formsDevTool, gender, genderButton, generalAccountSettings, helpButton,
          languageButton, languageValue, logoutButton, markdownExample, membershipButton,
          membershipDivider, membershipInfoButton, mobileNumber, mobileNumberBadge,
          mobileNumberButton, mobileNumberHeader, name, nameButton, oneTrustButton,
          oneTrustButtonUnderline, oneTrustResetButton, oneTrustResetHint, passwordButton,
          passwordUnderline, prismTimestampButton, privacyLinkCopy, profileSection,
          progressContainer, rateButton, resetButton, salesforceMarketingcloudDeviceIdButton,
          signInButton, signInUnderline, sizeGroupsButton, togglesButton, tokenExpiryButton,
          turnUrbanOnButton, turnUrbanOnSettings, uoRewardsDivider, uoRewardsIdButton);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name, so the message identifies which layout element is missing rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller of bind or inflate either gets a complete
    // binding or an exception. The message is the fixed prefix followed directly by the resource
    // name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
