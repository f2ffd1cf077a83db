package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class FragmentAddressPaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView addressesPaymentsList;

  @NonNull
  public final RelativeLayout loadingWrapper;

  /**
   * Reached only from bind once both lookups have returned views.
   */
  private FragmentAddressPaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView addressesPaymentsList, @NonNull RelativeLayout loadingWrapper) {
    this.rootView = rootView;
    this.addressesPaymentsList = addressesPaymentsList;
    this.loadingWrapper = loadingWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_address_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error.
    int id;
    // With just two lookups, the error names addressesPaymentsList when it is absent. It names
    // loadingWrapper only when the list was found and the wrapper was not.
    missingId: {
      id = R.id.addressesPaymentsList;
      ListView addressesPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (addressesPaymentsList == null) {
        break missingId;
      }

      id = R.id.loadingWrapper;
      RelativeLayout loadingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loadingWrapper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new FragmentAddressPaymentsBinding((RelativeLayout) rootView, addressesPaymentsList,
          loadingWrapper);
    }
    // Turns the numeric id into its resource name so the NullPointerException reads as a layout
    // problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
