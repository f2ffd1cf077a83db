/*
 * Declares the hook through which a BaseFragment receives its injected dependencies.
 */
package com.telvalor.android.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
