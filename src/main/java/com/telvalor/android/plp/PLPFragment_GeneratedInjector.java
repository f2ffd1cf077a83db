/*
 * Declares the one method through which the fragment receives its injected dependencies.
 */
package com.telvalor.android.plp;

public interface PLPFragment_GeneratedInjector {
  void injectPLPFragment(PLPFragment plpFragment);
}
