/*
 * Declares the one method that injects dependencies into a given OneTrustBannerDialog.
 */
package com.telvalor.android.view.fragment.dialog;

public interface OneTrustBannerDialog_GeneratedInjector {
  void injectOneTrustBannerDialog(OneTrustBannerDialog oneTrustBannerDialog);
}
