/*
 * One-method contract for injecting the dependencies of an existing RecTrayWidget.
 */
package com.telvalor.android.view.widget;

public interface RecTrayWidget_GeneratedInjector {
  void injectRecTrayWidget(RecTrayWidget recTrayWidget);
}
