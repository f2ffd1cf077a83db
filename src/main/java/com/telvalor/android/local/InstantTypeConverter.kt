/*
 * Converts between epoch-millisecond Long values and Instant so Room can store timestamp columns
 * as integers.
 */
package com.telvalor.android.local

import androidx.room.TypeConverter
import kotlinx.datetime.Instant

object InstantTypeConverter {

    @TypeConverter
    fun from(epochMilliseconds: Long): Instant {
        return Instant.fromEpochMilliseconds(epochMilliseconds)
    }

    @TypeConverter
    fun to(instant: Instant): Long {
        return instant.toEpochMilliseconds()
    }
}
