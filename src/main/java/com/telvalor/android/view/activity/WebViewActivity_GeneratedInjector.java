/*
 * Declares the one method through which a WebViewActivity instance receives its injected fields.
 */
package com.telvalor.android.view.activity;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
