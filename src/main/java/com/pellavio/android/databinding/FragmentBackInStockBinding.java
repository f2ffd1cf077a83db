package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class FragmentBackInStockBinding implements ViewBinding {
  /**
   * Set from the view bind receives; getRoot hands back this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The only field typed from the Material Components library; bind's lookup fails with
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Only bind constructs instances, and only after every lookup returned a view.
   */
  private FragmentBackInStockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull FontTextView descriptionTextView,
      @NonNull SingleLineTextField emailTextField, @NonNull FontTextView headerTextView,
      @NonNull FontTextView legalTextView, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.emailTextField = emailTextField;
    this.headerTextView = headerTextView;
    this.legalTextView = legalTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackInStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot false keeps the return value
    // the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_back_in_stock, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackInStockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error.
    int id;
    // The return inside is the only normal exit; any break drops straight to the error lines
    // below.
    missingId: {
      // The id keeps its underscore form while the field is camelCase, so a missing view reports
      // close_button in the message.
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

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of another type, after all
      // six lookups have succeeded.
      return new FragmentBackInStockBinding((LinearLayout) rootView, closeButton,
          descriptionTextView, emailTextField, headerTextView, legalTextView, submitButton);
    }
    // Example: if headerTextView is the first absent view, id holds R.id.headerTextView at the
    // break, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
