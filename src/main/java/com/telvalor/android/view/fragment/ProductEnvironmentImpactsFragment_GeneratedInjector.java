/*
 * Declares the single method an implementing class uses to inject a
 * ProductEnvironmentImpactsFragment.
 */
package com.telvalor.android.view.fragment;

public interface ProductEnvironmentImpactsFragment_GeneratedInjector {
  void injectProductEnvironmentImpactsFragment(ProductEnvironmentImpactsFragment productEnvironmentImpactsFragment);
}
