/*
 * Declares the one method that injects fields into a LoyaltyFragment.
 */
package com.telvalor.android.view.fragment;

public interface LoyaltyFragment_GeneratedInjector {
  void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment);
}
