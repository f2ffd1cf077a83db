/*
 * Declares the call an injector implements to fill a CombinedPayLaterView's injected fields.
 */
package com.telvalor.android.view.widget;

public interface CombinedPayLaterView_GeneratedInjector {
  void injectCombinedPayLaterView(CombinedPayLaterView impl);
}
