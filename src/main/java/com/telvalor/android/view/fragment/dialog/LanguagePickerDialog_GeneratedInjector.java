/*
 * Declares the one method that injects a LanguagePickerDialog's members.
 */
package com.telvalor.android.view.fragment.dialog;

public interface LanguagePickerDialog_GeneratedInjector {
  void injectLanguagePickerDialog(LanguagePickerDialog languagePickerDialog);
}
