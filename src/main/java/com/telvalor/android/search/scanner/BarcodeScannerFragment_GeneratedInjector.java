/*
 * Declares the single method through which a BarcodeScannerFragment receives its injected
 * dependencies.
 */
package com.telvalor.android.search.scanner;

public interface BarcodeScannerFragment_GeneratedInjector {
  void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment);
}
