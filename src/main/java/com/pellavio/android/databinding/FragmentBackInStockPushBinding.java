/*
 * Binds the fragment_back_in_stock_push layout, whose root is a LinearLayout, to five FontTextView
 * fields. inflate builds the views and passes the root to bind, which finds each child by ID and
 * throws with the resource name of the first one it cannot find. A holder exists only after all
 * five lookups succeed, so its fields are never null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentBackInStockPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView declineButton;

  @NonNull
  public final FontTextView detailsTextView;

  @NonNull
  public final FontTextView enableButton;

  @NonNull
  public final FontTextView headerTextView;

  @NonNull
  public final FontTextView successTextView;

  private FragmentBackInStockPushBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView declineButton, @NonNull FontTextView detailsTextView,
      @NonNull FontTextView enableButton, @NonNull FontTextView headerTextView,
      @NonNull FontTextView successTextView) {
    this.rootView = rootView;
    this.declineButton = declineButton;
    this.detailsTextView = detailsTextView;
    this.enableButton = enableButton;
    this.headerTextView = headerTextView;
    this.successTextView = successTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackInStockPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller places getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackInStockPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params while the
    // returned view stays the layout's root. Attaching is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_back_in_stock_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackInStockPushBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw after this block. Because id is updated before each
    // lookup, a missing enableButton leaves id at R.id.enableButton, and the message names that
    // ID.
    missingId: {
      id = R.id.declineButton;
      FontTextView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      FontTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.enableButton;
      FontTextView enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      FontTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.successTextView;
      FontTextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails after all five children were found.
      return new FragmentBackInStockPushBinding((LinearLayout) rootView, declineButton,
          detailsTextView, enableButton, headerTextView, successTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
