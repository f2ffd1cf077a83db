/*
 * Supplies a ProductEnvironmentImpactsFragment with three dependencies: the session and Firebase
 * provider that belong to its base fragment type, and its own shopHelper. injectMembers pulls one
 * value from each stored Provider per call and passes it to a static setter. The stored providers
 * are not called until the fragment is injected.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductEnvironmentImpactsFragment_MembersInjector implements MembersInjector<ProductEnvironmentImpactsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public ProductEnvironmentImpactsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<FirebaseProviderable> firebaseProvider, Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.firebaseProvider = firebaseProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ProductEnvironmentImpactsFragment> create(
      Provider<Session> sessionProvider, Provider<FirebaseProviderable> firebaseProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new ProductEnvironmentImpactsFragment_MembersInjector(sessionProvider, firebaseProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(ProductEnvironmentImpactsFragment instance) {
    // Base-type fields go first, through BaseFragment_MembersInjector, which matches the
    // javax.inject rule that supertype members are injected before subtype members.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectFirebaseProvider(instance, firebaseProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * Writes the field directly, so shopHelper cannot be private in the fragment; no null check is
   * made, so a null argument is stored as null.
   */
  public static void injectShopHelper(ProductEnvironmentImpactsFragment instance,
      ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
