/*
 * Declares one method that a component implements to inject a PrivacyFragment.
 */
package com.telvalor.android.view.fragment;

public interface PrivacyFragment_GeneratedInjector {
  void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
