/*
 * Runs as a Hilt-built coroutine background worker that invokes the post-events use case, then
 * writes one analytics log row per returned event. Each row uses the remote form's action as its
 * title and the formatted multi-line dump as its body. The NAME constant is a fixed string key for
 * this worker.
 */
package com.telvalor.android.work.analytics.interactionStudio

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.interactionStudio.toRemote
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.domain.analytics.interactionStudio.PostInteractionStudioEvents
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
internal class PostInteractionStudioEventsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val postInteractionStudioEvents: PostInteractionStudioEvents,
    private val insertAnalyticsLog: InsertAnalyticsLog
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val events = postInteractionStudioEvents()
        events.forEach { event ->
            val remoteEvent = event.toRemote()
            insertAnalyticsLog(
                remoteEvent.action.toString(),
                remoteEvent.toPrettyDBString(),
                AnalyticsLog.Type.InteractionStudio
            )
        }

        // An empty event list still ends here with success, while an exception from either call
        // propagates out of doWork instead of becoming a result.
        return Result.success()
    }

    companion object {
        const val NAME = "post_interaction_studio_events"
    }
}
