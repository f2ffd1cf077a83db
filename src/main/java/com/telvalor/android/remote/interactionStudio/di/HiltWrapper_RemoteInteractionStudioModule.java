/*
 * Pulls every binding of RemoteInteractionStudioModule into the graph through an otherwise empty
 * Dagger module.
 */
package com.telvalor.android.remote.interactionStudio.di;

import dagger.Module;

@Module(includes = RemoteInteractionStudioModule.class)
public final class HiltWrapper_RemoteInteractionStudioModule {
}
