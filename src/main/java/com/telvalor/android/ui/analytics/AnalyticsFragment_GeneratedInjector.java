/*
 * Declares the hook through which an AnalyticsFragment receives its injected members.
 */
package com.telvalor.android.ui.analytics;

public interface AnalyticsFragment_GeneratedInjector {
  void injectAnalyticsFragment(AnalyticsFragment analyticsFragment);
}
