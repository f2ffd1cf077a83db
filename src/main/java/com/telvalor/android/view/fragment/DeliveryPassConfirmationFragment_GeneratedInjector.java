/*
 * Declares the single method that injects dependencies into a DeliveryPassConfirmationFragment.
 */
package com.telvalor.android.view.fragment;

public interface DeliveryPassConfirmationFragment_GeneratedInjector {
  void injectDeliveryPassConfirmationFragment(
      DeliveryPassConfirmationFragment deliveryPassConfirmationFragment);
}
