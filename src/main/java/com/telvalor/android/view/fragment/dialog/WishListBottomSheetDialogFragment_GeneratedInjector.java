/*
 * Declares the hook through which dependencies are injected into a
 * WishListBottomSheetDialogFragment.
 */
package com.telvalor.android.view.fragment.dialog;

public interface WishListBottomSheetDialogFragment_GeneratedInjector {
  void injectWishListBottomSheetDialogFragment(
      WishListBottomSheetDialogFragment wishListBottomSheetDialogFragment);
}
