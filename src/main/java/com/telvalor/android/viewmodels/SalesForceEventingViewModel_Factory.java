/*
 * Builds the eventing view model from two repository providers. get() draws one repository from
 * each provider and passes them to newInstance, so each get() call constructs a new view model.
 * create() only wraps the providers into a factory. newInstance() is the direct construction path
 * for callers that already hold both repositories.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.repository.InteractionStudioInPageRepository;
import com.telvalor.android.repository.InteractionStudioPageViewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesForceEventingViewModel_Factory implements Factory<SalesForceEventingViewModel> {
  private final Provider<InteractionStudioInPageRepository> interactionStudioInPageRepositoryProvider;

  private final Provider<InteractionStudioPageViewRepository> interactionStudioPageViewRepositoryProvider;

  public SalesForceEventingViewModel_Factory(
      Provider<InteractionStudioInPageRepository> interactionStudioInPageRepositoryProvider,
      Provider<InteractionStudioPageViewRepository> interactionStudioPageViewRepositoryProvider) {
    this.interactionStudioInPageRepositoryProvider = interactionStudioInPageRepositoryProvider;
    this.interactionStudioPageViewRepositoryProvider = interactionStudioPageViewRepositoryProvider;
  }

  @Override
  public SalesForceEventingViewModel get() {
    // Arguments are passed in-page repository first, then page-view repository, matching the view
    // model's constructor order.
    return newInstance(interactionStudioInPageRepositoryProvider.get(), interactionStudioPageViewRepositoryProvider.get());
  }

  public static SalesForceEventingViewModel_Factory create(
      Provider<InteractionStudioInPageRepository> interactionStudioInPageRepositoryProvider,
      Provider<InteractionStudioPageViewRepository> interactionStudioPageViewRepositoryProvider) {
    return new SalesForceEventingViewModel_Factory(interactionStudioInPageRepositoryProvider, interactionStudioPageViewRepositoryProvider);
  }

  public static SalesForceEventingViewModel newInstance(
      InteractionStudioInPageRepository interactionStudioInPageRepository,
      InteractionStudioPageViewRepository interactionStudioPageViewRepository) {
    return new SalesForceEventingViewModel(interactionStudioInPageRepository, interactionStudioPageViewRepository);
  }
}
