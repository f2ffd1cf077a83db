/*
 * Schedules a one-off background job that runs PostInteractionStudioEventsWorker once the device
 * has a connected network.
 */
package com.telvalor.android.domain.analytics.interactionStudio

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.telvalor.android.work.analytics.interactionStudio.PostInteractionStudioEventsWorker

class StartPostInteractionStudioEvents(private val workManager: WorkManager) {
    operator fun invoke() {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val work = OneTimeWorkRequest
            .Builder(PostInteractionStudioEventsWorker::class.java)
            .setConstraints(constraints)
            .build()
        // The fixed unique name keeps a single chain for this job, and APPEND_OR_REPLACE queues
        // new work behind a pending run or starts a fresh chain if the previous run failed or was
        // cancelled.
        workManager.enqueueUniqueWork(
            "post_interaction_studio_events",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            work
        )
    }
}
