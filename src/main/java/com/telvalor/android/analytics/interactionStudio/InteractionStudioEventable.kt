/*
 * Marks an event that can supply Interaction Studio arguments for logging.
 */
package com.telvalor.android.analytics.interactionStudio

interface InteractionStudioEventable {
    val interactionStudioEventArguments: InteractionStudioEventArguments
}
