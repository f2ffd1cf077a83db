/*
 * Clears the main and tooling databases one after the other, with a blocking variant for callers
 * outside coroutines.
 */
package com.telvalor.android.domain.local

import kotlinx.coroutines.runBlocking

/**
 * Runs all DeleteUrbnDatabase operations in sequence.
 */
class DeleteUrbnDatabases(
    private val deleteUrbnDatabase: DeleteUrbnDatabase,
    private val deleteUrbnToolingDatabase: DeleteUrbnToolingDatabase
) {
    /**
     * The tooling database is cleared only if the first delete returns without throwing.
     */
    suspend operator fun invoke() {
        deleteUrbnDatabase()
        deleteUrbnToolingDatabase()
    }

    /**
     * Blocks the calling thread until both deletes finish, so calling it from the main thread
     * freezes the UI.
     */
    fun invokeSynchronously() {
        runBlocking { invoke() }
    }
}
