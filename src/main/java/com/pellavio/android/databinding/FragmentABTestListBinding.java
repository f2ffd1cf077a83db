/*
 * Binds the fragment_a_b_test_list layout, a FrameLayout root holding two SwitchMaterial switches,
 * three TextViews and a Spinner, and exposes each as a public final field. Because the constructor
 * is private, the inflate overloads and bind are the only path to an instance. bind resolves six
 * ids top to bottom and stops at the first one the tree lacks, so a holder exists only when all
 * six views were found. The fields never change after that, though callers can still change the
 * views they point at.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pellavio.android.R;

public final class FragmentABTestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial abTestDebugSwitch;

  @NonNull
  public final SwitchMaterial firebaseTest;

  @NonNull
  public final TextView firebaseTokenValue;

  @NonNull
  public final TextView fullABTestList;

  @NonNull
  public final TextView shopHomeContainerNameLabel;

  @NonNull
  public final Spinner shopHomeContainerNameValueSpinner;

  private FragmentABTestListBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial abTestDebugSwitch, @NonNull SwitchMaterial firebaseTest,
      @NonNull TextView firebaseTokenValue, @NonNull TextView fullABTestList,
      @NonNull TextView shopHomeContainerNameLabel,
      @NonNull Spinner shopHomeContainerNameValueSpinner) {
    this.rootView = rootView;
    this.abTestDebugSwitch = abTestDebugSwitch;
    this.firebaseTest = firebaseTest;
    this.firebaseTokenValue = firebaseTokenValue;
    this.fullABTestList = fullABTestList;
    this.shopHomeContainerNameLabel = shopHomeContainerNameLabel;
    this.shopHomeContainerNameValueSpinner = shopHomeContainerNameValueSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentABTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentABTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root rather than parent, which bind requires. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_a_b_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentABTestListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // Lookup order matters only for the error. If both firebase_test and full_a_b_test_list are
      // absent, the message names firebase_test, because it is checked first and the block is left
      // at once.
      id = R.id.ab_test_debug_switch;
      SwitchMaterial abTestDebugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (abTestDebugSwitch == null) {
        break missingId;
      }

      id = R.id.firebase_test;
      SwitchMaterial firebaseTest = ViewBindings.findChildViewById(rootView, id);
      if (firebaseTest == null) {
        break missingId;
      }

      id = R.id.firebase_token_value;
      TextView firebaseTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (firebaseTokenValue == null) {
        break missingId;
      }

      id = R.id.full_a_b_test_list;
      TextView fullABTestList = ViewBindings.findChildViewById(rootView, id);
      if (fullABTestList == null) {
        break missingId;
      }

      id = R.id.shop_home_container_name_label;
      TextView shopHomeContainerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopHomeContainerNameLabel == null) {
        break missingId;
      }

      id = R.id.shop_home_container_name_value_spinner;
      // The generic lookup is cast at this assignment. A view with this id that is not a Spinner
      // throws ClassCastException here rather than breaking to the missing-view error.
      Spinner shopHomeContainerNameValueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (shopHomeContainerNameValueSpinner == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. getRoot later returns it with
      // that narrower type.
      return new FragmentABTestListBinding((FrameLayout) rootView, abTestDebugSwitch, firebaseTest,
          firebaseTokenValue, fullABTestList, shopHomeContainerNameLabel,
          shopHomeContainerNameValueSpinner);
    }
    // id still holds the last value assigned before the break, so the resource name in the message
    // is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
