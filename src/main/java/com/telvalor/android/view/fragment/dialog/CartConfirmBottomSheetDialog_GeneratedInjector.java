/*
 * Declares the single method through which an injection component supplies a
 * CartConfirmBottomSheetDialog's dependencies.
 */
package com.telvalor.android.view.fragment.dialog;

public interface CartConfirmBottomSheetDialog_GeneratedInjector {
  void injectCartConfirmBottomSheetDialog(CartConfirmBottomSheetDialog cartConfirmBottomSheetDialog);
}
