/*
 * Gives typed access to the views of the pdp_action_buttons layout: three MaterialButton children,
 * a ConstraintLayout container, a MultiOptionSelectior picker and the LinearLayout root. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds each child by id in
 * field order and either returns a binding or throws naming the first id it could not find. All
 * fields are final and assigned once by the private constructor.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.MultiOptionSelectior;

public final class PdpActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToBagButton;

  @NonNull
  public final ConstraintLayout addToBagContainer;

  @NonNull
  public final LinearLayout headerButton;

  @NonNull
  public final MaterialButton joinWaitlistButton;

  @NonNull
  public final MaterialButton preSaleNotifyButton;

  @NonNull
  public final MultiOptionSelectior quantityPicker;

  private PdpActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToBagButton, @NonNull ConstraintLayout addToBagContainer,
      @NonNull LinearLayout headerButton, @NonNull MaterialButton joinWaitlistButton,
      @NonNull MaterialButton preSaleNotifyButton, @NonNull MultiOptionSelectior quantityPicker) {
    this.rootView = rootView;
    this.addToBagButton = addToBagButton;
    this.addToBagContainer = addToBagContainer;
    this.headerButton = headerButton;
    this.joinWaitlistButton = joinWaitlistButton;
    this.preSaleNotifyButton = preSaleNotifyButton;
    this.quantityPicker = quantityPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so its result is the layout root, not parent. Attaching,
    // when requested, then needs a non-null parent.
    View root = inflater.inflate(R.layout.pdp_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at that lookup. If
    // add_to_bag_button is found but add_to_bag_container is not, the message names
    // add_to_bag_container.
    missingId: {
      id = R.id.add_to_bag_button;
      MaterialButton addToBagButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBagButton == null) {
        break missingId;
      }

      id = R.id.add_to_bag_container;
      ConstraintLayout addToBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToBagContainer == null) {
        break missingId;
      }

      // headerButton is the root itself, so it is never looked up and cannot be missing. It and
      // getRoot return the same object, and the cast fails if the root is not a LinearLayout.
      LinearLayout headerButton = (LinearLayout) rootView;

      id = R.id.join_waitlist_button;
      MaterialButton joinWaitlistButton = ViewBindings.findChildViewById(rootView, id);
      if (joinWaitlistButton == null) {
        break missingId;
      }

      id = R.id.pre_sale_notify_button;
      MaterialButton preSaleNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (preSaleNotifyButton == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      MultiOptionSelectior quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      return new PdpActionButtonsBinding((LinearLayout) rootView, addToBagButton, addToBagContainer,
          headerButton, joinWaitlistButton, preSaleNotifyButton, quantityPicker);
    }
    // getResourceName gives the failed id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
