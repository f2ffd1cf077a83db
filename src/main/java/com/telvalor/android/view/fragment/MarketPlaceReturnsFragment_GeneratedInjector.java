/*
 * Declares the one method through which a MarketPlaceReturnsFragment receives its injected fields.
 */
package com.telvalor.android.view.fragment;

public interface MarketPlaceReturnsFragment_GeneratedInjector {
  void injectMarketPlaceReturnsFragment(MarketPlaceReturnsFragment marketPlaceReturnsFragment);
}
