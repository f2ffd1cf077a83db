/*
 * Injects a Session and a FirebaseProviderable into an EstimatedDeliveryDialog. Both Providers are
 * stored at construction and resolved only when injectMembers runs. Each value then goes through a
 * static setter that assigns the matching field, and those setters can also be called on their
 * own.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimatedDeliveryDialog_MembersInjector implements MembersInjector<EstimatedDeliveryDialog> {
  private final Provider<Session> sessionProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  public EstimatedDeliveryDialog_MembersInjector(Provider<Session> sessionProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    this.sessionProvider = sessionProvider;
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<EstimatedDeliveryDialog> create(Provider<Session> sessionProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new EstimatedDeliveryDialog_MembersInjector(sessionProvider, firebaseProvider);
  }

  @Override
  public void injectMembers(EstimatedDeliveryDialog instance) {
    // Each call to get() happens per injection, so the scope of each binding decides whether the
    // dialog shares these objects with other screens.
    injectSession(instance, sessionProvider.get());
    injectFirebaseProvider(instance, firebaseProvider.get());
  }

  public static void injectSession(EstimatedDeliveryDialog instance, Session session) {
    instance.session = session;
  }

  public static void injectFirebaseProvider(EstimatedDeliveryDialog instance,
      FirebaseProviderable firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }
}
