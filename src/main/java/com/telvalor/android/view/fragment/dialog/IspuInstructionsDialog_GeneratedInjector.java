/*
 * Declares the one method that injects an IspuInstructionsDialog's members.
 */
package com.telvalor.android.view.fragment.dialog;

public interface IspuInstructionsDialog_GeneratedInjector {
  void injectIspuInstructionsDialog(IspuInstructionsDialog ispuInstructionsDialog);
}
