/*
 * Declares the single method that injects dependencies into a DeliveryPassMemberFragment.
 */
package com.telvalor.android.view.fragment;

public interface DeliveryPassMemberFragment_GeneratedInjector {
  void injectDeliveryPassMemberFragment(DeliveryPassMemberFragment deliveryPassMemberFragment);
}
