/*
 * Builds SortViewModel objects for injection: the factory keeps three providers, and each get call
 * resolves them and hands the results to newInstance, which calls the ViewModel constructor.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.repository.CatalogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortViewModel_Factory implements Factory<SortViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  private final Provider<CatalogManager> repositoryProvider;

  public SortViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<CatalogManager> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.firebaseProvider = firebaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SortViewModel get() {
    // Java evaluates arguments left to right, so the saved state, analytics and catalog providers
    // are resolved in that order on every call, and since newInstance always uses new, each get
    // returns a distinct ViewModel.
    return newInstance(savedStateHandleProvider.get(), firebaseProvider.get(), repositoryProvider.get());
  }

  public static SortViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<CatalogManager> repositoryProvider) {
    return new SortViewModel_Factory(savedStateHandleProvider, firebaseProvider, repositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding them needs no providers.
   */
  public static SortViewModel newInstance(SavedStateHandle savedStateHandle,
      FirebaseProviderable firebaseProvider, CatalogManager repository) {
    return new SortViewModel(savedStateHandle, firebaseProvider, repository);
  }
}
