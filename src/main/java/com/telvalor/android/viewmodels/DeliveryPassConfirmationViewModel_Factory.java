/*
 * Builds DeliveryPassConfirmationViewModel instances for Dagger from five providers: saved state,
 * shop helper, locale, delivery pass manager and user manager. The constructor only keeps the
 * providers; get() resolves them and passes the values to newInstance, which calls the view model
 * constructor.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPassConfirmationViewModel_Factory implements Factory<DeliveryPassConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Provider for the DeliveryPassManager, handed to the view model as its fourth argument.
   */
  private final Provider<DeliveryPassManager> deliveryPassManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers; dependency lookup waits until get() runs.
   */
  public DeliveryPassConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.deliveryPassManagerProvider = deliveryPassManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DeliveryPassConfirmationViewModel get() {
    // Every call resolves all five providers once, in constructor order, then builds a new view
    // model; if any provider throws, the view model is never constructed.
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get(), localeManagerProvider.get(), deliveryPassManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Static creation path used by wiring code; it has the same result as the constructor.
   */
  public static DeliveryPassConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DeliveryPassConfirmationViewModel_Factory(savedStateHandleProvider, shopHelperProvider, localeManagerProvider, deliveryPassManagerProvider, userManagerProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly, skipping the
   * providers.
   */
  public static DeliveryPassConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper, LocaleManager localeManager,
      DeliveryPassManager deliveryPassManager, UserManager userManager) {
    return new DeliveryPassConfirmationViewModel(savedStateHandle, shopHelper, localeManager, deliveryPassManager, userManager);
  }
}
