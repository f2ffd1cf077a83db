/*
 * Builds a GetTextFromLocalDateTime around a GetDateTimeFormatter obtained from the held provider.
 * Whichever GetDateTimeFormatter the graph binds is the one passed to DomainCoreModule.
 */
package com.telvalor.android.domain.core.di;

import com.telvalor.android.domain.core.GetDateTimeFormatter;
import com.telvalor.android.domain.core.GetTextFromLocalDateTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainCoreModule_ProvidesGetTextFromLocalDateTimeFactory implements Factory<GetTextFromLocalDateTime> {
  private final Provider<GetDateTimeFormatter> getDateTimeFormatterProvider;

  public DomainCoreModule_ProvidesGetTextFromLocalDateTimeFactory(
      Provider<GetDateTimeFormatter> getDateTimeFormatterProvider) {
    this.getDateTimeFormatterProvider = getDateTimeFormatterProvider;
  }

  @Override
  public GetTextFromLocalDateTime get() {
    // A new formatter lookup happens on each get. The result is checked so that a null from the
    // module raises NullPointerException instead of reaching callers.
    return providesGetTextFromLocalDateTime(getDateTimeFormatterProvider.get());
  }

  // create only wraps the provider, and no formatter is requested until get runs.
  public static DomainCoreModule_ProvidesGetTextFromLocalDateTimeFactory create(
      Provider<GetDateTimeFormatter> getDateTimeFormatterProvider) {
    return new DomainCoreModule_ProvidesGetTextFromLocalDateTimeFactory(getDateTimeFormatterProvider);
  }

  public static GetTextFromLocalDateTime providesGetTextFromLocalDateTime(
      GetDateTimeFormatter getDateTimeFormatter) {
    return Preconditions.checkNotNullFromProvides(DomainCoreModule.INSTANCE.providesGetTextFromLocalDateTime(getDateTimeFormatter));
  }
}
