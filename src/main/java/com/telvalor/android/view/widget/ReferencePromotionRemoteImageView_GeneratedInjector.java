/*
 * One-method contract for injecting the dependencies of an existing
 * ReferencePromotionRemoteImageView.
 */
package com.telvalor.android.view.widget;

public interface ReferencePromotionRemoteImageView_GeneratedInjector {
  void injectReferencePromotionRemoteImageView(
      ReferencePromotionRemoteImageView referencePromotionRemoteImageView);
}
