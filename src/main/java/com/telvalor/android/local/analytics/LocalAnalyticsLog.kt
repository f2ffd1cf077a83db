/*
 * Defines one row of the log table: an auto-numbered id, an event name, its source type, a
 * parameters string, and a creation time stored as epoch milliseconds through
 * InstantTypeConverter.
 */
package com.telvalor.android.local.analytics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.Instant

@Entity(tableName = LocalAnalyticsLogDao.tableName)
data class LocalAnalyticsLog(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long,
    @ColumnInfo(name = NAME)
    val name: String,
    @ColumnInfo(name = TYPE)
    val type: Type,
    @ColumnInfo(name = PARAMETERS)
    val parameters: String,
    @ColumnInfo(name = CREATION_INSTANT)
    val creationInstant: Instant
) {
    enum class Type {
        Default, Firebase, AppsFlyer, BlueCore, Visenze, Urbn, InteractionStudio, SessionM, Tealium
    }

    /**
     * These column names are shared with the DAO's query strings, so renaming one here changes
     * both.
     */
    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val TYPE = "type"
        const val PARAMETERS = "parameters"
        const val CREATION_INSTANT = "creation_instant"
    }
}
