/*
 * Dagger module that builds the loyalty network stack from one injected Retrofit instance.
 * Retrofit creates the three service interfaces, the two loyalty services are combined into a
 * LoyaltyDataSource, and that data source is wrapped by LoyaltyRepository. SessionMService is
 * wrapped separately by SessionMRepository. No provider has a scope annotation, so Dagger calls it
 * again for each injection.
 */
package com.telvalor.apiservices.routes.loyalty.di

import com.telvalor.apiservices.routes.loyalty.BFFLoyaltyService
import com.telvalor.apiservices.routes.loyalty.LoyaltyDataSource
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository
import com.telvalor.apiservices.routes.loyalty.LoyaltyService
import com.telvalor.apiservices.routes.loyalty.SessionMRepository
import com.telvalor.apiservices.routes.loyalty.SessionMService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LoyaltyModule {

    @Provides
    fun providesRewardsRepository(dataSource: LoyaltyDataSource): LoyaltyRepository {
        return LoyaltyRepository(dataSource)
    }

    @Provides
    fun providesRewardsDataSource(
        a15LoyaltyService: LoyaltyService,
        bffLoyaltyService: BFFLoyaltyService
    ): LoyaltyDataSource {
        return LoyaltyDataSource(a15LoyaltyService, bffLoyaltyService)
    }

    @Provides
    fun providesRewardsService(retrofit: Retrofit): LoyaltyService {
        // Retrofit builds a proxy for the interface at runtime, and all three services share this
        // Retrofit's base URL and converters.
        return retrofit.create(LoyaltyService::class.java)
    }

    @Provides
    fun providesBFFRewardsService(retrofit: Retrofit): BFFLoyaltyService {
        return retrofit.create(BFFLoyaltyService::class.java)
    }

    @Provides
    fun provideRepository(sessionMService: SessionMService): SessionMRepository = SessionMRepository(sessionMService)

    @Provides
    fun provideService(retrofit: Retrofit): SessionMService = retrofit.create(SessionMService::class.java)
}
