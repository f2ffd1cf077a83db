/*
 * Defines a stored Audience Studio event row: a Room-generated id and whether it records an event
 * or a view.
 */
package com.telvalor.android.local.audienceStudio

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = LocalAudienceStudioEventDao.tableName)
data class LocalAudienceStudioEvent(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = ID) val id: Long,
    @ColumnInfo(name = TYPE) val type: Type
) {
    enum class Type {
        Event,
        View
    }

    /**
     * Names the columns used in the annotations above.
     */
    companion object {
        const val ID = "id"
        const val TYPE = "type"
    }
}
