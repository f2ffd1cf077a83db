/*
 * One-method contract for injecting the dependencies of an existing SinglePayLaterView.
 */
package com.telvalor.android.view.widget;

public interface SinglePayLaterView_GeneratedInjector {
  void injectSinglePayLaterView(SinglePayLaterView singlePayLaterView);
}
