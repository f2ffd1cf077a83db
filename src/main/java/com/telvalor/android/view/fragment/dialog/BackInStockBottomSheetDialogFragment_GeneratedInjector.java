/*
 * Declares the single method through which an injection component supplies a
 * BackInStockBottomSheetDialogFragment's dependencies.
 */
package com.telvalor.android.view.fragment.dialog;

public interface BackInStockBottomSheetDialogFragment_GeneratedInjector {
  void injectBackInStockBottomSheetDialogFragment(
      BackInStockBottomSheetDialogFragment backInStockBottomSheetDialogFragment);
}
