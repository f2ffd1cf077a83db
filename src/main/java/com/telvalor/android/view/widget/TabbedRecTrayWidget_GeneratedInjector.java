/*
 * Declares one method that injects the members of a TabbedRecTrayWidget.
 */
package com.telvalor.android.view.widget;

public interface TabbedRecTrayWidget_GeneratedInjector {
  void injectTabbedRecTrayWidget(TabbedRecTrayWidget tabbedRecTrayWidget);
}
