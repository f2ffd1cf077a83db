/*
 * Fire-and-forget contract for posting one BlueCore event request.
 */
package com.telvalor.apiservices.routes.bluecore

import com.telvalor.apiservices.routes.bluecore.models.BlueCoreEventRequest

interface BlueCoreRepositable {
    fun sendEvent(body: BlueCoreEventRequest)
}
