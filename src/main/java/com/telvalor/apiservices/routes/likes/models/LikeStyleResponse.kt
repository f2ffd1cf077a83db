/*
 * Serializable model whose four string fields are optional and become null when a payload omits
 * them.
 */
package com.telvalor.apiservices.routes.likes.models

import kotlinx.serialization.Serializable

@Serializable
data class LikeStyleResponse(
    val colorCode: String? = null,
    val viewCode: String? = null,
    val styleNumber: String? = null,
    val sizeCode: String? = null
)
