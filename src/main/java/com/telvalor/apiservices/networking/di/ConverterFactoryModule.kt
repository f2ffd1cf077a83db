/*
 * Provides the Converter.Factory that encodes and decodes Retrofit bodies through one Json
 * instance, which is configured to skip undeclared keys.
 */
package com.telvalor.apiservices.networking.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Bodies of every Retrofit family are read and written with kotlinx.serialization.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConverterFactoryModule {

    /**
     * The servers add fields over time, so keys the models do not declare are skipped instead of
     * failing the call.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Each call wraps the same json in a new factory. Bodies it writes are labelled
     * application/json. Decoding still fails on malformed JSON or when a required field is
     * missing.
     */
    @Provides
    fun providesKXSConverterFactory(): Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())
}
