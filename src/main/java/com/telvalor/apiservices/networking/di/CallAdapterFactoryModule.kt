/*
 * Exposes a single CallAdapter.Factory binding in the app-wide SingletonComponent, backed by
 * ApiResultCallAdapterFactory.
 */
package com.telvalor.apiservices.networking.di

import com.telvalor.apiservices.networking.ApiResultCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.CallAdapter

/**
 * The call adapter every Retrofit family adds, so service methods return ApiResult.
 */
@Module
@InstallIn(SingletonComponent::class)
object CallAdapterFactoryModule {

    /**
     * Unscoped, so each injection site gets its own factory instance instead of a shared one.
     */
    @Provides
    fun providesApiResultCallAdapterFactory(): CallAdapter.Factory = ApiResultCallAdapterFactory()
}
