/*
 * Contract for obtaining a database from an Android Context.
 */
package com.telvalor.android.local

import android.content.Context

interface UrbnToolingDatabaseProviderable {
    fun getDatabase(context: Context): UrbnToolingDatabaseable
}
