/*
 * Fills a WriteReviewsFragment's injected fields from five providers. injectMembers first sets the
 * two fields declared on the base fragment through the base injector. It then sets the fragment's
 * own shop helper, intent utility and configuration.
 */
package com.telvalor.android.reviews;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReviewsFragment_MembersInjector implements MembersInjector<WriteReviewsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<Configuration> configProvider;

  public WriteReviewsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<FirebaseProviderable> firebaseProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<Configuration> configProvider) {
    this.sessionProvider = sessionProvider;
    this.firebaseProvider = firebaseProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<WriteReviewsFragment> create(Provider<Session> sessionProvider,
      Provider<FirebaseProviderable> firebaseProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<Configuration> configProvider) {
    return new WriteReviewsFragment_MembersInjector(sessionProvider, firebaseProvider, shopHelperProvider, intentUtilProvider, configProvider);
  }

  @Override
  public void injectMembers(WriteReviewsFragment instance) {
    // Base-class fields are set first, so the base-class state is in place before the subclass's
    // own fields.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectFirebaseProvider(instance, firebaseProvider.get());
    // Every provider is called once per injectMembers call, so unscoped bindings give each
    // fragment instance its own objects.
    injectShopHelper(instance, shopHelperProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The static setters write the fields directly, so shopHelper, intentUtil and config must stay
   * non-private on the fragment.
   */
  public static void injectShopHelper(WriteReviewsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectIntentUtil(WriteReviewsFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  public static void injectConfig(WriteReviewsFragment instance, Configuration config) {
    instance.config = config;
  }
}
