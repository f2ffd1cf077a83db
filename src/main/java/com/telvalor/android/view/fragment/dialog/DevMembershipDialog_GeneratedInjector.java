/*
 * Declares the callback that injects dependencies into a DevMembershipDialog.
 */
package com.telvalor.android.view.fragment.dialog;

public interface DevMembershipDialog_GeneratedInjector {
  void injectDevMembershipDialog(DevMembershipDialog devMembershipDialog);
}
