package com.telvalor.android.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telvalor.android.local.analytics.LocalAnalyticsLog
import com.telvalor.android.local.analytics.LocalAnalyticsLogDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Changing the entity's columns needs a version above 2 and a migration, or Room cannot open
 * existing files.
 */
@Database(entities = [LocalAnalyticsLog::class], version = 2)
@TypeConverters(
    InstantTypeConverter::class
)
abstract class UrbnToolingDatabase: RoomDatabase(), UrbnToolingDatabaseable {
    abstract override val localAnalyticsLogDao: LocalAnalyticsLogDao
    /**
     * Empties every table but keeps the schema and the file, on the IO dispatcher since Room
     * refuses the clear on the main thread.
     */
    override suspend fun delete() = withContext(Dispatchers.IO) {
        clearAllTables()
    }
}
