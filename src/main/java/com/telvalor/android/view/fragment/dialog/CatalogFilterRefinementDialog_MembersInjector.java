/*
 * Dagger members injector for CatalogFilterRefinementDialog that holds one provider and, on each
 * injectMembers call, takes a FirebaseProviderable from it and stores it in the dialog's
 * firebaseProvider field. It does not go through the base-class injector, so no logging field is
 * set here.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFilterRefinementDialog_MembersInjector implements MembersInjector<CatalogFilterRefinementDialog> {
  private final Provider<FirebaseProviderable> firebaseProvider;

  public CatalogFilterRefinementDialog_MembersInjector(
      Provider<FirebaseProviderable> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<CatalogFilterRefinementDialog> create(
      Provider<FirebaseProviderable> firebaseProvider) {
    return new CatalogFilterRefinementDialog_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(CatalogFilterRefinementDialog instance) {
    // get() runs on every call, so injecting again replaces the field with whatever the provider
    // returns at that moment.
    injectFirebaseProvider(instance, firebaseProvider.get());
  }

  public static void injectFirebaseProvider(CatalogFilterRefinementDialog instance,
      FirebaseProviderable firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }
}
