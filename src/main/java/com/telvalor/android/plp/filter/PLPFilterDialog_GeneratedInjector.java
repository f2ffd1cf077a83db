/*
 * Declares the one method through which the dialog receives its injected dependencies.
 */
package com.telvalor.android.plp.filter;

public interface PLPFilterDialog_GeneratedInjector {
  void injectPLPFilterDialog(PLPFilterDialog plpFilterDialog);
}
