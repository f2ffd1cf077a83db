/*
 * Declares one method that injects the members of an UrbnImageView.
 */
package com.telvalor.android.view.widget;

public interface UrbnImageView_GeneratedInjector {
  void injectUrbnImageView(UrbnImageView urbnImageView);
}
