/*
 * Declares the callback that injects dependencies into a SalesforceDevToolDialog.
 */
package com.telvalor.android.view.fragment.dialog;

public interface SalesforceDevToolDialog_GeneratedInjector {
  void injectSalesforceDevToolDialog(SalesforceDevToolDialog salesforceDevToolDialog);
}
