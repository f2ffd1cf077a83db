/*
 * Builds ShippingReturnsViewModel for Dagger from a SavedStateHandle provider and a
 * ShippingReturnsRepository provider. The factory stores both, and each get resolves them and
 * passes them to newInstance.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.apiservices.routes.shipping.ShippingReturnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingReturnsViewModel_Factory implements Factory<ShippingReturnsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Provides the ShippingReturnsRepository that the view model receives as repo.
   */
  private final Provider<ShippingReturnsRepository> repoProvider;

  public ShippingReturnsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShippingReturnsRepository> repoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ShippingReturnsViewModel get() {
    // Handle first and repository second, in the constructor's order; every call builds a new view
    // model.
    return newInstance(savedStateHandleProvider.get(), repoProvider.get());
  }

  public static ShippingReturnsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShippingReturnsRepository> repoProvider) {
    return new ShippingReturnsViewModel_Factory(savedStateHandleProvider, repoProvider);
  }

  /**
   * For callers holding ready values; no provider is touched.
   */
  public static ShippingReturnsViewModel newInstance(SavedStateHandle savedStateHandle,
      ShippingReturnsRepository repo) {
    return new ShippingReturnsViewModel(savedStateHandle, repo);
  }
}
