/*
 * Abstracts posting one event; the result tells whether it succeeded.
 */
package com.telvalor.android.remote.interactionStudio

interface RemoteInteractionStudioDataSourceable {
    suspend fun postEvent(interactionStudioEvent: RemoteInteractionStudioEvent): Boolean
}
