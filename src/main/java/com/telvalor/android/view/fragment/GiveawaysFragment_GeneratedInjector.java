/*
 * Declares the one method that injects fields into a GiveawaysFragment.
 */
package com.telvalor.android.view.fragment;

public interface GiveawaysFragment_GeneratedInjector {
  void injectGiveawaysFragment(GiveawaysFragment giveawaysFragment);
}
