/*
 * Four location text fields; each has a default, so no-argument construction works.
 */
package com.telvalor.apiservices.routes.auth

data class Edgescape(
    val regionCode: String = "",
    val country: String = "",
    val city: String = "",
    val zipCodes: String = ""
)
