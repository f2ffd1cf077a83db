/*
 * Empty Dagger module whose only role is to include DataAnalyticsInteractionStudioModule.
 */
package com.telvalor.android.data.interactionStudio.di;

@dagger.Module(
  includes = DataAnalyticsInteractionStudioModule.class
)
public final class HiltWrapper_DataAnalyticsInteractionStudioModule {
}
