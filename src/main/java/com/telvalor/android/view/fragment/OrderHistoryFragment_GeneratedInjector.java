/*
 * Declares the one call that injects an OrderHistoryFragment's dependencies.
 */
package com.telvalor.android.view.fragment;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
