/*
 * Builds DeliveryPassEnrollViewModel objects for Dagger from five Provider dependencies. The
 * constructor and create() only store the providers. get() asks each one for a value and passes
 * the results to newInstance(). newInstance() is the single place that calls the view model's
 * constructor, so code that already holds the dependencies can call it directly. Nothing is
 * cached, so each get() yields a new view model.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.membership.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPassEnrollViewModel_Factory implements Factory<DeliveryPassEnrollViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved until get() runs.
   */
  public DeliveryPassEnrollViewModel_Factory(Provider<ShopHelper> shopHelperProvider,
      Provider<UserHelper> userHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.userHelperProvider = userHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public DeliveryPassEnrollViewModel get() {
    // The providers are queried left to right in constructor order, once each per call.
    return newInstance(shopHelperProvider.get(), userHelperProvider.get(), userManagerProvider.get(), localeManagerProvider.get(), membershipRepositoryProvider.get());
  }

  public static DeliveryPassEnrollViewModel_Factory create(
      Provider<ShopHelper> shopHelperProvider, Provider<UserHelper> userHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new DeliveryPassEnrollViewModel_Factory(shopHelperProvider, userHelperProvider, userManagerProvider, localeManagerProvider, membershipRepositoryProvider);
  }

  /**
   * The parameter order here fixes the order in which get() must pass the resolved values.
   */
  public static DeliveryPassEnrollViewModel newInstance(ShopHelper shopHelper,
      UserHelper userHelper, UserManager userManager, LocaleManager localeManager,
      MembershipRepository membershipRepository) {
    return new DeliveryPassEnrollViewModel(shopHelper, userHelper, userManager, localeManager, membershipRepository);
  }
}
