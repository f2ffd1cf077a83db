/*
 * Wires the personalization networking layer for Dagger: each service interface is built from the
 * injected Retrofit instance, and each repository receives its service and is exposed only through
 * its Repositable interface. Dagger works out the order itself, creating a service before the
 * repository that needs it. No provider here carries a scope annotation, so Dagger calls the
 * provider again for every injection and each consumer gets its own instance.
 */
package com.telvalor.apiservices.routes.personalization.di

import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentRepositable
import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentRepository
import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentService
import com.telvalor.apiservices.routes.personalization.content.recTrays.RecTrayService
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventRepositable
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventRepository
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventService
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitRepositable
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitRepository
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PersonalizationModule {
    /**
     * Binds the event repository interface; Dagger supplies the service argument from
     * provideEventService.
     */
    @Provides
    fun provideEventRepository(
        dataSource: PersonalizationEventService,
    ): PersonalizationEventRepositable {
        return PersonalizationEventRepository(dataSource)
    }

    /**
     * The content repository takes RecTrayService, not PersonalizationContentService, so its
     * argument comes from provideRecTrayService.
     */
    @Provides
    fun provideContentRepository(
        recTrayService: RecTrayService,
    ): PersonalizationContentRepositable {
        return PersonalizationContentRepository(recTrayService)
    }

    /**
     * retrofit.create returns a proxy whose annotated methods issue the matching HTTP requests.
     */
    @Provides
    fun provideEventService(
        retrofit: Retrofit,
    ): PersonalizationEventService = retrofit.create(PersonalizationEventService::class.java)

    @Provides
    fun provideContentService(
        retrofit: Retrofit,
    ): PersonalizationContentService = retrofit.create(PersonalizationContentService::class.java)

    /**
     * This is the RecTrayService that provideContentRepository consumes.
     */
    @Provides
    fun provideRecTrayService(
        retrofit: Retrofit,
    ): RecTrayService = retrofit.create(RecTrayService::class.java)

    @Provides
    fun provideInitService(
        retrofit: Retrofit,
    ): PersonalizationInitService = retrofit.create(PersonalizationInitService::class.java)

    /**
     * Builds the init repository around the service from provideInitService.
     */
    @Provides
    fun provideInitRepository(
        dataSource: PersonalizationInitService,
    ): PersonalizationInitRepositable {
        return PersonalizationInitRepository(dataSource)
    }
}
