/*
 * Binds the address entry layout's views to typed fields, so callers can reach each text field,
 * dropdown, switch and button without repeated lookups. Both inflate methods inflate the layout
 * and end in bind, and bind can also be handed a tree that was inflated elsewhere. bind looks up
 * twenty child views by id in a fixed order and builds the object only when every lookup succeeds,
 * so each public field is non-null. The first id that is not found stops the search and is
 * reported by its resource name in a NullPointerException.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AddressFieldDropdown;
import com.telvalor.android.view.widget.AddressFieldTextView;
import com.telvalor.android.view.widget.FontTextView;

/**
 * Instances come only from bind, through the private constructor, and hold references into one
 * inflated tree; they keep no other state.
 */
public final class ActivityAddressEntryBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to LinearLayout, so a layout whose
   * top view is another type fails with a ClassCastException, and only after all twenty child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final ImageView actionCheck;

  @NonNull
  public final AddressFieldTextView address1Field;

  @NonNull
  public final AddressFieldTextView address2Field;

  @NonNull
  public final AddressFieldTextView cityField;

  /**
   * A CoordinatorLayout found by id inside the tree; because the root must be a LinearLayout, this
   * is never the view that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AddressFieldDropdown countryField;

  @NonNull
  public final FontTextView deleteAddressButton;

  @NonNull
  public final AddressFieldTextView firstNameField;

  @NonNull
  public final AddressFieldTextView lastNameField;

  @NonNull
  public final AddressFieldTextView nickNameField;

  @NonNull
  public final AddressFieldTextView phoneNumberField;

  @NonNull
  public final AddressFieldTextView postalCodeField;

  @NonNull
  public final FrameLayout progress;

  /**
   * bind requires both region views, this dropdown and regionFieldEditText, to be present in the
   * layout; which one the user sees is not decided here.
   */
  @NonNull
  public final AddressFieldDropdown regionFieldDropdown;

  @NonNull
  public final AddressFieldTextView regionFieldEditText;

  @NonNull
  public final SwitchCompat switchMakeDefaultAddress;

  @NonNull
  public final SwitchCompat switchPoBox;

  @NonNull
  public final RelativeLayout switchPoBoxContainer;

  @NonNull
  public final FontTextView title;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever assigned
   * null.
   */
  private ActivityAddressEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionCancel, @NonNull ImageView actionCheck,
      @NonNull AddressFieldTextView address1Field, @NonNull AddressFieldTextView address2Field,
      @NonNull AddressFieldTextView cityField, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AddressFieldDropdown countryField, @NonNull FontTextView deleteAddressButton,
      @NonNull AddressFieldTextView firstNameField, @NonNull AddressFieldTextView lastNameField,
      @NonNull AddressFieldTextView nickNameField, @NonNull AddressFieldTextView phoneNumberField,
      @NonNull AddressFieldTextView postalCodeField, @NonNull FrameLayout progress,
      @NonNull AddressFieldDropdown regionFieldDropdown,
      @NonNull AddressFieldTextView regionFieldEditText,
      @NonNull SwitchCompat switchMakeDefaultAddress, @NonNull SwitchCompat switchPoBox,
      @NonNull RelativeLayout switchPoBoxContainer, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionCheck = actionCheck;
    this.address1Field = address1Field;
    this.address2Field = address2Field;
    this.cityField = cityField;
    this.coordinatorLayout = coordinatorLayout;
    this.countryField = countryField;
    this.deleteAddressButton = deleteAddressButton;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.nickNameField = nickNameField;
    this.phoneNumberField = phoneNumberField;
    this.postalCodeField = postalCodeField;
    this.progress = progress;
    this.regionFieldDropdown = regionFieldDropdown;
    this.regionFieldEditText = regionFieldEditText;
    this.switchMakeDefaultAddress = switchMakeDefaultAddress;
    this.switchPoBox = switchPoBox;
    this.switchPoBoxContainer = switchPoBoxContainer;
    this.title = title;
  }

  /**
   * Returns the same view bind received; it is attached to a parent only if inflate was asked to
   * attach it, otherwise the caller must add it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no parent to build
   * layout params from, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityAddressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it uses parent only to build layout
   * params and returns the layout's own top view rather than the parent; the root is then added by
   * hand when attachToParent is true. Passing true requires a non-null parent, since
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds every id below and whose top view is a LinearLayout, whether it
   * came from inflate or not.
   */
  @NonNull
  public static ActivityAddressEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, skipping
    // the return; reaching the return is the only success path. For example, if actionCheck is
    // missing, actionCancel is found first, id is left at R.id.actionCheck, and the message names
    // that id even if later views are also missing.
    missingId: {
      id = R.id.actionCancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionCheck;
      ImageView actionCheck = ViewBindings.findChildViewById(rootView, id);
      if (actionCheck == null) {
        break missingId;
      }

      id = R.id.address1Field;
      AddressFieldTextView address1Field = ViewBindings.findChildViewById(rootView, id);
      if (address1Field == null) {
        break missingId;
      }

      id = R.id.address2Field;
      AddressFieldTextView address2Field = ViewBindings.findChildViewById(rootView, id);
      if (address2Field == null) {
        break missingId;
      }

      id = R.id.cityField;
      AddressFieldTextView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.countryField;
      AddressFieldDropdown countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = R.id.deleteAddressButton;
      FontTextView deleteAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressButton == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      AddressFieldTextView firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      AddressFieldTextView lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.nickNameField;
      AddressFieldTextView nickNameField = ViewBindings.findChildViewById(rootView, id);
      if (nickNameField == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      AddressFieldTextView phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.postalCodeField;
      AddressFieldTextView postalCodeField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeField == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.regionFieldDropdown;
      AddressFieldDropdown regionFieldDropdown = ViewBindings.findChildViewById(rootView, id);
      if (regionFieldDropdown == null) {
        break missingId;
      }

      id = R.id.regionFieldEditText;
      AddressFieldTextView regionFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (regionFieldEditText == null) {
        break missingId;
      }

      id = R.id.switchMakeDefaultAddress;
      SwitchCompat switchMakeDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchMakeDefaultAddress == null) {
        break missingId;
      }

      id = R.id.switchPoBox;
      SwitchCompat switchPoBox = ViewBindings.findChildViewById(rootView, id);
      if (switchPoBox == null) {
        break missingId;
      }

      id = R.id.switchPoBoxContainer;
      RelativeLayout switchPoBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchPoBoxContainer == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type is caught only after every
      // child lookup has passed.
      return new ActivityAddressEntryBinding((LinearLayout) rootView, actionCancel, actionCheck,
          address1Field, address2Field, cityField, coordinatorLayout, countryField,
          deleteAddressButton, firstNameField, lastNameField, nickNameField, phoneNumberField,
          postalCodeField, progress, regionFieldDropdown, regionFieldEditText,
          switchMakeDefaultAddress, switchPoBox, switchPoBoxContainer, title);
    }
    // Only reached after a break, so id is always the lookup that failed; getResourceName turns
    // the int into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
