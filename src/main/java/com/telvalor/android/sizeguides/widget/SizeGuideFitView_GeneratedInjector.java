package com.telvalor.android.sizeguides.widget;

/**
 * Generated entry point hook for use inside Android component view classes.
 */
public interface SizeGuideFitView_GeneratedInjector {
  /**
   * Called once per SizeGuideFitView so the view receives its injected fields, such as shopHelper.
   */
  void injectSizeGuideFitView(SizeGuideFitView sizeGuideFitView);
}
