/*
 * Builds a typed holder for the item_order_history_list layout: a LinearLayout root plus eight
 * child views for the image container, date and number with their labels, status, status icon and
 * a details button. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which finds every child by id
 * before it builds the object. The fields are final and set once, and the binding keeps no state
 * beyond these view references.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemOrderHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final FontTextView orderDate;

  @NonNull
  public final FontTextView orderDateLabel;

  @NonNull
  public final TextView orderDetailsButton;

  @NonNull
  public final FontTextView orderNumber;

  @NonNull
  public final FontTextView orderNumberLabel;

  @NonNull
  public final FontTextView orderStatus;

  @NonNull
  public final ImageView orderStatusBopisIcon;

  private ItemOrderHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imagesContainer, @NonNull FontTextView orderDate,
      @NonNull FontTextView orderDateLabel, @NonNull TextView orderDetailsButton,
      @NonNull FontTextView orderNumber, @NonNull FontTextView orderNumberLabel,
      @NonNull FontTextView orderStatus, @NonNull ImageView orderStatusBopisIcon) {
    this.rootView = rootView;
    this.imagesContainer = imagesContainer;
    this.orderDate = orderDate;
    this.orderDateLabel = orderDateLabel;
    this.orderDetailsButton = orderDetailsButton;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.orderStatus = orderStatus;
    this.orderStatusBopisIcon = orderStatusBopisIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the inflated LinearLayout itself rather than
    // the parent; the parent, when given, only supplies layout params. Attaching happens next, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so if both orderDate and
    // orderStatus were absent, only orderDate would be named in the exception.
    missingId: {
      id = R.id.imagesContainer;
      // The generic result of findChildViewById is cast to the declared local type at this
      // assignment. A view with the right id but an incompatible class therefore throws
      // ClassCastException here rather than the named error.
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.orderDate;
      FontTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderDateLabel;
      FontTextView orderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLabel == null) {
        break missingId;
      }

      id = R.id.orderDetailsButton;
      TextView orderDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsButton == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      FontTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberLabel;
      FontTextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      FontTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderStatusBopisIcon;
      ImageView orderStatusBopisIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusBopisIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. Casting rootView to LinearLayout throws
      // ClassCastException if bind was handed a root of another class.
      return new ItemOrderHistoryListBinding((LinearLayout) rootView, imagesContainer, orderDate,
          orderDateLabel, orderDetailsButton, orderNumber, orderNumberLabel, orderStatus,
          orderStatusBopisIcon);
    }
    // id still holds the value set just before the failing lookup. Every break follows such an
    // assignment, which is also why the compiler accepts id as definitely assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers get either a fully
    // populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
