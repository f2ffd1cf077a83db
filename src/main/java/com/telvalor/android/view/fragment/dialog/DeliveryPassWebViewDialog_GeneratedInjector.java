/*
 * Declares the one method through which a DeliveryPassWebViewDialog gets its injected fields
 * filled.
 */
package com.telvalor.android.view.fragment.dialog;

public interface DeliveryPassWebViewDialog_GeneratedInjector {
  void injectDeliveryPassWebViewDialog(DeliveryPassWebViewDialog deliveryPassWebViewDialog);
}
