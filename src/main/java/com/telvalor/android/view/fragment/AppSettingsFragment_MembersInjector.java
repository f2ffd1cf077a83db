/*
 * Fills the eleven @Inject fields of AppSettingsFragment, each from its own Provider. The
 * providers are held from construction or from create. injectMembers calls get on each provider in
 * turn and hands the value to a static method that writes the matching field. Field access is
 * direct, so each target field must stay visible within this package.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  /**
   * The two Provider<Executor> parameters come first in both the constructor and create,
   * foreground before background. Because they share a type, swapping them compiles but sends work
   * to the wrong executor.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Only providers are stored, so Configuration and every other dependency are fetched anew with
   * get on each injectMembers call rather than being cached here.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  /**
   * Each provider is stored unchanged. No get call happens until injectMembers runs.
   */
  public AppSettingsFragment_MembersInjector(Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<UserManager> userManagerProvider,
      Provider<UserHelper> userHelperProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Logging> loggingProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Configuration> configurationProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider) {
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.userManagerProvider = userManagerProvider;
    this.userHelperProvider = userHelperProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggingProvider = loggingProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.configurationProvider = configurationProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider, Provider<UserHelper> userHelperProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Logging> loggingProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Configuration> configurationProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider) {
    // Arguments pass straight through in constructor order. A new dependency must appear at the
    // same position in create, the constructor and injectMembers to stay consistent.
    return new AppSettingsFragment_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, userManagerProvider, userHelperProvider, apiManagerProvider, loggingProvider, shopHelperProvider, configurationProvider, localeManagerProvider, likesRepositoryProvider, oneTrustHelperProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // Each provider gets one get call per injection, in constructor parameter order. Each call
    // writes a separate field, so the order does not affect which value lands where.
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectLikesRepository(instance, likesRepositoryProvider.get());
    injectOneTrustHelper(instance, oneTrustHelperProvider.get());
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.foregroundExecutor")
  @Named("foreground")
  public static void injectForegroundExecutor(AppSettingsFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.backgroundExecutor")
  @Named("background")
  public static void injectBackgroundExecutor(AppSettingsFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Like every setter here, this is a plain assignment with no null check. Whatever the provider
   * returns is what the fragment sees.
   */
  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.userManager")
  public static void injectUserManager(AppSettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.userHelper")
  public static void injectUserHelper(AppSettingsFragment instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.apiManager")
  public static void injectApiManager(AppSettingsFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.logging")
  public static void injectLogging(AppSettingsFragment instance, Logging logging) {
    instance.logging = logging;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.shopHelper")
  public static void injectShopHelper(AppSettingsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.configuration")
  public static void injectConfiguration(AppSettingsFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.localeManager")
  public static void injectLocaleManager(AppSettingsFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * The repository comes from a separate api services package but is injected in the same way as
   * the other fields.
   */
  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.likesRepository")
  public static void injectLikesRepository(AppSettingsFragment instance,
      LikesRepository likesRepository) {
    instance.likesRepository = likesRepository;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.AppSettingsFragment.oneTrustHelper")
  public static void injectOneTrustHelper(AppSettingsFragment instance,
      OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }
}
