/*
 * Injects a FirebaseProviderable into a ProductShippingAndReturnsFragment. The provider is kept
 * from construction and read once per injectMembers call, and no base-fragment fields are set.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductShippingAndReturnsFragment_MembersInjector implements MembersInjector<ProductShippingAndReturnsFragment> {
  /**
   * This holds a Provider of FirebaseProviderable rather than the object itself, and get() returns
   * the object that is assigned.
   */
  private final Provider<FirebaseProviderable> firebaseProvider;

  public ProductShippingAndReturnsFragment_MembersInjector(
      Provider<FirebaseProviderable> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<ProductShippingAndReturnsFragment> create(
      Provider<FirebaseProviderable> firebaseProvider) {
    return new ProductShippingAndReturnsFragment_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(ProductShippingAndReturnsFragment instance) {
    injectFirebaseProvider(instance, firebaseProvider.get());
  }

  /**
   * The parameter has the same name as the provider field but is the provided value, which is
   * written to the fragment with no null check.
   */
  public static void injectFirebaseProvider(ProductShippingAndReturnsFragment instance,
      FirebaseProviderable firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }
}
