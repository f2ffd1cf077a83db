/*
 * Declares the one call that injects a PdpFragment's dependencies.
 */
package com.telvalor.android.view.fragment;

public interface PdpFragment_GeneratedInjector {
  void injectPdpFragment(PdpFragment pdpFragment);
}
