/*
 * Declares the one method that injects a MobileCountryCodeDialog's members.
 */
package com.telvalor.android.view.fragment.dialog;

public interface MobileCountryCodeDialog_GeneratedInjector {
  void injectMobileCountryCodeDialog(MobileCountryCodeDialog mobileCountryCodeDialog);
}
