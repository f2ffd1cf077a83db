/*
 * Declares the call an injector implements to fill a ColorCircle's injected fields.
 */
package com.telvalor.android.view.widget;

public interface ColorCircle_GeneratedInjector {
  void injectColorCircle(ColorCircle impl);
}
