/*
 * Hilt component interface whose method injects PaymentEntryActivity's @Inject fields.
 */
package com.telvalor.android.view.activity;

public interface PaymentEntryActivity_GeneratedInjector {
  void injectPaymentEntryActivity(PaymentEntryActivity paymentEntryActivity);
}
