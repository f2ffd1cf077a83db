/*
 * Wraps SessionMService so callers pass only the event; the path segment, API key and origin
 * header are fixed here.
 */
package com.telvalor.apiservices.routes.loyalty

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import com.telvalor.apiservices.routes.loyalty.models.SessionMEvent

class SessionMRepository(private val service: SessionMService) {

  /**
   * Returns the service's result unchanged.
   */
  suspend fun logEvent(event: SessionMEvent) = service.sendEvent(
    activity = "activity",
    apiKeyHeader = EndpointConfig.sessionMApiKey,
    originHeader = "https://www.storefront.example",
    event = event
  )
}
