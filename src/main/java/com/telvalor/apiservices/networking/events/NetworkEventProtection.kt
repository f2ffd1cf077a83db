package com.telvalor.apiservices.networking.events

/**
 * Holds the app-wide auth and bot-protection handlers; initialize must run before either property
 * is read, or the read throws.
 */
object NetworkEventProtection {

    lateinit var authInstance: AuthEvent
        private set

    lateinit var botProtectionInstance: BotProtectionEvent
        private set

    fun initialize(authEvent: AuthEvent, botProtectionEvent: BotProtectionEvent) {
        authInstance = authEvent
        botProtectionInstance = botProtectionEvent
    }
}
