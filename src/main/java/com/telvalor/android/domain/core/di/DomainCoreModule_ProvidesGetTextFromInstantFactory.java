/*
 * Builds a GetTextFromInstant from two dependencies, a GetLocalDateTimeFromInstant and a
 * GetTextFromLocalDateTime, each fetched from its own provider on every get call. DomainCoreModule
 * receives them in that order. Each dependency therefore comes from a separately wired binding,
 * and replacing either binding changes the combined result without touching this factory.
 */
package com.telvalor.android.domain.core.di;

import com.telvalor.android.domain.core.GetLocalDateTimeFromInstant;
import com.telvalor.android.domain.core.GetTextFromInstant;
import com.telvalor.android.domain.core.GetTextFromLocalDateTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainCoreModule_ProvidesGetTextFromInstantFactory implements Factory<GetTextFromInstant> {
  private final Provider<GetLocalDateTimeFromInstant> getLocalDateTimeFromInstantProvider;

  private final Provider<GetTextFromLocalDateTime> getTextFromLocalDateTimeProvider;

  public DomainCoreModule_ProvidesGetTextFromInstantFactory(
      Provider<GetLocalDateTimeFromInstant> getLocalDateTimeFromInstantProvider,
      Provider<GetTextFromLocalDateTime> getTextFromLocalDateTimeProvider) {
    this.getLocalDateTimeFromInstantProvider = getLocalDateTimeFromInstantProvider;
    this.getTextFromLocalDateTimeProvider = getTextFromLocalDateTimeProvider;
  }

  @Override
  public GetTextFromInstant get() {
    // Java evaluates the two provider calls left to right, so the GetLocalDateTimeFromInstant
    // provider is asked before the GetTextFromLocalDateTime provider. The static helper then
    // rejects a null module result with NullPointerException.
    return providesGetTextFromInstant(getLocalDateTimeFromInstantProvider.get(), getTextFromLocalDateTimeProvider.get());
  }

  public static DomainCoreModule_ProvidesGetTextFromInstantFactory create(
      Provider<GetLocalDateTimeFromInstant> getLocalDateTimeFromInstantProvider,
      Provider<GetTextFromLocalDateTime> getTextFromLocalDateTimeProvider) {
    // create only stores both providers, and nothing is fetched until get runs.
    return new DomainCoreModule_ProvidesGetTextFromInstantFactory(getLocalDateTimeFromInstantProvider, getTextFromLocalDateTimeProvider);
  }

  public static GetTextFromInstant providesGetTextFromInstant(
      GetLocalDateTimeFromInstant getLocalDateTimeFromInstant,
      GetTextFromLocalDateTime getTextFromLocalDateTime) {
    return Preconditions.checkNotNullFromProvides(DomainCoreModule.INSTANCE.providesGetTextFromInstant(getLocalDateTimeFromInstant, getTextFromLocalDateTime));
  }
}
