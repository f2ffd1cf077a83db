/*
 * Declares the one method that injects dependencies into a given OrderCancelDialog.
 */
package com.telvalor.android.view.fragment.dialog;

public interface OrderCancelDialog_GeneratedInjector {
  void injectOrderCancelDialog(OrderCancelDialog orderCancelDialog);
}
