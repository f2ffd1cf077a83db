/*
 * Declares the one method a component uses to inject an AccountCreateFragment's fields.
 */
package com.telvalor.android.view.fragment;

public interface AccountCreateFragment_GeneratedInjector {
  void injectAccountCreateFragment(AccountCreateFragment accountCreateFragment);
}
