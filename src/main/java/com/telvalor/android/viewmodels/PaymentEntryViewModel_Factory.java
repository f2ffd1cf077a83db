/*
 * Creates PaymentEntryViewModel instances for Dagger from six dependencies: an Android Context,
 * UserHelper, UserManager, ShopHelper, Logging and LocaleManager. The constructor only stores
 * their providers; no dependency is fetched until get(), which reads all six and passes them to
 * newInstance. create() and the public constructor are interchangeable ways to build the factory.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentEntryViewModel_Factory implements Factory<PaymentEntryViewModel> {
  /**
   * The Context type is unqualified here, so which context is supplied depends on the binding
   * behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public PaymentEntryViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserHelper> userHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.contextProvider = contextProvider;
    this.userHelperProvider = userHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PaymentEntryViewModel get() {
    // The six providers are read left to right in the order of newInstance's parameters; since
    // every type differs, a reordering fails to compile, and a throwing provider stops
    // construction before the later ones are read.
    return newInstance(contextProvider.get(), userHelperProvider.get(), userManagerProvider.get(), shopHelperProvider.get(), loggingProvider.get(), localeManagerProvider.get());
  }

  public static PaymentEntryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserHelper> userHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new PaymentEntryViewModel_Factory(contextProvider, userHelperProvider, userManagerProvider, shopHelperProvider, loggingProvider, localeManagerProvider);
  }

  /**
   * Passes the arguments to the constructor unchanged and in the same order.
   */
  public static PaymentEntryViewModel newInstance(Context context, UserHelper userHelper,
      UserManager userManager, ShopHelper shopHelper, Logging logging,
      LocaleManager localeManager) {
    return new PaymentEntryViewModel(context, userHelper, userManager, shopHelper, logging, localeManager);
  }
}
