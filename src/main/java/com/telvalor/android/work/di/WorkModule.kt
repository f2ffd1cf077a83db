package com.telvalor.android.work.di

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hands out the process-wide WorkManager, which is set up with the app's HiltWorkerFactory.
 */
@Module
object WorkModule {

    @Provides
    fun providesWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
}
