/*
 * Token record that TokenRepo's fetch methods return and its companion stores; every field has a
 * default, so UrbnAuthToken() yields a blank token.
 */
package com.telvalor.apiservices.routes.auth

data class UrbnAuthToken(
    val authToken: String = "",
    val reauthToken: String = "",
    val reauthExpiresIn: Long = 0,
    val expiresIn: Long = 0,
    val scope: String = "",
    val tracer: String = "",
    val geoRegion: String = "",
    val dataCenterId: String = "",
    val authPayload: String = "",
    val edgescape: Edgescape? = null
)
