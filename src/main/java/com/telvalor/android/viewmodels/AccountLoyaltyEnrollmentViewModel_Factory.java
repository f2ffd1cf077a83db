/*
 * Builds AccountLoyaltyEnrollmentViewModel objects for Dagger. The factory keeps one Provider for
 * each of the five constructor dependencies. Every get() call asks each provider for a value and
 * hands the five values to newInstance, which runs the view model's constructor. create() wires a
 * set of providers into a new factory, and newInstance can also be called on its own with
 * ready-made dependencies. The factory holds no state besides the providers, so whether a
 * dependency is shared across view models depends only on how each provider is bound.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository;
import com.telvalor.apiservices.routes.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLoyaltyEnrollmentViewModel_Factory implements Factory<AccountLoyaltyEnrollmentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<PersonalizationProviderable> personalizationProvider;

  public AccountLoyaltyEnrollmentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<PersonalizationProviderable> personalizationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.personalizationProvider = personalizationProvider;
  }

  @Override
  public AccountLoyaltyEnrollmentViewModel get() {
    // Each call reads all five providers again, in constructor order, and returns a new view
    // model. Nothing is cached, so two get() calls give two distinct instances.
    return newInstance(savedStateHandleProvider.get(), localeManagerProvider.get(), profileRepositoryProvider.get(), loyaltyRepositoryProvider.get(), personalizationProvider.get());
  }

  public static AccountLoyaltyEnrollmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<PersonalizationProviderable> personalizationProvider) {
    return new AccountLoyaltyEnrollmentViewModel_Factory(savedStateHandleProvider, localeManagerProvider, profileRepositoryProvider, loyaltyRepositoryProvider, personalizationProvider);
  }

  /**
   * Skips the providers, so a caller can pass concrete objects directly. The argument order must
   * match the constructor's, with SavedStateHandle first and the personalization value last.
   */
  public static AccountLoyaltyEnrollmentViewModel newInstance(SavedStateHandle savedStateHandle,
      LocaleManager localeManager, ProfileRepository profileRepository,
      LoyaltyRepository loyaltyRepository, PersonalizationProviderable personalizationProvider) {
    return new AccountLoyaltyEnrollmentViewModel(savedStateHandle, localeManager, profileRepository, loyaltyRepository, personalizationProvider);
  }
}
