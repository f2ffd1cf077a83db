/*
 * Builds a ProductSizeAndFitViewModel from a SavedStateHandle and a ShopHelper. get() pulls one
 * value from each stored provider and passes them to newInstance, so every get() call constructs a
 * new view model instead of returning a cached one.
 */
package com.telvalor.android.view.fragment;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSizeAndFitViewModel_Factory implements Factory<ProductSizeAndFitViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public ProductSizeAndFitViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public ProductSizeAndFitViewModel get() {
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get());
  }

  public static ProductSizeAndFitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new ProductSizeAndFitViewModel_Factory(savedStateHandleProvider, shopHelperProvider);
  }

  /**
   * Calls the constructor directly, for use when both arguments are already at hand; the argument
   * order matches the view model's constructor.
   */
  public static ProductSizeAndFitViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper) {
    return new ProductSizeAndFitViewModel(savedStateHandle, shopHelper);
  }
}
