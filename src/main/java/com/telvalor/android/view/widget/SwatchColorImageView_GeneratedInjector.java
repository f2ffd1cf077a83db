/*
 * One-method contract for injecting the dependencies of an existing SwatchColorImageView.
 */
package com.telvalor.android.view.widget;

public interface SwatchColorImageView_GeneratedInjector {
  void injectSwatchColorImageView(SwatchColorImageView swatchColorImageView);
}
