/*
 * Builds PayLaterViewModel instances for Dagger from three providers: a LocaleManager, a
 * ShopHelper and a SavedStateHandle. Each get() reads all three providers and forwards their
 * values to newInstance, the only constructor call here.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayLaterViewModel_Factory implements Factory<PayLaterViewModel> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Read on each get() like the others, so every new ViewModel receives whatever handle this
   * provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PayLaterViewModel_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PayLaterViewModel get() {
    // Values are fetched in the order locale, shop helper, saved state, which must match
    // newInstance's parameter list; the distinct types make a swap a compile error.
    return newInstance(localeManagerProvider.get(), shopHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static PayLaterViewModel_Factory create(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PayLaterViewModel_Factory(localeManagerProvider, shopHelperProvider, savedStateHandleProvider);
  }

  public static PayLaterViewModel newInstance(LocaleManager localeManager, ShopHelper shopHelper,
      SavedStateHandle savedStateHandle) {
    return new PayLaterViewModel(localeManager, shopHelper, savedStateHandle);
  }
}
