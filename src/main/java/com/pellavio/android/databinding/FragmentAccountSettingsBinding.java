/*
 * Binds the account settings layout's views, under a FrameLayout root, to typed fields. bind
 * checks eighteen ids in a fixed order and throws naming the first one absent. One of them,
 * auth_layout, is not stored as a view: the found view goes to ViewAuthButtonsBinding.bind, and
 * the authLayout field holds the binding that call returns. The inflate methods only inflate the
 * layout, optionally attach it, and delegate to bind.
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

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingsItemView about;

  @NonNull
  public final LinearLayout accountSection;

  @NonNull
  public final SettingsItemView analytics;

  @NonNull
  public final SettingsItemView appSettings;

  /**
   * A nested binding, not a view; bind builds it from the view found under auth_layout before the
   * remaining lookups run.
   */
  @NonNull
  public final ViewAuthButtonsBinding authLayout;

  @NonNull
  public final SettingsItemView devTools;

  @NonNull
  public final SettingsItemView environment;

  @NonNull
  public final SettingsItemView findStore;

  @NonNull
  public final SettingsItemView help;

  @NonNull
  public final LinearLayout myAccount;

  @NonNull
  public final LinearLayout orderHistory;

  @NonNull
  public final FontTextView privacyLinkCopy;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final SettingsItemView rateApp;

  @NonNull
  public final FontTextView reset;

  /**
   * A child ScrollView inside the FrameLayout root, distinct from rootView; getRoot never returns
   * it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionDevSettings;

  @NonNull
  public final FontTextView versionNumber;

  /**
   * Private so instances come only from bind; authLayout arrives already bound, while every other
   * argument is a looked-up view.
   */
  private FragmentAccountSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull SettingsItemView about, @NonNull LinearLayout accountSection,
      @NonNull SettingsItemView analytics, @NonNull SettingsItemView appSettings,
      @NonNull ViewAuthButtonsBinding authLayout, @NonNull SettingsItemView devTools,
      @NonNull SettingsItemView environment, @NonNull SettingsItemView findStore,
      @NonNull SettingsItemView help, @NonNull LinearLayout myAccount,
      @NonNull LinearLayout orderHistory, @NonNull FontTextView privacyLinkCopy,
      @NonNull LinearLayout progressContainer, @NonNull SettingsItemView rateApp,
      @NonNull FontTextView reset, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sectionDevSettings, @NonNull FontTextView versionNumber) {
    this.rootView = rootView;
    this.about = about;
    this.accountSection = accountSection;
    this.analytics = analytics;
    this.appSettings = appSettings;
    this.authLayout = authLayout;
    this.devTools = devTools;
    this.environment = environment;
    this.findStore = findStore;
    this.help = help;
    this.myAccount = myAccount;
    this.orderHistory = orderHistory;
    this.privacyLinkCopy = privacyLinkCopy;
    this.progressContainer = progressContainer;
    this.rateApp = rateApp;
    this.reset = reset;
    this.scrollView = scrollView;
    this.sectionDevSettings = sectionDevSettings;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller gets a detached root and the root's
    // layout attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching so that a non-null parent only supplies layout
    // params; addView below does the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the lookup that failed and jumps to the throw. For example, if help
    // is absent, the eight lookups before it succeed, including the nested bind for auth_layout,
    // and the message reports the name of R.id.help without trying my_account or later ids.
    missingId: {
      id = R.id.about;
      // Null when no view under rootView has this id; a view of another class under it makes the
      // typed assignment throw a ClassCastException.
      SettingsItemView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account_section;
      LinearLayout accountSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSection == null) {
        break missingId;
      }

      id = R.id.analytics;
      SettingsItemView analytics = ViewBindings.findChildViewById(rootView, id);
      if (analytics == null) {
        break missingId;
      }

      id = R.id.app_settings;
      SettingsItemView appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      id = R.id.auth_layout;
      // Fetched as a plain View: here only its presence is checked, and any typing is left to
      // ViewAuthButtonsBinding.bind.
      View authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything this call throws leaves bind immediately,
      // before dev_tools or later ids are looked up.
      ViewAuthButtonsBinding bindingAuthLayout = ViewAuthButtonsBinding.bind(authLayout);

      id = R.id.dev_tools;
      SettingsItemView devTools = ViewBindings.findChildViewById(rootView, id);
      if (devTools == null) {
        break missingId;
      }

      id = R.id.environment;
      SettingsItemView environment = ViewBindings.findChildViewById(rootView, id);
      if (environment == null) {
        break missingId;
      }

      id = R.id.find_store;
      SettingsItemView findStore = ViewBindings.findChildViewById(rootView, id);
      if (findStore == null) {
        break missingId;
      }

      id = R.id.help;
      SettingsItemView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.my_account;
      LinearLayout myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.order_history;
      LinearLayout orderHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.privacy_link_copy;
      FontTextView privacyLinkCopy = ViewBindings.findChildViewById(rootView, id);
      if (privacyLinkCopy == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rate_app;
      SettingsItemView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.reset;
      FontTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_dev_settings;
      LinearLayout sectionDevSettings = ViewBindings.findChildViewById(rootView, id);
      if (sectionDevSettings == null) {
        break missingId;
      }

      id = R.id.version_number;
      FontTextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast makes a non-FrameLayout root
      // fail with a ClassCastException rather than the missing-view message.
      return new FragmentAccountSettingsBinding((FrameLayout) rootView, about, accountSection,
          analytics, appSettings, bindingAuthLayout, devTools, environment, findStore, help,
          myAccount, orderHistory, privacyLinkCopy, progressContainer, rateApp, reset, scrollView,
          sectionDevSettings, versionNumber);
    }
    // Turns the failing id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
