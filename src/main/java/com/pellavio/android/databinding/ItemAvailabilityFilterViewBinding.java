/*
 * Binds the item_availability_filter_view layout, whose ConstraintLayout root holds a label and a
 * switch, to typed fields. Both inflate overloads end in bind. bind looks up each child by id and
 * throws a NullPointerException that names the first id it cannot find. The constructor is
 * private, so every instance comes from bind with all three references set, and they never change
 * afterwards.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemAvailabilityFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView availabilityLabel;

  @NonNull
  public final SwitchMaterial availabilitySwitch;

  private ItemAvailabilityFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView availabilityLabel, @NonNull SwitchMaterial availabilitySwitch) {
    this.rootView = rootView;
    this.availabilityLabel = availabilityLabel;
    this.availabilitySwitch = availabilitySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually below. A non-null parent
    // still supplies the layout params, but a call with attachToParent true and a null parent
    // reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.item_availability_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityFilterViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The label is looked up before the switch, so if both are missing the exception names
    // availability_label.
    missingId: {
      id = R.id.availability_label;
      FontTextView availabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (availabilityLabel == null) {
        break missingId;
      }

      id = R.id.availability_switch;
      SwitchMaterial availabilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // both children were found.
      return new ItemAvailabilityFilterViewBinding((ConstraintLayout) rootView, availabilityLabel,
          availabilitySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
