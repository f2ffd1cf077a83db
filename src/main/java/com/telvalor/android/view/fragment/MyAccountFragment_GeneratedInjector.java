/*
 * Declares the one method through which a MyAccountFragment receives its injected fields.
 */
package com.telvalor.android.view.fragment;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
