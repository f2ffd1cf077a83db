/*
 * Exposes the analytics log DAO and a suspend call that deletes data.
 */
package com.telvalor.android.local

import com.telvalor.android.local.analytics.LocalAnalyticsLogDao

interface UrbnToolingDatabaseable {
    val localAnalyticsLogDao: LocalAnalyticsLogDao
    suspend fun delete()
}
