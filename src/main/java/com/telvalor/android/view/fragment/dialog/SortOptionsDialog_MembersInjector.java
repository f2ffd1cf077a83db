/*
 * A Dagger MembersInjector that fills the firebaseProvider field of a SortOptionsDialog. It asks
 * its Provider for a value on each injectMembers call and hands it to the static setter.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortOptionsDialog_MembersInjector implements MembersInjector<SortOptionsDialog> {
  private final Provider<FirebaseProviderable> firebaseProvider;

  public SortOptionsDialog_MembersInjector(Provider<FirebaseProviderable> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<SortOptionsDialog> create(
      Provider<FirebaseProviderable> firebaseProvider) {
    return new SortOptionsDialog_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(SortOptionsDialog instance) {
    injectFirebaseProvider(instance, firebaseProvider.get());
  }

  /**
   * Assigns the field directly, so that field must stay non-private and visible from this package.
   */
  public static void injectFirebaseProvider(SortOptionsDialog instance,
      FirebaseProviderable firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }
}
