/*
 * Declares the one method through which a MyAccountIDTabLayoutFragment receives its injected
 * fields.
 */
package com.telvalor.android.view.fragment;

public interface MyAccountIDTabLayoutFragment_GeneratedInjector {
  void injectMyAccountIDTabLayoutFragment(
      MyAccountIDTabLayoutFragment myAccountIDTabLayoutFragment);
}
