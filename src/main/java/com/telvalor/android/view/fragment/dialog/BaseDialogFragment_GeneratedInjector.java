/*
 * Declares the single method through which an injection component supplies a BaseDialogFragment's
 * dependencies.
 */
package com.telvalor.android.view.fragment.dialog;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
