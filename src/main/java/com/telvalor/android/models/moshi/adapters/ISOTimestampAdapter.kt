/*
 * Converts @ISOTimestamp Dates to and from date-time text with seconds precision and no zone or
 * offset. The text is read and written in the default time zone, and malformed text makes parse
 * throw.
 */
package com.telvalor.android.models.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date

class ISOTimestampAdapter {
    @FromJson @ISOTimestamp fun fromJson(value: String) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(value)
    @ToJson fun toJson(@ISOTimestamp value: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(value)
}
