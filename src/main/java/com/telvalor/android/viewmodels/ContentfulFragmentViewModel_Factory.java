/*
 * Builds ContentfulFragmentViewModel instances for Dagger by holding a provider of the
 * InteractionStudioProviderable dependency. Each call to get() pulls a value from that provider
 * and passes it to the constructor through newInstance.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioProviderable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentfulFragmentViewModel_Factory implements Factory<ContentfulFragmentViewModel> {
  private final Provider<InteractionStudioProviderable> interactionStudioProvider;

  public ContentfulFragmentViewModel_Factory(
      Provider<InteractionStudioProviderable> interactionStudioProvider) {
    this.interactionStudioProvider = interactionStudioProvider;
  }

  @Override
  public ContentfulFragmentViewModel get() {
    // Each call makes a new view model and asks the provider again, so the provider's own scoping
    // decides whether the dependency is shared.
    return newInstance(interactionStudioProvider.get());
  }

  public static ContentfulFragmentViewModel_Factory create(
      Provider<InteractionStudioProviderable> interactionStudioProvider) {
    return new ContentfulFragmentViewModel_Factory(interactionStudioProvider);
  }

  public static ContentfulFragmentViewModel newInstance(
      InteractionStudioProviderable interactionStudioProvider) {
    return new ContentfulFragmentViewModel(interactionStudioProvider);
  }
}
