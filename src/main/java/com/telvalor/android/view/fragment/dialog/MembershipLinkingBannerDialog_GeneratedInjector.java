/*
 * Declares the callback that injects dependencies into a MembershipLinkingBannerDialog.
 */
package com.telvalor.android.view.fragment.dialog;

public interface MembershipLinkingBannerDialog_GeneratedInjector {
  void injectMembershipLinkingBannerDialog(
      MembershipLinkingBannerDialog membershipLinkingBannerDialog);
}
