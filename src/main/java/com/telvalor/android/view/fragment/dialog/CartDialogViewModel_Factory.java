/*
 * Builds CartDialogViewModel instances for Dagger. The factory keeps a provider for the view
 * model's single dependency, and each get call passes that provider's current value to the
 * constructor through newInstance.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartDialogViewModel_Factory implements Factory<CartDialogViewModel> {
  private final Provider<FirebaseProviderable> firebaseProvider;

  public CartDialogViewModel_Factory(Provider<FirebaseProviderable> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public CartDialogViewModel get() {
    // The provider is asked again on every call, so whether instances share one dependency depends
    // on that provider's own scope.
    return newInstance(firebaseProvider.get());
  }

  public static CartDialogViewModel_Factory create(
      Provider<FirebaseProviderable> firebaseProvider) {
    return new CartDialogViewModel_Factory(firebaseProvider);
  }

  public static CartDialogViewModel newInstance(FirebaseProviderable firebaseProvider) {
    return new CartDialogViewModel(firebaseProvider);
  }
}
