/*
 * Declares the single method a component calls to inject a ContentfulShopHomeFragment.
 */
package com.telvalor.android.view.fragment;

public interface ContentfulShopHomeFragment_GeneratedInjector {
  void injectContentfulShopHomeFragment(ContentfulShopHomeFragment contentfulShopHomeFragment);
}
