package com.telvalor.android.models.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

// Milliseconds per second; JSON carries seconds, Date uses milliseconds.
const val TIMESTAMP_MS = 1000L

class UnixTimestampAdapter {
    /**
     * Seconds to milliseconds: 1700000000 becomes 1700000000000 ms.
     */
    @FromJson @UnixTimestamp fun fromJson(value: Long) = Date(value * TIMESTAMP_MS)
    /**
     * Integer division drops sub-second precision: 1500 ms writes as 1.
     */
    @ToJson fun toJson(@UnixTimestamp value: Date) = value.time / TIMESTAMP_MS
}
