/*
 * Registers a Dagger binding that gives callers the store interface, built around whichever DAO
 * the graph supplies.
 */
package com.telvalor.android.local.interactionStudio.di

import com.telvalor.android.local.interactionStudio.LocalInteractionStudioDataSource
import com.telvalor.android.local.interactionStudio.LocalInteractionStudioDataSourceable
import com.telvalor.android.local.interactionStudio.LocalInteractionStudioEventDao

import dagger.Module
import dagger.Provides

@Module
object LocalInteractionStudioModule {

  /**
   * This binding has no scope, so each injection builds a new data source.
   */
  @Provides
  fun providesLocalInteractionStudioDataSource(
    localInteractionStudioEventDao: LocalInteractionStudioEventDao
  ): LocalInteractionStudioDataSourceable {
    return LocalInteractionStudioDataSource(localInteractionStudioEventDao)
  }

}
