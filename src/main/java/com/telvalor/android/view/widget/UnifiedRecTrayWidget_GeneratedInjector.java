/*
 * Declares one method that injects the members of a UnifiedRecTrayWidget.
 */
package com.telvalor.android.view.widget;

public interface UnifiedRecTrayWidget_GeneratedInjector {
  void injectUnifiedRecTrayWidget(UnifiedRecTrayWidget unifiedRecTrayWidget);
}
