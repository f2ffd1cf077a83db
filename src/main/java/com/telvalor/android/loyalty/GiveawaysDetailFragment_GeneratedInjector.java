/*
 * Lets the Hilt component inject the fields of a GiveawaysDetailFragment.
 */
package com.telvalor.android.loyalty;

public interface GiveawaysDetailFragment_GeneratedInjector {
  void injectGiveawaysDetailFragment(GiveawaysDetailFragment giveawaysDetailFragment);
}
