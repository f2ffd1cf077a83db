/*
 * Builds RewardsViewModel instances for Dagger from five dependencies: the locale manager, the
 * loyalty repository, the user manager and the two interaction studio lookups. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get resolves each
 * provider in turn and passes the values to newInstance, the one place the view model constructor
 * is called. A change to that constructor therefore means changing newInstance, the fields, create
 * and get together.
 */
package com.telvalor.android.loyalty;

import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider;

  private final Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider;

  public RewardsViewModel_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider,
      Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.getInteractionStudioEventUserProvider = getInteractionStudioEventUserProvider;
    this.getInteractionStudioBestMatchProvider = getInteractionStudioBestMatchProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Providers are resolved in declaration order on every call, so each new view model may
    // receive fresh dependency instances unless a provider is scoped.
    return newInstance(localeManagerProvider.get(), loyaltyRepositoryProvider.get(), userManagerProvider.get(), getInteractionStudioEventUserProvider.get(), getInteractionStudioBestMatchProvider.get());
  }

  public static RewardsViewModel_Factory create(Provider<LocaleManager> localeManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider,
      Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider) {
    // Static counterpart of the constructor; the providers stay unresolved.
    return new RewardsViewModel_Factory(localeManagerProvider, loyaltyRepositoryProvider, userManagerProvider, getInteractionStudioEventUserProvider, getInteractionStudioBestMatchProvider);
  }

  public static RewardsViewModel newInstance(LocaleManager localeManager,
      LoyaltyRepository loyaltyRepository, UserManager userManager,
      GetInteractionStudioEventUser getInteractionStudioEventUser,
      GetInteractionStudioBestMatch getInteractionStudioBestMatch) {
    // No null check is made here, unlike the provides path, so whatever the providers yield
    // reaches the constructor as is.
    return new RewardsViewModel(localeManager, loyaltyRepository, userManager, getInteractionStudioEventUser, getInteractionStudioBestMatch);
  }
}
