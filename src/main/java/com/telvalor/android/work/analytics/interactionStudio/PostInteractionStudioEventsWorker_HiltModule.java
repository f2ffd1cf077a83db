/*
 * Registers the worker's assisted factory in a map keyed by the worker's fully qualified class
 * name, so Hilt's worker factory can find it when WorkManager requests that class.
 */
package com.telvalor.android.work.analytics.interactionStudio;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PostInteractionStudioEventsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telvalor.android.work.analytics.interactionStudio.PostInteractionStudioEventsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PostInteractionStudioEventsWorker_AssistedFactory factory);
}
