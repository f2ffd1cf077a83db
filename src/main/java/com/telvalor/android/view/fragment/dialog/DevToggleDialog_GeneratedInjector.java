/*
 * Declares the one method through which a DevToggleDialog gets its injected fields filled.
 */
package com.telvalor.android.view.fragment.dialog;

public interface DevToggleDialog_GeneratedInjector {
  void injectDevToggleDialog(DevToggleDialog devToggleDialog);
}
