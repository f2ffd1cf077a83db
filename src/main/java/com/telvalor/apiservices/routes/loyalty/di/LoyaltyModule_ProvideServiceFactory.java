/*
 * Supplies a SessionMService by handing a Retrofit from the injected provider to
 * LoyaltyModule.provideService, and rejects a null result.
 */
package com.telvalor.apiservices.routes.loyalty.di;

import com.telvalor.apiservices.routes.loyalty.SessionMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoyaltyModule_ProvideServiceFactory implements Factory<SessionMService> {
    private final LoyaltyModule module;
    private final Provider<Retrofit> retrofitProvider;

    public LoyaltyModule_ProvideServiceFactory(LoyaltyModule loyaltyModule,
                                               Provider<Retrofit> retrofitProvider) {
        this.module = loyaltyModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SessionMService get() {
        // The Retrofit is requested from the provider on every call and not cached here, so
        // whether the same instance is reused depends on the provider's scoping.
        return provideService(module, retrofitProvider.get());
    }

    public static LoyaltyModule_ProvideServiceFactory create(LoyaltyModule loyaltyModule,
                                                             Provider<Retrofit> retrofitProvider) {
        return new LoyaltyModule_ProvideServiceFactory(loyaltyModule, retrofitProvider);
    }

    public static SessionMService provideService(LoyaltyModule loyaltyModule,
                                                 Retrofit retrofit) {
        // A null service from provideService becomes a NullPointerException here rather than a
        // null handed to whatever depends on SessionMService.
        return Preconditions.checkNotNullFromProvides(loyaltyModule.provideService(retrofit));
    }
}
