/*
 * Builds PostInteractionStudioEventsWorker instances by combining the run-time Context and
 * WorkerParameters with two injected use cases. get pulls a value from each provider on every call
 * and passes all four arguments to newInstance, which calls the worker constructor directly.
 * create is the static entry point that wires the two providers in.
 */
package com.telvalor.android.work.analytics.interactionStudio;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.domain.analytics.interactionStudio.PostInteractionStudioEvents;

import javax.inject.Provider;

public final class PostInteractionStudioEventsWorker_Factory {
    private final Provider<PostInteractionStudioEvents> postInteractionStudioEventsProvider;

    private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

    public PostInteractionStudioEventsWorker_Factory(
            Provider<PostInteractionStudioEvents> postInteractionStudioEventsProvider,
            Provider<InsertAnalyticsLog> insertAnalyticsLogProvider) {
        this.postInteractionStudioEventsProvider = postInteractionStudioEventsProvider;
        this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
    }

    /**
     * Providers are resolved here rather than in the constructor, so each new worker gets whatever
     * instance the provider yields at that moment, and the binding's scope decides whether that
     * instance is shared.
     */
    public PostInteractionStudioEventsWorker get(Context context, WorkerParameters params) {
        return newInstance(context, params, postInteractionStudioEventsProvider.get(), insertAnalyticsLogProvider.get());
    }

    public static PostInteractionStudioEventsWorker_Factory create(
            Provider<PostInteractionStudioEvents> postInteractionStudioEventsProvider,
            Provider<InsertAnalyticsLog> insertAnalyticsLogProvider) {
        return new PostInteractionStudioEventsWorker_Factory(postInteractionStudioEventsProvider, insertAnalyticsLogProvider);
    }

    public static PostInteractionStudioEventsWorker newInstance(Context context,
            WorkerParameters params, PostInteractionStudioEvents postInteractionStudioEvents,
            InsertAnalyticsLog insertAnalyticsLog) {
        return new PostInteractionStudioEventsWorker(context, params, postInteractionStudioEvents, insertAnalyticsLog);
    }
}
