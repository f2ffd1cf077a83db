/*
 * Builds DeliveryPassWebviewDialogViewModel objects for Dagger from five providers, one of which
 * supplies a SavedStateHandle. The constructor and create() only store the providers. get()
 * resolves all five in constructor order and passes them to newInstance(), the single place where
 * the view model constructor is called. Because get() asks the SavedStateHandle provider on every
 * call, each new view model receives whatever handle that provider returns at that moment.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.membership.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPassWebviewDialogViewModel_Factory implements Factory<DeliveryPassWebviewDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  /**
   * This field holds a Provider of FirebaseProviderable; the parameter with the same name in
   * newInstance() refers to the resolved object instead.
   */
  private final Provider<FirebaseProviderable> firebaseProvider;

  public DeliveryPassWebviewDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public DeliveryPassWebviewDialogViewModel get() {
    // A new view model is built on every call, and the factory keeps none of them.
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get(), localeManagerProvider.get(), membershipRepositoryProvider.get(), firebaseProvider.get());
  }

  public static DeliveryPassWebviewDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new DeliveryPassWebviewDialogViewModel_Factory(savedStateHandleProvider, shopHelperProvider, localeManagerProvider, membershipRepositoryProvider, firebaseProvider);
  }

  /**
   * Can be called directly with already-built objects, bypassing the providers.
   */
  public static DeliveryPassWebviewDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper, LocaleManager localeManager,
      MembershipRepository membershipRepository, FirebaseProviderable firebaseProvider) {
    return new DeliveryPassWebviewDialogViewModel(savedStateHandle, shopHelper, localeManager, membershipRepository, firebaseProvider);
  }
}
