/*
 * Builds a typed holder for the store detail info layout: a LinearLayout root with a directions
 * button, a phone block, an address block, and a label and hours text view for each day of the
 * week. Both inflate overloads inflate the layout resource and pass the result to bind. bind looks
 * up every child by id in a fixed order and either constructs the holder or throws, naming the
 * first id it could not find. Every reference is resolved once and held in final fields, so
 * callers read the views directly instead of searching the tree again.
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

/**
 * Instances come only from bind, because the constructor is private, so any instance means all
 * twenty-two child views were found.
 */
public final class PartialFindStoreDetailInfoBinding implements ViewBinding {
  /**
   * The inflated or passed-in top view, kept private and exposed through getRoot as the
   * LinearLayout it was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout directionsButton;

  @NonNull
  public final LinearLayout directionsContainer;

  /**
   * Each weekday has a Label and an Hours text view. The fields follow alphabetical order rather
   * than day order, so Friday comes first.
   */
  @NonNull
  public final FontTextView fridayHours;

  @NonNull
  public final FontTextView fridayLabel;

  @NonNull
  public final LinearLayout hoursContainer;

  @NonNull
  public final FontTextView mondayHours;

  @NonNull
  public final FontTextView mondayLabel;

  @NonNull
  public final LinearLayout phoneButton;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final FontTextView phoneNumber;

  @NonNull
  public final FontTextView saturdayHours;

  @NonNull
  public final FontTextView saturdayLabel;

  @NonNull
  public final FontTextView storeDetailsAddress;

  @NonNull
  public final LinearLayout storeDetailsAddressContainer;

  @NonNull
  public final FontTextView sundayHours;

  @NonNull
  public final FontTextView sundayLabel;

  @NonNull
  public final FontTextView thursdayHours;

  @NonNull
  public final FontTextView thursdayLabel;

  @NonNull
  public final FontTextView tuesdayHours;

  @NonNull
  public final FontTextView tuesdayLabel;

  @NonNull
  public final FontTextView wednesdayHours;

  @NonNull
  public final FontTextView wednesdayLabel;

  private PartialFindStoreDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout directionsButton, @NonNull LinearLayout directionsContainer,
      @NonNull FontTextView fridayHours, @NonNull FontTextView fridayLabel,
      @NonNull LinearLayout hoursContainer, @NonNull FontTextView mondayHours,
      @NonNull FontTextView mondayLabel, @NonNull LinearLayout phoneButton,
      @NonNull LinearLayout phoneContainer, @NonNull FontTextView phoneNumber,
      @NonNull FontTextView saturdayHours, @NonNull FontTextView saturdayLabel,
      @NonNull FontTextView storeDetailsAddress,
      @NonNull LinearLayout storeDetailsAddressContainer, @NonNull FontTextView sundayHours,
      @NonNull FontTextView sundayLabel, @NonNull FontTextView thursdayHours,
      @NonNull FontTextView thursdayLabel, @NonNull FontTextView tuesdayHours,
      @NonNull FontTextView tuesdayLabel, @NonNull FontTextView wednesdayHours,
      @NonNull FontTextView wednesdayLabel) {
    this.rootView = rootView;
    this.directionsButton = directionsButton;
    this.directionsContainer = directionsContainer;
    this.fridayHours = fridayHours;
    this.fridayLabel = fridayLabel;
    this.hoursContainer = hoursContainer;
    this.mondayHours = mondayHours;
    this.mondayLabel = mondayLabel;
    this.phoneButton = phoneButton;
    this.phoneContainer = phoneContainer;
    this.phoneNumber = phoneNumber;
    this.saturdayHours = saturdayHours;
    this.saturdayLabel = saturdayLabel;
    this.storeDetailsAddress = storeDetailsAddress;
    this.storeDetailsAddressContainer = storeDetailsAddressContainer;
    this.sundayHours = sundayHours;
    this.sundayLabel = sundayLabel;
    this.thursdayHours = thursdayHours;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayHours = tuesdayHours;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayHours = wednesdayHours;
    this.wednesdayLabel = wednesdayLabel;
  }

  /**
   * Returns the same object on every call. It is the view to add to a hierarchy when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * and the caller must add it somewhere.
   */
  @NonNull
  public static PartialFindStoreDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFindStoreDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself. A non-null parent is still
    // used to build the root's layout params, and any attachment happens on the next lines.
    View root = inflater.inflate(R.layout.partial_find_store_detail_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already in the parent when bind looks up its
    // children.
    return bind(root);
  }

  /**
   * Checks the required ids in declaration order and returns a holder only when all of them are
   * found, so it works on any view whose tree matches this layout.
   */
  @NonNull
  public static PartialFindStoreDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so when a break happens id still holds the id that
      // failed. For example, if hoursContainer is absent, the first four lookups succeed, id
      // becomes R.id.hoursContainer, the lookup returns null and the block is left with that
      // value.
      id = R.id.directionsButton;
      LinearLayout directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.directionsContainer;
      LinearLayout directionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (directionsContainer == null) {
        break missingId;
      }

      id = R.id.fridayHours;
      FontTextView fridayHours = ViewBindings.findChildViewById(rootView, id);
      if (fridayHours == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      FontTextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.hoursContainer;
      LinearLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainer == null) {
        break missingId;
      }

      id = R.id.mondayHours;
      FontTextView mondayHours = ViewBindings.findChildViewById(rootView, id);
      if (mondayHours == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      FontTextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      LinearLayout phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      FontTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.saturdayHours;
      FontTextView saturdayHours = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHours == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      FontTextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.storeDetailsAddress;
      FontTextView storeDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsAddress == null) {
        break missingId;
      }

      id = R.id.storeDetailsAddressContainer;
      LinearLayout storeDetailsAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsAddressContainer == null) {
        break missingId;
      }

      id = R.id.sundayHours;
      FontTextView sundayHours = ViewBindings.findChildViewById(rootView, id);
      if (sundayHours == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      FontTextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayHours;
      FontTextView thursdayHours = ViewBindings.findChildViewById(rootView, id);
      if (thursdayHours == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      FontTextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayHours;
      FontTextView tuesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayHours == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      FontTextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayHours;
      FontTextView wednesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayHours == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      FontTextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. If the root is not a
      // LinearLayout, the cast fails here with ClassCastException.
      return new PartialFindStoreDetailInfoBinding((LinearLayout) rootView, directionsButton,
          directionsContainer, fridayHours, fridayLabel, hoursContainer, mondayHours, mondayLabel,
          phoneButton, phoneContainer, phoneNumber, saturdayHours, saturdayLabel,
          storeDetailsAddress, storeDetailsAddressContainer, sundayHours, sundayLabel,
          thursdayHours, thursdayLabel, tuesdayHours, tuesdayLabel, wednesdayHours,
          wednesdayLabel);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so in the
    // example above the message ends in id/hoursContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time instead of later, when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
