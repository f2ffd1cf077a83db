/*
 * Binds the fragment_pre_sale_notify layout, a LinearLayout root with nine required children, to
 * one object of typed final fields. Either inflate overload inflates the layout detached,
 * optionally adds it to the given parent, and hands the root to bind. bind looks up the nine
 * children by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The private constructor is reached only from bind, so every instance holds a view in each
 * field.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class FragmentPreSaleNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FontTextView, not a button class. The view under R.id.cancelButton must be of that
   * class, because bind's assignment casts the found view to the field type.
   */
  @NonNull
  public final FontTextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FontTextView descriptionTextView;

  @NonNull
  public final SingleLineTextField emailTextField;

  @NonNull
  public final FontTextView headerTextView;

  @NonNull
  public final FontTextView legalTextView;

  @NonNull
  public final SwitchCompat marketingToggle;

  @NonNull
  public final FontTextView marketingToggleLabel;

  @NonNull
  public final MaterialButton notifyButton;

  private FragmentPreSaleNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cancelButton, @NonNull ImageView closeButton,
      @NonNull FontTextView descriptionTextView, @NonNull SingleLineTextField emailTextField,
      @NonNull FontTextView headerTextView, @NonNull FontTextView legalTextView,
      @NonNull SwitchCompat marketingToggle, @NonNull FontTextView marketingToggleLabel,
      @NonNull MaterialButton notifyButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.emailTextField = emailTextField;
    this.headerTextView = headerTextView;
    this.legalTextView = legalTextView;
    this.marketingToggle = marketingToggle;
    this.marketingToggleLabel = marketingToggleLabel;
    this.notifyButton = notifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreSaleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSaleNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false keeps the returned view the layout root,
    // which bind needs, while a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_pre_sale_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSaleNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If both marketingToggle and notifyButton are missing, the block
    // breaks at marketingToggle, and only that name reaches the message.
    missingId: {
      id = R.id.cancelButton;
      FontTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The resource ID is close_button while the field is closeButton, so renaming the view ID in
      // the layout must be matched in this R.id reference.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      FontTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      SingleLineTextField emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      FontTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.legalTextView;
      FontTextView legalTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalTextView == null) {
        break missingId;
      }

      id = R.id.marketingToggle;
      SwitchCompat marketingToggle = ViewBindings.findChildViewById(rootView, id);
      if (marketingToggle == null) {
        break missingId;
      }

      id = R.id.marketingToggleLabel;
      FontTextView marketingToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketingToggleLabel == null) {
        break missingId;
      }

      id = R.id.notifyButton;
      MaterialButton notifyButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyButton == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups, so a layout whose root is not a LinearLayout
      // but has every child fails here with a ClassCastException rather than the missing-view
      // error.
      return new FragmentPreSaleNotifyBinding((LinearLayout) rootView, cancelButton, closeButton,
          descriptionTextView, emailTextField, headerTextView, legalTextView, marketingToggle,
          marketingToggleLabel, notifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, ending in
    // id/emailTextField when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
