/*
 * Builds UserManager instances for dependency injection. It holds one Provider for each
 * constructor argument, and on each get() it takes a value from every provider and passes them to
 * the constructor. create wraps a set of providers in a new factory, while newInstance calls the
 * constructor directly; get() also goes through newInstance, so there is a single construction
 * path. Each get() returns a new UserManager, so any sharing of one instance must come from how
 * the factory is used.
 */
package com.telvalor.android.utility;

import android.content.Context;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Logging> loggingProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<DeliveryPassManager> deliveryPassManagerProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public UserManager_Factory(Provider<Logging> loggingProvider, Provider<Session> sessionProvider,
      Provider<UserHelper> userHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider, Provider<Context> contextProvider) {
    this.loggingProvider = loggingProvider;
    this.sessionProvider = sessionProvider;
    this.userHelperProvider = userHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.deliveryPassManagerProvider = deliveryPassManagerProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManager get() {
    // Arguments follow the constructor's parameter order (logging, session, userHelper,
    // localeManager, deliveryPassManager, likesRepository, context), which differs from the order
    // of UserManager's fields.
    return newInstance(loggingProvider.get(), sessionProvider.get(), userHelperProvider.get(), localeManagerProvider.get(), deliveryPassManagerProvider.get(), likesRepositoryProvider.get(), contextProvider.get());
  }

  public static UserManager_Factory create(Provider<Logging> loggingProvider,
      Provider<Session> sessionProvider, Provider<UserHelper> userHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider, Provider<Context> contextProvider) {
    return new UserManager_Factory(loggingProvider, sessionProvider, userHelperProvider, localeManagerProvider, deliveryPassManagerProvider, likesRepositoryProvider, contextProvider);
  }

  public static UserManager newInstance(Logging logging, Session session, UserHelper userHelper,
      LocaleManager localeManager, DeliveryPassManager deliveryPassManager,
      LikesRepository likesRepository, Context context) {
    return new UserManager(logging, session, userHelper, localeManager, deliveryPassManager, likesRepository, context);
  }
}
