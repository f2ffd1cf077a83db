/*
 * Not scoped, so each injection calls WorkManager.getInstance again; that call returns the same
 * initialized instance instead of building a new one.
 */
package com.telvalor.android.work.di

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Hands out the process-wide WorkManager, which is set up with the app's HiltWorkerFactory.
 */
@Module
@InstallIn(SingletonComponent::class)
object WorkModule {

    @Provides
    fun providesWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
}
