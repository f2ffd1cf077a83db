/*
 * Declares the single method that injects dependencies into a DeliveryPassFaqFragment.
 */
package com.telvalor.android.view.fragment;

public interface DeliveryPassFaqFragment_GeneratedInjector {
  void injectDeliveryPassFaqFragment(DeliveryPassFaqFragment deliveryPassFaqFragment);
}
