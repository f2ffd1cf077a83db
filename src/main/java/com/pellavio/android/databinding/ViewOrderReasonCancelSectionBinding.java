/*
 * Binds view_order_reason_cancel_section, whose root must be a LinearLayout, to a title text field
 * and a SpinnerForAnalytics field. inflate inflates the layout detached, optionally adds it to
 * parent, then passes the root to bind. bind finds reasonForCancellationSectionTitle and then
 * spinner by id. It throws, naming the first one it cannot find, before any instance is built.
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
import com.telvalor.android.view.widget.SpinnerForAnalytics;

public final class ViewOrderReasonCancelSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView reasonForCancellationSectionTitle;

  @NonNull
  public final SpinnerForAnalytics spinner;

  private ViewOrderReasonCancelSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView reasonForCancellationSectionTitle,
      @NonNull SpinnerForAnalytics spinner) {
    this.rootView = rootView;
    this.reasonForCancellationSectionTitle = reasonForCancellationSectionTitle;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderReasonCancelSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderReasonCancelSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.view_order_reason_cancel_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderReasonCancelSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id left at the failed lookup.
    // So when both children are absent, the message names reasonForCancellationSectionTitle only.
    missingId: {
      id = R.id.reasonForCancellationSectionTitle;
      FontTextView reasonForCancellationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonForCancellationSectionTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      SpinnerForAnalytics spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with ClassCastException, after both lookups have succeeded.
      return new ViewOrderReasonCancelSectionBinding((LinearLayout) rootView,
          reasonForCancellationSectionTitle, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
