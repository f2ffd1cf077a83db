/*
 * Fills the eight @Inject fields of AddressPaymentsFragment, each from its own Provider. The
 * constructor and create only store the providers. injectMembers then calls get on every provider
 * and passes each value to a static per-field method that assigns the fragment field directly.
 * Because of these direct assignments, the fragment fields must stay visible within this package,
 * and making them private breaks injection.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class AddressPaymentsFragment_MembersInjector implements MembersInjector<AddressPaymentsFragment> {
  /**
   * Every injectMembers call asks each provider for a value. Whether instances are shared between
   * fragments depends on the provider's binding scope, not on this class.
   */
  private final Provider<Logging> loggingProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Both executor providers have the same type, so only argument position tells them apart.
   * Swapping them in the constructor or in create still compiles, but runs fragment work on the
   * wrong executor.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  public AddressPaymentsFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<UserHelper> userHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider) {
    this.loggingProvider = loggingProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.userHelperProvider = userHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  public static MembersInjector<AddressPaymentsFragment> create(Provider<Logging> loggingProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<UserHelper> userHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider) {
    // Arguments pass straight through in constructor order. A new dependency has to be added at
    // the matching position in both signatures.
    return new AddressPaymentsFragment_MembersInjector(loggingProvider, shopHelperProvider, userHelperProvider, localeManagerProvider, locationManagerProvider, userManagerProvider, foregroundExecutorProvider, backgroundExecutorProvider);
  }

  @Override
  public void injectMembers(AddressPaymentsFragment instance) {
    // Each call writes a different field, so after this method returns, all eight fields hold what
    // their providers supplied.
    injectLogging(instance, loggingProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes. There is one setter
   * per injected field.
   */
  @InjectedFieldSignature("com.telvalor.android.view.fragment.AddressPaymentsFragment.logging")
  public static void injectLogging(AddressPaymentsFragment instance, Logging logging) {
    // This is a plain assignment with no null check, so a null from a provider reaches the
    // fragment field unchanged.
    instance.logging = logging;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AddressPaymentsFragment.shopHelper")
  public static void injectShopHelper(AddressPaymentsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AddressPaymentsFragment.userHelper")
  public static void injectUserHelper(AddressPaymentsFragment instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AddressPaymentsFragment.localeManager")
  public static void injectLocaleManager(AddressPaymentsFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AddressPaymentsFragment.locationManager")
  public static void injectLocationManager(AddressPaymentsFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AddressPaymentsFragment.userManager")
  public static void injectUserManager(AddressPaymentsFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AddressPaymentsFragment.foregroundExecutor")
  @Named("foreground")
  public static void injectForegroundExecutor(AddressPaymentsFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AddressPaymentsFragment.backgroundExecutor")
  @Named("background")
  public static void injectBackgroundExecutor(AddressPaymentsFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }
}
