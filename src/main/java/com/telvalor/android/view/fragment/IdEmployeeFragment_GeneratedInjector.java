/*
 * Declares the one method through which an IdEmployeeFragment receives its injected fields.
 */
package com.telvalor.android.view.fragment;

public interface IdEmployeeFragment_GeneratedInjector {
  void injectIdEmployeeFragment(IdEmployeeFragment idEmployeeFragment);
}
