/*
 * Builds BackInStockPushViewModel objects for Dagger from providers of a SavedStateHandle, a
 * ShopHelper and a FirebaseProviderable. create() and the constructor just store the three
 * providers. Each get() reads all three and passes the values to newInstance, which runs the view
 * model's constructor, so every call returns a new view model.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackInStockPushViewModel_Factory implements Factory<BackInStockPushViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Despite its name, this holds a Provider that yields a FirebaseProviderable, not the value
   * itself.
   */
  private final Provider<FirebaseProviderable> firebaseProvider;

  public BackInStockPushViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<FirebaseProviderable> firebaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public BackInStockPushViewModel get() {
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get(), firebaseProvider.get());
  }

  public static BackInStockPushViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new BackInStockPushViewModel_Factory(savedStateHandleProvider, shopHelperProvider, firebaseProvider);
  }

  /**
   * Takes concrete objects instead of providers. The order is SavedStateHandle, ShopHelper, then
   * the Firebase value, matching the constructor.
   */
  public static BackInStockPushViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper, FirebaseProviderable firebaseProvider) {
    return new BackInStockPushViewModel(savedStateHandle, shopHelper, firebaseProvider);
  }
}
