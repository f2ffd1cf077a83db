/*
 * Declares the single method that injects dependencies into a DeliveryPassEnrollFragment.
 */
package com.telvalor.android.view.fragment;

public interface DeliveryPassEnrollFragment_GeneratedInjector {
  void injectDeliveryPassEnrollFragment(DeliveryPassEnrollFragment deliveryPassEnrollFragment);
}
