/*
 * Wraps the item_store_list layout so callers reach its root and seven child views through typed
 * fields instead of repeated lookups. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which finds
 * each child by id, checks it is non-null and only then builds the instance. If any required child
 * is absent, binding stops with a NullPointerException that names the first missing id. All fields
 * are final, so an instance keeps the views it was bound with.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView storeAddress;

  @NonNull
  public final FontTextView storeDetails;

  /**
   * This is the root view itself, cast in bind, and not a child found by id, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout storeDetailsContainer;

  @NonNull
  public final FontTextView storeDistance;

  @NonNull
  public final FontTextView storeHours;

  @NonNull
  public final FontTextView storeName;

  @NonNull
  public final FontTextView storePickupDisplayText;

  @NonNull
  public final CheckBox storeSelector;

  /**
   * Private, so bind is the only way to create an instance, and every view reaching here has
   * already passed bind's null checks.
   */
  private ItemStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView storeAddress, @NonNull FontTextView storeDetails,
      @NonNull ConstraintLayout storeDetailsContainer, @NonNull FontTextView storeDistance,
      @NonNull FontTextView storeHours, @NonNull FontTextView storeName,
      @NonNull FontTextView storePickupDisplayText, @NonNull CheckBox storeSelector) {
    this.rootView = rootView;
    this.storeAddress = storeAddress;
    this.storeDetails = storeDetails;
    this.storeDetailsContainer = storeDetailsContainer;
    this.storeDistance = storeDistance;
    this.storeHours = storeHours;
    this.storeName = storeName;
    this.storePickupDisplayText = storePickupDisplayText;
    this.storeSelector = storeSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while attaching is done by the next step; when attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block, skips the return and reaches the throw below, where id holds
    // the last id tried; for example, if storeAddress and storeDetails are found but storeDistance
    // is not, the message names the storeDistance resource.
    missingId: {
      id = R.id.storeAddress;
      FontTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeDetails;
      FontTextView storeDetails = ViewBindings.findChildViewById(rootView, id);
      if (storeDetails == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view message.
      ConstraintLayout storeDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.storeDistance;
      FontTextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeHours;
      FontTextView storeHours = ViewBindings.findChildViewById(rootView, id);
      if (storeHours == null) {
        break missingId;
      }

      id = R.id.storeName;
      FontTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storePickupDisplayText;
      FontTextView storePickupDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (storePickupDisplayText == null) {
        break missingId;
      }

      id = R.id.storeSelector;
      CheckBox storeSelector = ViewBindings.findChildViewById(rootView, id);
      if (storeSelector == null) {
        break missingId;
      }

      return new ItemStoreListBinding((ConstraintLayout) rootView, storeAddress, storeDetails,
          storeDetailsContainer, storeDistance, storeHours, storeName, storePickupDisplayText,
          storeSelector);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
