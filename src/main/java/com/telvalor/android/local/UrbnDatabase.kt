/*
 * Room database base class that exposes the Interaction Studio event DAO, clears its data on
 * demand and holds the schema migrations. Room generates the concrete subclass and the DAO
 * implementation. delete empties every table off the main thread, and the companion migrations
 * upgrade older database files step by step.
 */
package com.telvalor.android.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.telvalor.android.local.interactionStudio.LocalInteractionStudioEventDao

abstract class UrbnDatabase : RoomDatabase(), UrbnDatabaseable {

    abstract override val localInteractionStudioEventDao: LocalInteractionStudioEventDao

    /**
     * Empties every table but keeps the schema and database file, on the IO dispatcher since
     * Room refuses the clear on the main thread.
     */
    override suspend fun delete() = withContext(Dispatchers.IO) {
        clearAllTables()
    }

    companion object {
        /**
         * Adds the event table and its per-event key/value query table, and IF NOT EXISTS lets the
         * step run without error when a table is already there.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                        CREATE TABLE IF NOT EXISTS `audience_studio_event` (
                            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            `type` TEXT NOT NULL
                        )
                    """
                )
                // The composite primary key (id, key) allows one row per key for each event id.
                db.execSQL(
                    """
                       CREATE TABLE IF NOT EXISTS `audience_studio_event_query` (
                            `id` INTEGER NOT NULL,
                            `key` TEXT NOT NULL,
                            `value` TEXT NOT NULL,
                            `type` TEXT NOT NULL,
                            PRIMARY KEY(`id`, `key`)
                        ) 
                    """
                )
            }
        }

        /**
         * Removes the log table when moving from version 2. Room chains steps by version, so a
         * version 1 file going to 3 runs MIGRATION_1_2 and then this step.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE `log`")
            }
        }
    }
}
