/*
 * Supplies GetPersonalizationPage to the dependency graph. get() pulls a LocaleManager from its
 * provider and hands it to the static providesGeneratePersonalizationPage, which calls the
 * module's INSTANCE and rejects a null result.
 */
package com.telvalor.android.domain.analytics.contentService.di;

import com.telvalor.android.domain.analytics.contentService.GetPersonalizationPage;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationPageFactory implements Factory<GetPersonalizationPage> {
  /**
   * The provider is stored rather than resolved at construction, so the LocaleManager is fetched
   * only when get() runs.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  public DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationPageFactory(
      Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public GetPersonalizationPage get() {
    return providesGeneratePersonalizationPage(localeManagerProvider.get());
  }

  public static DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationPageFactory create(
      Provider<LocaleManager> localeManagerProvider) {
    return new DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationPageFactory(localeManagerProvider);
  }

  public static GetPersonalizationPage providesGeneratePersonalizationPage(
      LocaleManager localeManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives null from this factory.
    return Preconditions.checkNotNullFromProvides(DomainContentServiceAnalyticsModule.INSTANCE.providesGeneratePersonalizationPage(localeManager));
  }
}
