/*
 * Declares the one method through which a DevCreateAccountDialogFragment gets its injected fields
 * filled.
 */
package com.telvalor.android.view.fragment.dialog;

public interface DevCreateAccountDialogFragment_GeneratedInjector {
  void injectDevCreateAccountDialogFragment(
      DevCreateAccountDialogFragment devCreateAccountDialogFragment);
}
