/*
 * Implements the assisted factory by forwarding each create call to one
 * PostInteractionStudioEventsWorker_Factory, which supplies the injected dependencies while the
 * caller supplies the Context and WorkerParameters at run time.
 */
package com.telvalor.android.work.analytics.interactionStudio;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostInteractionStudioEventsWorker_AssistedFactory_Impl implements PostInteractionStudioEventsWorker_AssistedFactory {
  private final PostInteractionStudioEventsWorker_Factory delegateFactory;

  PostInteractionStudioEventsWorker_AssistedFactory_Impl(
      PostInteractionStudioEventsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostInteractionStudioEventsWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Wraps a single implementation in a provider, so every get on that provider returns the same
   * factory object.
   */
  public static Provider<PostInteractionStudioEventsWorker_AssistedFactory> create(
      PostInteractionStudioEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostInteractionStudioEventsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
