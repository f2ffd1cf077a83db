package com.telvalor.android.local.audienceStudio

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Each row holds one key/value pair of the event whose id it carries, one value per key and
 * event. Type records how value, always stored as text, should be read.
 */
@Entity(
    tableName = LocalAudienceStudioEventQueryDao.tableName,
    primaryKeys = [LocalAudienceStudioEventQuery.ID, LocalAudienceStudioEventQuery.KEY]
)
data class LocalAudienceStudioEventQuery(
    @ColumnInfo(name = ID) val id: Long,
    @ColumnInfo(name = KEY) val key: String,
    @ColumnInfo(name = VALUE) val value: String,
    @ColumnInfo(name = TYPE) val type: Type
) {
    /**
     * Names mirror Kotlin types and shadow them inside this class, so qualify kotlin.String where
     * needed.
     */
    enum class Type {
        String,
        Long,
        Double,
        Boolean
    }

    companion object {
        const val ID = "id"
        const val TYPE = "type"
        const val KEY = "key"
        const val VALUE = "value"
    }
}
