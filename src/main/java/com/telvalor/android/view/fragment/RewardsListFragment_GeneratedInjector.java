/*
 * Declares one method that takes a RewardsListFragment for injection.
 */
package com.telvalor.android.view.fragment;

public interface RewardsListFragment_GeneratedInjector {
  void injectRewardsListFragment(RewardsListFragment rewardsListFragment);
}
