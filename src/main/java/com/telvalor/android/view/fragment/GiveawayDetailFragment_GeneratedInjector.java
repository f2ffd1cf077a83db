/*
 * Declares the one method that injects fields into a GiveawayDetailFragment.
 */
package com.telvalor.android.view.fragment;

public interface GiveawayDetailFragment_GeneratedInjector {
  void injectGiveawayDetailFragment(GiveawayDetailFragment giveawayDetailFragment);
}
