/*
 * Suspending use case that only forwards to the injected database's delete call.
 */
package com.telvalor.android.domain.local

import com.telvalor.android.local.UrbnToolingDatabaseable

class DeleteUrbnToolingDatabase(private val urbnToolingDatabase: UrbnToolingDatabaseable) {

    suspend operator fun invoke() {
        urbnToolingDatabase.delete()
    }
}
