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

public final class FragmentAppSettingsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingsItemView cookies;

  @NonNull
  public final SettingsItemView country;

  @NonNull
  public final SettingsItemView currency;

  @NonNull
  public final LinearLayout generalAccountSection;

  @NonNull
  public final SettingsItemView language;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * All seven views arrive already checked for null by bind; keep this parameter order in step
   * with the call at the end of bind.
   */
  private FragmentAppSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull SettingsItemView cookies, @NonNull SettingsItemView country,
      @NonNull SettingsItemView currency, @NonNull LinearLayout generalAccountSection,
      @NonNull SettingsItemView language, @NonNull LinearLayout progressContainer,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.cookies = cookies;
    this.country = country;
    this.currency = currency;
    this.generalAccountSection = generalAccountSection;
    this.language = language;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand means the returned root is always
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error.
    int id;
    // Only a break leaves this block without returning, so the lines after it form the error path.
    missingId: {
      id = R.id.cookies;
      SettingsItemView cookies = ViewBindings.findChildViewById(rootView, id);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.country;
      SettingsItemView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.currency;
      SettingsItemView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      // This id uses an underscore name while the field is camelCase; renaming either the id or
      // the field needs both this line and the matching layout updated. When missing, the error
      // text ends in id/general_account_section.
      id = R.id.general_account_section;
      LinearLayout generalAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (generalAccountSection == null) {
        break missingId;
      }

      id = R.id.language;
      SettingsItemView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // A view of the wrong class under this id fails the assignment with ClassCastException
      // before the null check.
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

      // The cast fails with ClassCastException if the root is not a FrameLayout, even though every
      // child lookup succeeded.
      return new FragmentAppSettingsBinding((FrameLayout) rootView, cookies, country, currency,
          generalAccountSection, language, progressContainer, scrollView);
    }
    // Example: with every view present except language, lookups pass through
    // general_account_section, then break with id set to R.id.language, whose name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
