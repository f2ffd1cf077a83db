/*
 * Declares the single method through which an injection component supplies a
 * BackInStockPushBottomSheetDialogFragment's dependencies.
 */
package com.telvalor.android.view.fragment.dialog;

public interface BackInStockPushBottomSheetDialogFragment_GeneratedInjector {
  void injectBackInStockPushBottomSheetDialogFragment(
      BackInStockPushBottomSheetDialogFragment backInStockPushBottomSheetDialogFragment);
}
