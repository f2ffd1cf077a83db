/*
 * Wraps the generated event adapter so that non-null events are written with their null fields
 * left out. The writer's previous null setting is restored afterwards, even if writing throws.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ISEventAdapter {
  @ToJson
  fun toJson(
    writer: JsonWriter,
    isEvent: InteractionStudioEvent?,
    delegate: JsonAdapter<InteractionStudioEvent>
  ) {
    val serializeNulls = writer.serializeNulls
    if (isEvent != null) {
      writer.serializeNulls = false
    }
    try {
      delegate.toJson(writer, isEvent)
    } finally {
      writer.serializeNulls = serializeNulls
    }
  }
}
