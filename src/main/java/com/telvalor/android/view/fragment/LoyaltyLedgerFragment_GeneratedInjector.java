/*
 * Declares the one method that injects fields into a LoyaltyLedgerFragment.
 */
package com.telvalor.android.view.fragment;

public interface LoyaltyLedgerFragment_GeneratedInjector {
  void injectLoyaltyLedgerFragment(LoyaltyLedgerFragment loyaltyLedgerFragment);
}
