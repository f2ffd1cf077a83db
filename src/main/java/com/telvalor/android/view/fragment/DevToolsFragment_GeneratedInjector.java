/*
 * Declares the single method that injects dependencies into a DevToolsFragment.
 */
package com.telvalor.android.view.fragment;

public interface DevToolsFragment_GeneratedInjector {
  void injectDevToolsFragment(DevToolsFragment devToolsFragment);
}
