/*
 * Builds ProductDescriptionViewModel for Dagger from a SavedStateHandle provider and a ShopHelper
 * provider. create and the constructor just keep the providers, and get resolves both and forwards
 * them to newInstance.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDescriptionViewModel_Factory implements Factory<ProductDescriptionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public ProductDescriptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public ProductDescriptionViewModel get() {
    // Resolves the handle before the helper, matching the view model constructor's parameter
    // order; each call builds a new instance.
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get());
  }

  public static ProductDescriptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShopHelper> shopHelperProvider) {
    return new ProductDescriptionViewModel_Factory(savedStateHandleProvider, shopHelperProvider);
  }

  /**
   * Takes already resolved values, so it can build the view model without any providers.
   */
  public static ProductDescriptionViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper) {
    return new ProductDescriptionViewModel(savedStateHandle, shopHelper);
  }
}
