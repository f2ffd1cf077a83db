/*
 * Lets an implementing type supply its Interaction Studio event arguments.
 */
package com.telvalor.android.analytics.providers.interactionStudio

interface InteractionStudioEventable {
    val interactionStudioEventArguments: InteractionStudioEventArguments
}
