/*
 * Creates AnalyticsPreferencesViewModel instances from three use cases. create only stores the
 * providers. get asks each provider for a value and passes the values to the static newInstance,
 * whose argument order must match the view model's constructor.
 */
package com.telvalor.android.ui.analytics.preferences;

import com.telvalor.android.domain.analytics.DeleteAnalyticsLogs;
import com.telvalor.android.domain.analytics.preferences.GetAnalyticsLogPreferences;
import com.telvalor.android.domain.analytics.preferences.SetAnalyticsLogIsEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsPreferencesViewModel_Factory implements Factory<AnalyticsPreferencesViewModel> {
  private final Provider<DeleteAnalyticsLogs> deleteAnalyticsLogsProvider;

  private final Provider<GetAnalyticsLogPreferences> getAnalyticsLogPreferencesProvider;

  private final Provider<SetAnalyticsLogIsEnabled> setAnalyticsLogIsEnabledProvider;

  public AnalyticsPreferencesViewModel_Factory(
      Provider<DeleteAnalyticsLogs> deleteAnalyticsLogsProvider,
      Provider<GetAnalyticsLogPreferences> getAnalyticsLogPreferencesProvider,
      Provider<SetAnalyticsLogIsEnabled> setAnalyticsLogIsEnabledProvider) {
    this.deleteAnalyticsLogsProvider = deleteAnalyticsLogsProvider;
    this.getAnalyticsLogPreferencesProvider = getAnalyticsLogPreferencesProvider;
    this.setAnalyticsLogIsEnabledProvider = setAnalyticsLogIsEnabledProvider;
  }

  @Override
  public AnalyticsPreferencesViewModel get() {
    // Providers are read in the order delete, get-preferences, set-enabled, which is the order
    // newInstance and the constructor take. Every call asks all three providers again, so any
    // sharing of use cases comes from the providers' own scoping.
    return newInstance(deleteAnalyticsLogsProvider.get(), getAnalyticsLogPreferencesProvider.get(), setAnalyticsLogIsEnabledProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get is called.
   */
  public static AnalyticsPreferencesViewModel_Factory create(
      Provider<DeleteAnalyticsLogs> deleteAnalyticsLogsProvider,
      Provider<GetAnalyticsLogPreferences> getAnalyticsLogPreferencesProvider,
      Provider<SetAnalyticsLogIsEnabled> setAnalyticsLogIsEnabledProvider) {
    return new AnalyticsPreferencesViewModel_Factory(deleteAnalyticsLogsProvider, getAnalyticsLogPreferencesProvider, setAnalyticsLogIsEnabledProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold all three use cases.
   */
  public static AnalyticsPreferencesViewModel newInstance(DeleteAnalyticsLogs deleteAnalyticsLogs,
      GetAnalyticsLogPreferences getAnalyticsLogPreferences,
      SetAnalyticsLogIsEnabled setAnalyticsLogIsEnabled) {
    return new AnalyticsPreferencesViewModel(deleteAnalyticsLogs, getAnalyticsLogPreferences, setAnalyticsLogIsEnabled);
  }
}
