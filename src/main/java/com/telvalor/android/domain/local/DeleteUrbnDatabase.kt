/*
 * Use case that empties the app's main database by calling its delete.
 */
package com.telvalor.android.domain.local

import com.telvalor.android.local.UrbnDatabaseable

class DeleteUrbnDatabase(private val urbnDatabase: UrbnDatabaseable) {
    suspend operator fun invoke() {
        urbnDatabase.delete()
    }
}
