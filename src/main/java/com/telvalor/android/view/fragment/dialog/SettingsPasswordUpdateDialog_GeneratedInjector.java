/*
 * Declares the single method through which the dependency component fills the dialog's injected
 * fields.
 */
package com.telvalor.android.view.fragment.dialog;

public interface SettingsPasswordUpdateDialog_GeneratedInjector {
  void injectSettingsPasswordUpdateDialog(SettingsPasswordUpdateDialog settingsPasswordUpdateDialog);
}
