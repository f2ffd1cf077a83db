/*
 * Builds BackInStockViewModel instances for Dagger from four dependency providers. The constructor
 * only stores the providers; get() pulls one value from each and passes them to newInstance, which
 * calls the view model constructor.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackInStockViewModel_Factory implements Factory<BackInStockViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public BackInStockViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public BackInStockViewModel get() {
    // Each call asks every provider once, in constructor-parameter order, and builds a new view
    // model; whether the dependencies themselves are new or shared depends on how their providers
    // are scoped.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get(), shopHelperProvider.get(), firebaseProvider.get());
  }

  public static BackInStockViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new BackInStockViewModel_Factory(savedStateHandleProvider, userManagerProvider, shopHelperProvider, firebaseProvider);
  }

  /**
   * Creates the view model directly from ready values, without providers; the argument order
   * mirrors the BackInStockViewModel constructor.
   */
  public static BackInStockViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager, ShopHelper shopHelper, FirebaseProviderable firebaseProvider) {
    return new BackInStockViewModel(savedStateHandle, userManager, shopHelper, firebaseProvider);
  }
}
