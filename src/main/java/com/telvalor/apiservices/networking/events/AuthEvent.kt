package com.telvalor.apiservices.networking.events

abstract class AuthEvent {
    /**
     * Performs a refresh of the site's primary authorization mechanism
     *
     * @return whether the refresh succeeded
     */
    abstract suspend fun refreshToken() : Boolean
}
