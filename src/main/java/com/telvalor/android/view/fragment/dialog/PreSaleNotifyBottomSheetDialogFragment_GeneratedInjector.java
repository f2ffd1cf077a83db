/*
 * Declares the one method that injects dependencies into a given
 * PreSaleNotifyBottomSheetDialogFragment.
 */
package com.telvalor.android.view.fragment.dialog;

public interface PreSaleNotifyBottomSheetDialogFragment_GeneratedInjector {
  void injectPreSaleNotifyBottomSheetDialogFragment(
      PreSaleNotifyBottomSheetDialogFragment preSaleNotifyBottomSheetDialogFragment);
}
