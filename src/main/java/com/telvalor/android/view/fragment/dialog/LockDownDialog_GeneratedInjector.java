/*
 * Declares the one method that injects a LockDownDialog's members.
 */
package com.telvalor.android.view.fragment.dialog;

public interface LockDownDialog_GeneratedInjector {
  void injectLockDownDialog(LockDownDialog lockDownDialog);
}
