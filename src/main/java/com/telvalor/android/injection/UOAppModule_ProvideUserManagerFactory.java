/*
 * Creates the UserManager by resolving seven providers and passing their values to
 * UOAppModule.INSTANCE. The constructor and create() only store the providers. get() reads them in
 * declaration order, logging first and context last, and provideUserManager() turns a null module
 * result into a NullPointerException. Each get() yields a fresh UserManager unless the caller
 * caches this factory's output.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the UserManager from its seven dependencies, in the module method's order.
 */
public final class UOAppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<Logging> loggingProvider;

  private final Provider<Session> sessionProvider;

  /**
   * When the document's UserHelper factory backs this provider, it builds a UserHelper with its
   * own nine dependencies on every call unless something caches it.
   */
  private final Provider<UserHelper> userHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The field is named for a membership manager but holds a DeliveryPassManager provider; its
   * value fills the module method's fifth parameter.
   */
  private final Provider<DeliveryPassManager> membershipManagerProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public UOAppModule_ProvideUserManagerFactory(Provider<Logging> loggingProvider,
      Provider<Session> sessionProvider, Provider<UserHelper> userHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> membershipManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider, Provider<Context> contextProvider) {
    this.loggingProvider = loggingProvider;
    this.sessionProvider = sessionProvider;
    this.userHelperProvider = userHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.membershipManagerProvider = membershipManagerProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManager get() {
    // The seven values are passed by position; their types are all distinct, so a reordering would
    // not compile.
    return provideUserManager(loggingProvider.get(), sessionProvider.get(), userHelperProvider.get(), localeManagerProvider.get(), membershipManagerProvider.get(), likesRepositoryProvider.get(), contextProvider.get());
  }

  public static UOAppModule_ProvideUserManagerFactory create(Provider<Logging> loggingProvider,
      Provider<Session> sessionProvider, Provider<UserHelper> userHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> membershipManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider, Provider<Context> contextProvider) {
    // Nothing is resolved at creation; the providers are first used in get().
    return new UOAppModule_ProvideUserManagerFactory(loggingProvider, sessionProvider, userHelperProvider, localeManagerProvider, membershipManagerProvider, likesRepositoryProvider, contextProvider);
  }

  public static UserManager provideUserManager(Logging logging, Session session,
      UserHelper userHelper, LocaleManager localeManager, DeliveryPassManager membershipManager,
      LikesRepository likesRepository, Context context) {
    // Callers may use this static method with ready values to skip the providers; the null check
    // still runs.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideUserManager(logging, session, userHelper, localeManager, membershipManager, likesRepository, context));
  }
}
