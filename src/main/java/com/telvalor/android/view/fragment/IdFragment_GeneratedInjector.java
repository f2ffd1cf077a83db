/*
 * Declares the one method through which an IdFragment receives its injected fields.
 */
package com.telvalor.android.view.fragment;

public interface IdFragment_GeneratedInjector {
  void injectIdFragment(IdFragment idFragment);
}
