/*
 * Supplies a SessionMRepository by passing a SessionMService, taken from the injected provider on
 * each get(), to LoyaltyModule.provideRepository. The static helpers build the factory or run the
 * provision directly. A null repository from the module raises an exception instead of being
 * returned.
 */
package com.telvalor.apiservices.routes.loyalty.di;

import com.telvalor.apiservices.routes.loyalty.SessionMRepository;
import com.telvalor.apiservices.routes.loyalty.SessionMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvideRepositoryFactory implements Factory<SessionMRepository> {

  private final LoyaltyModule module;

  private final Provider<SessionMService> sessionMServiceProvider;

  public LoyaltyModule_ProvideRepositoryFactory(LoyaltyModule loyaltyModule,
                                                Provider<SessionMService> sessionMServiceProvider) {
    this.module = loyaltyModule;
    this.sessionMServiceProvider = sessionMServiceProvider;
  }

  @Override
  public SessionMRepository get() {
    return provideRepository(module, sessionMServiceProvider.get());
  }

  /**
   * The accountServiceProvider parameter is stored as sessionMServiceProvider, so it must supply
   * SessionMService instances.
   */
  public static LoyaltyModule_ProvideRepositoryFactory create(LoyaltyModule loyaltyModule,
                                                              Provider<SessionMService> accountServiceProvider) {

    return new LoyaltyModule_ProvideRepositoryFactory(loyaltyModule, accountServiceProvider);
  }

  public static SessionMRepository provideRepository(LoyaltyModule loyaltyModule,
                                                     SessionMService sessionMService) {

    // Throws NullPointerException if provideRepository returns null.
    return Preconditions.checkNotNullFromProvides(loyaltyModule.provideRepository(sessionMService));
  }
}
