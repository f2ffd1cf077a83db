/*
 * Declares the contract Hilt's worker support uses to build PostInteractionStudioEventsWorker from
 * a context and parameters.
 */
package com.telvalor.android.work.analytics.interactionStudio;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PostInteractionStudioEventsWorker_AssistedFactory extends WorkerAssistedFactory<PostInteractionStudioEventsWorker> {
}
