/*
 * Hilt entry-point contract that injects a RewardsMobilePushPromptFragment's dependencies.
 */
package com.telvalor.android.view.fragment;

public interface RewardsMobilePushPromptFragment_GeneratedInjector {
  void injectRewardsMobilePushPromptFragment(
      RewardsMobilePushPromptFragment rewardsMobilePushPromptFragment);
}
