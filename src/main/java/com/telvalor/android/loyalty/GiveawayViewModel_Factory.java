/*
 * Builds GiveawayViewModel instances from six providers covering user, locale, loyalty repository,
 * loyalty manager, shop helper and saved state. create() captures the providers, get() resolves
 * each of them, and newInstance() calls the constructor, so each get() yields a new ViewModel. The
 * saved state handle arrives through a provider like the other five inputs, and the factory holds
 * no other state.
 */
package com.telvalor.android.loyalty;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiveawayViewModel_Factory implements Factory<GiveawayViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GiveawayViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userManagerProvider = userManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GiveawayViewModel get() {
    // Providers are called in the constructor's parameter order. Adding a constructor parameter
    // means adding a field, a constructor argument, a create() argument and a slot here, all in
    // matching position.
    return newInstance(userManagerProvider.get(), localeManagerProvider.get(), loyaltyRepositoryProvider.get(), loyaltyManagerProvider.get(), shopHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static GiveawayViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GiveawayViewModel_Factory(userManagerProvider, localeManagerProvider, loyaltyRepositoryProvider, loyaltyManagerProvider, shopHelperProvider, savedStateHandleProvider);
  }

  /**
   * Unlike the module-backed factories, this path does no null checks, so a null dependency passed
   * here reaches the GiveawayViewModel constructor unchanged.
   */
  public static GiveawayViewModel newInstance(UserManager userManager,
      LocaleManager localeManager, LoyaltyRepository loyaltyRepository,
      LoyaltyManager loyaltyManager, ShopHelper shopHelper, SavedStateHandle savedStateHandle) {
    return new GiveawayViewModel(userManager, localeManager, loyaltyRepository, loyaltyManager, shopHelper, savedStateHandle);
  }
}
