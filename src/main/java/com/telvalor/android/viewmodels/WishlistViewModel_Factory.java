/*
 * Builds the wishlist view model from a page-view repository provider. get() fetches a repository
 * from the provider on each call and passes it to newInstance, so each call yields a new
 * WishlistViewModel. create() wraps a provider into a factory; newInstance() constructs directly
 * from an existing repository.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.repository.InteractionStudioPageViewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistViewModel_Factory implements Factory<WishlistViewModel> {
  private final Provider<InteractionStudioPageViewRepository> interactionStudioPageViewRepositoryProvider;

  public WishlistViewModel_Factory(
      Provider<InteractionStudioPageViewRepository> interactionStudioPageViewRepositoryProvider) {
    this.interactionStudioPageViewRepositoryProvider = interactionStudioPageViewRepositoryProvider;
  }

  @Override
  public WishlistViewModel get() {
    // A repository is requested from the provider every time, so sharing depends on the provider's
    // own scoping.
    return newInstance(interactionStudioPageViewRepositoryProvider.get());
  }

  public static WishlistViewModel_Factory create(
      Provider<InteractionStudioPageViewRepository> interactionStudioPageViewRepositoryProvider) {
    return new WishlistViewModel_Factory(interactionStudioPageViewRepositoryProvider);
  }

  public static WishlistViewModel newInstance(
      InteractionStudioPageViewRepository interactionStudioPageViewRepository) {
    return new WishlistViewModel(interactionStudioPageViewRepository);
  }
}
