/*
 * Posts an event to a data-set path chosen from the configuration and the current site group, and
 * reduces the outcome to a Boolean.
 */
package com.telvalor.android.remote.interactionStudio

import com.telvalor.android.environments.InteractionStudioEnvironment
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.utility.SalesforceHelper

class RemoteInteractionStudioDataSource(
    private val remoteInteractionStudioService: RemoteInteractionStudioService,
    private val salesforceHelper: SalesforceHelper,
    private val configuration: Configuration
) : RemoteInteractionStudioDataSourceable {

    /**
     * The path is recomputed on every call, so a changed site group applies to the next post.
     */
    override suspend fun postEvent(interactionStudioEvent: RemoteInteractionStudioEvent): Boolean = try {
        remoteInteractionStudioService.postEvent(
            path = InteractionStudioEnvironment.dataSet(
                configuration = configuration,
                siteGroup = salesforceHelper.getSiteGroupValueOrDefault()
            ),
            interactionStudioEvent = interactionStudioEvent
        ).isSuccessful
    } catch (ignored: Exception) {
        // An exception from building the path or from sending yields false instead of propagating.
        false
    }
}
