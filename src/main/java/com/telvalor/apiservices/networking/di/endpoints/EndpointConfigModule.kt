/*
 * Provides the app's single EndpointConfig, built from the application Context.
 */
package com.telvalor.apiservices.networking.di.endpoints

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One EndpointConfig for the whole app, so every Retrofit family reads the same base URLs.
 */
@Module
@InstallIn(SingletonComponent::class)
object EndpointConfigModule {

    @Provides
    @Singleton
    fun providesEnvironmentConfig(@ApplicationContext applicationContext: Context): EndpointConfig =
        EndpointConfig(applicationContext)
}
