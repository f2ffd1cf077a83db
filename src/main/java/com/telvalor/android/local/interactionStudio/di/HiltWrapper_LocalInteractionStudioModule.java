/*
 * Pulls every binding of LocalInteractionStudioModule into the graph through an otherwise empty
 * Dagger module.
 */
package com.telvalor.android.local.interactionStudio.di;

import dagger.Module;

@Module(includes = LocalInteractionStudioModule.class)
public final class HiltWrapper_LocalInteractionStudioModule {
}
