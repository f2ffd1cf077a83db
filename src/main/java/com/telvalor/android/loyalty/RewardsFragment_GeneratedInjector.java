/*
 * Lets the Hilt component inject the fields of a RewardsFragment.
 */
package com.telvalor.android.loyalty;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
