/*
 * Declares the one method a dependency component provides to inject a CountryPickerDialog.
 */
package com.telvalor.android.view.fragment.dialog;

public interface CountryPickerDialog_GeneratedInjector {
  void injectCountryPickerDialog(CountryPickerDialog countryPickerDialog);
}
