/*
 * Declares the call an injector implements to fill an EGiftCardInputView's injected fields.
 */
package com.telvalor.android.view.widget;

public interface EGiftCardInputView_GeneratedInjector {
  void injectEGiftCardInputView(EGiftCardInputView impl);
}
