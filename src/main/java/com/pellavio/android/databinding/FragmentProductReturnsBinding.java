/*
 * Binds the product returns layout to typed final fields: a RelativeLayout root holding a progress
 * bar, three text views and a scroll view. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each child by id in a fixed order and returns a populated instance
 * only when all five are found.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentProductReturnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FontTextView returnPolicyDisclaimer;

  @NonNull
  public final FontTextView returnPolicyTitle;

  @NonNull
  public final FontTextView returnsPolicy;

  @NonNull
  public final ScrollView scrollView;

  private FragmentProductReturnsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull FontTextView returnPolicyDisclaimer,
      @NonNull FontTextView returnPolicyTitle, @NonNull FontTextView returnsPolicy,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.progress = progress;
    this.returnPolicyDisclaimer = returnPolicyDisclaimer;
    this.returnPolicyTitle = returnPolicyTitle;
    this.returnsPolicy = returnsPolicy;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is built without a parent's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the addView below attaches the root instead; that call
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReturnsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.returnPolicyDisclaimer;
      FontTextView returnPolicyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicyDisclaimer == null) {
        break missingId;
      }

      id = R.id.returnPolicyTitle;
      FontTextView returnPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicyTitle == null) {
        break missingId;
      }

      id = R.id.returnsPolicy;
      FontTextView returnsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (returnsPolicy == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a missing child
      // is reported before a wrong root type would be.
      return new FragmentProductReturnsBinding((RelativeLayout) rootView, progress,
          returnPolicyDisclaimer, returnPolicyTitle, returnsPolicy, scrollView);
    }
    // Example: with progress and returnPolicyDisclaimer present but returnPolicyTitle absent, the
    // block breaks at the third check. returnsPolicy and scrollView are never searched, and
    // getResourceName turns the stored id into the full resource name used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
