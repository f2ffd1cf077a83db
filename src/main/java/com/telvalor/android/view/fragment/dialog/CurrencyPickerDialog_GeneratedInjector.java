/*
 * Declares the one method through which a CurrencyPickerDialog gets its injected fields filled.
 */
package com.telvalor.android.view.fragment.dialog;

public interface CurrencyPickerDialog_GeneratedInjector {
  void injectCurrencyPickerDialog(CurrencyPickerDialog currencyPickerDialog);
}
