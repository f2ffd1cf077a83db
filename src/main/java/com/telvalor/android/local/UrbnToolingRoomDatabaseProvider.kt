/*
 * Opens a Room database stored in a file named urbn_tooling.db under the given Context; every
 * getDatabase() call builds a new database object.
 */
package com.telvalor.android.local

import android.content.Context
import androidx.room.Room

/**
 * Builds the Room database file; LocalModule keeps the one instance for the whole app.
 */
class UrbnToolingRoomDatabaseProvider : UrbnToolingDatabaseProviderable {
    override fun getDatabase(context: Context): UrbnToolingDatabaseable {
        return Room.databaseBuilder(context, UrbnToolingDatabase::class.java, "urbn_tooling.db").build()
    }
}
