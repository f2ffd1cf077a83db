/*
 * Declares the single method that injects dependencies into a RewardsFragment.
 */
package com.telvalor.android.view.fragment;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
