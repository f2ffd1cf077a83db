/*
 * Declares one method that fills a PayLaterActivity's injected dependencies.
 */
package com.telvalor.android.view.activity;

public interface PayLaterActivity_GeneratedInjector {
  void injectPayLaterActivity(PayLaterActivity payLaterActivity);
}
