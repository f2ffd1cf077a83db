/*
 * Declares the one call that injects an OutfitListFragment's dependencies.
 */
package com.telvalor.android.view.fragment;

public interface OutfitListFragment_GeneratedInjector {
  void injectOutfitListFragment(OutfitListFragment outfitListFragment);
}
