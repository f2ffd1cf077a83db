/*
 * Declares the one method that injects dependencies into a given
 * PreSaleNotifySuccessBottomSheetDialogFragment instance.
 */
package com.telvalor.android.view.fragment.dialog;

public interface PreSaleNotifySuccessBottomSheetDialogFragment_GeneratedInjector {
  void injectPreSaleNotifySuccessBottomSheetDialogFragment(
      PreSaleNotifySuccessBottomSheetDialogFragment preSaleNotifySuccessBottomSheetDialogFragment);
}
