/*
 * Binds the fragment_dev_tools layout, a FrameLayout root, to typed references for its 17 required
 * child views: fourteen SettingsItemViews, two LinearLayouts and one ScrollView. The inflate
 * overloads inflate the layout detached, add it to a parent only on request, and pass the root to
 * bind. bind resolves each id in field order and calls the private constructor only when every
 * lookup has returned a view. All fields are final and set once, so callers just read them after
 * inflate or bind returns.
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
import com.telvalor.android.view.widget.SettingsItemView;

/**
 * Most fields are camel-case forms of snake-case ids, for example ab_test_overview becomes
 * abTestOverview, while progressContainer and scrollView keep ids that are already camel case.
 * Search the layout by the id used in bind, not by the field name.
 */
public final class FragmentDevToolsBinding implements ViewBinding {
  /**
   * The FrameLayout root is distinct from the scrollView field. scrollView is found under the
   * root, so it is a descendant and never the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingsItemView abTestOverview;

  @NonNull
  public final SettingsItemView accountDeviceId;

  @NonNull
  public final SettingsItemView catalogProvider;

  @NonNull
  public final SettingsItemView clearSessionOptout;

  @NonNull
  public final SettingsItemView contentfulTimestamp;

  @NonNull
  public final SettingsItemView crash;

  @NonNull
  public final SettingsItemView createPasswordAccount;

  @NonNull
  public final SettingsItemView devToggles;

  @NonNull
  public final SettingsItemView formsDevTool;

  @NonNull
  public final LinearLayout generalAccountSection;

  @NonNull
  public final SettingsItemView markdownExample;

  @NonNull
  public final SettingsItemView oneTrustReset;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final SettingsItemView salesforceMarketingcloud;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingsItemView sizeGroups;

  @NonNull
  public final SettingsItemView token;

  /**
   * Private, and bind is its only caller. Fourteen parameters share the SettingsItemView type, so
   * an order that doesn't match bind's call would compile and silently tie a field to the wrong
   * view.
   */
  private FragmentDevToolsBinding(@NonNull FrameLayout rootView,
      @NonNull SettingsItemView abTestOverview, @NonNull SettingsItemView accountDeviceId,
      @NonNull SettingsItemView catalogProvider, @NonNull SettingsItemView clearSessionOptout,
      @NonNull SettingsItemView contentfulTimestamp, @NonNull SettingsItemView crash,
      @NonNull SettingsItemView createPasswordAccount, @NonNull SettingsItemView devToggles,
      @NonNull SettingsItemView formsDevTool, @NonNull LinearLayout generalAccountSection,
      @NonNull SettingsItemView markdownExample, @NonNull SettingsItemView oneTrustReset,
      @NonNull LinearLayout progressContainer, @NonNull SettingsItemView salesforceMarketingcloud,
      @NonNull ScrollView scrollView, @NonNull SettingsItemView sizeGroups,
      @NonNull SettingsItemView token) {
    this.rootView = rootView;
    this.abTestOverview = abTestOverview;
    this.accountDeviceId = accountDeviceId;
    this.catalogProvider = catalogProvider;
    this.clearSessionOptout = clearSessionOptout;
    this.contentfulTimestamp = contentfulTimestamp;
    this.crash = crash;
    this.createPasswordAccount = createPasswordAccount;
    this.devToggles = devToggles;
    this.formsDevTool = formsDevTool;
    this.generalAccountSection = generalAccountSection;
    this.markdownExample = markdownExample;
    this.oneTrustReset = oneTrustReset;
    this.progressContainer = progressContainer;
    this.salesforceMarketingcloud = salesforceMarketingcloud;
    this.scrollView = scrollView;
    this.sizeGroups = sizeGroups;
    this.token = token;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the root itself, which bind casts to FrameLayout. A parent,
    // if given, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_dev_tools, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent. It happens before bind,
      // so a failing bind still leaves the root added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, which here is alphabetic by id. If clear_session_optout and
      // token are both absent, the error names only clear_session_optout because its check comes
      // first.
      id = R.id.ab_test_overview;
      SettingsItemView abTestOverview = ViewBindings.findChildViewById(rootView, id);
      if (abTestOverview == null) {
        break missingId;
      }

      id = R.id.account_device_id;
      SettingsItemView accountDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (accountDeviceId == null) {
        break missingId;
      }

      id = R.id.catalog_provider;
      SettingsItemView catalogProvider = ViewBindings.findChildViewById(rootView, id);
      if (catalogProvider == null) {
        break missingId;
      }

      id = R.id.clear_session_optout;
      SettingsItemView clearSessionOptout = ViewBindings.findChildViewById(rootView, id);
      if (clearSessionOptout == null) {
        break missingId;
      }

      id = R.id.contentful_timestamp;
      SettingsItemView contentfulTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (contentfulTimestamp == null) {
        break missingId;
      }

      id = R.id.crash;
      SettingsItemView crash = ViewBindings.findChildViewById(rootView, id);
      if (crash == null) {
        break missingId;
      }

      id = R.id.create_password_account;
      SettingsItemView createPasswordAccount = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordAccount == null) {
        break missingId;
      }

      id = R.id.dev_toggles;
      SettingsItemView devToggles = ViewBindings.findChildViewById(rootView, id);
      if (devToggles == null) {
        break missingId;
      }

      id = R.id.forms_dev_tool;
      SettingsItemView formsDevTool = ViewBindings.findChildViewById(rootView, id);
      if (formsDevTool == null) {
        break missingId;
      }

      id = R.id.general_account_section;
      // If a view under this id has another class instead of LinearLayout, this assignment throws
      // ClassCastException, because the generic lookup result is cast to the local's type.
      LinearLayout generalAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (generalAccountSection == null) {
        break missingId;
      }

      id = R.id.markdown_example;
      SettingsItemView markdownExample = ViewBindings.findChildViewById(rootView, id);
      if (markdownExample == null) {
        break missingId;
      }

      id = R.id.one_trust_reset;
      SettingsItemView oneTrustReset = ViewBindings.findChildViewById(rootView, id);
      if (oneTrustReset == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.salesforce_marketingcloud;
      SettingsItemView salesforceMarketingcloud = ViewBindings.findChildViewById(rootView, id);
      if (salesforceMarketingcloud == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.size_groups;
      SettingsItemView sizeGroups = ViewBindings.findChildViewById(rootView, id);
      if (sizeGroups == null) {
        break missingId;
      }

      id = R.id.token;
      SettingsItemView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      // All 17 lookups have succeeded here. The FrameLayout cast is the last check, and a root of
      // another type ends in ClassCastException instead of the missing-view error.
      return new FragmentDevToolsBinding((FrameLayout) rootView, abTestOverview, accountDeviceId,
          catalogProvider, clearSessionOptout, contentfulTimestamp, crash, createPasswordAccount,
          devToggles, formsDevTool, generalAccountSection, markdownExample, oneTrustReset,
          progressContainer, salesforceMarketingcloud, scrollView, sizeGroups, token);
    }
    // The name comes in package:type/entry form, so a missing token view gives a message ending in
    // id/token.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
