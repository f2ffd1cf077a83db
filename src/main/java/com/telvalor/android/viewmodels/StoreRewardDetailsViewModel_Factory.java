/*
 * Builds StoreRewardDetailsViewModel objects for injection: the factory stores four providers, and
 * get resolves all of them and passes the results to newInstance, which calls the ViewModel
 * constructor directly.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRewardDetailsViewModel_Factory implements Factory<StoreRewardDetailsViewModel> {
  /**
   * The providers are only stored here, so building the factory resolves no dependency until get
   * runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public StoreRewardDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public StoreRewardDetailsViewModel get() {
    // Arguments are evaluated left to right, so saved state, shop helper, loyalty helper and user
    // manager are resolved in that order, and each call returns a new ViewModel because
    // newInstance always uses new.
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get(), loyaltyHelperProvider.get(), userManagerProvider.get());
  }

  public static StoreRewardDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<UserManager> userManagerProvider) {
    return new StoreRewardDetailsViewModel_Factory(savedStateHandleProvider, shopHelperProvider, loyaltyHelperProvider, userManagerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the ViewModel without providers,
   * in the same parameter order as the constructor.
   */
  public static StoreRewardDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper, LoyaltyHelper loyaltyHelper, UserManager userManager) {
    return new StoreRewardDetailsViewModel(savedStateHandle, shopHelper, loyaltyHelper, userManager);
  }
}
