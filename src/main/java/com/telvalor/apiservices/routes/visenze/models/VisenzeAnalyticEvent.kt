/*
 * Holds one analytics event as a kotlinx.serialization data class, where only the timestamp and
 * action are required and every other field defaults to null.
 */
package com.telvalor.apiservices.routes.visenze.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The chatId property is read and written under the JSON key "chat_id"; the queryId and fromReqId
 * annotations repeat their property names.
 */
@Serializable
data class VisenzeAnalyticEvent (

    val ts: Long,
    val action: String,
    @SerialName("queryId")
    val queryId: String? = null,
    val pid: String? = null,
    val pos: Int? = null,
    val transId: String? = null,
    val value: Double? = null,
    val qty: Int? = null,
    val currency: String? = null,
    val cat: String? = null,
    val label: String? = null,
    @SerialName("fromReqId")
    val fromReqId: String? = null,
    @SerialName("chat_id")
    val chatId: String? = null

)
