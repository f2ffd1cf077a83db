/*
 * Declares the single method that fills an ExploreHomeFragment's injected members.
 */
package com.telvalor.android.catalog.content.explore;

public interface ExploreHomeFragment_GeneratedInjector {
  void injectExploreHomeFragment(ExploreHomeFragment exploreHomeFragment);
}
