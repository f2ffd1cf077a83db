/*
 * Declares the single method that injects dependencies into a DeliveryPassContentFragment.
 */
package com.telvalor.android.view.fragment;

public interface DeliveryPassContentFragment_GeneratedInjector {
  void injectDeliveryPassContentFragment(DeliveryPassContentFragment deliveryPassContentFragment);
}
