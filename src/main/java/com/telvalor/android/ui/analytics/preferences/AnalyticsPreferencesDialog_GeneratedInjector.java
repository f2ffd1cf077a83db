/*
 * Declares the hook through which an AnalyticsPreferencesDialog receives its injected members.
 */
package com.telvalor.android.ui.analytics.preferences;

public interface AnalyticsPreferencesDialog_GeneratedInjector {
  void injectAnalyticsPreferencesDialog(AnalyticsPreferencesDialog analyticsPreferencesDialog);
}
