/*
 * Hilt entry-point contract that injects a RewardDetailFragment's dependencies.
 */
package com.telvalor.android.view.fragment;

public interface RewardDetailFragment_GeneratedInjector {
  void injectRewardDetailFragment(RewardDetailFragment rewardDetailFragment);
}
