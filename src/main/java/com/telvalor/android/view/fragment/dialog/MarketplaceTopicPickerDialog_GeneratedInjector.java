/*
 * Declares the one method that injects a MarketplaceTopicPickerDialog's members.
 */
package com.telvalor.android.view.fragment.dialog;

public interface MarketplaceTopicPickerDialog_GeneratedInjector {
  void injectMarketplaceTopicPickerDialog(MarketplaceTopicPickerDialog marketplaceTopicPickerDialog);
}
