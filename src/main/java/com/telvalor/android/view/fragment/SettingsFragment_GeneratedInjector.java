/*
 * Declares the single method an implementing class uses to inject a SettingsFragment.
 */
package com.telvalor.android.view.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
