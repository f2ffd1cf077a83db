/*
 * Declares the single method that injects dependencies into an EstimatedDeliveryDialog.
 */
package com.telvalor.android.view.fragment;

public interface EstimatedDeliveryDialog_GeneratedInjector {
  void injectEstimatedDeliveryDialog(EstimatedDeliveryDialog estimatedDeliveryDialog);
}
