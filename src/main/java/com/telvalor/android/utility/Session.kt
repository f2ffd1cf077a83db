/*
 * Exposes session values as properties that read and write through one SessionStorage, so every
 * holder of the injected singleton sees the same persisted values. Setting homeStore also stamps
 * homeStoreRefreshDate with the current time, and that setter is the only way outside code changes
 * the date. clearDYSessionData resets the two DY values to empty strings.
 */
package com.telvalor.android.utility

import android.content.Context
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.moshi.StoreInfo
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds session data. Most values are persisted through [SessionStorage], which takes care of
 * shared preferences; the pending guest email and deep link value are kept in memory only.
 */
@Singleton
class Session @Inject constructor(context: Context) {

    /**
     * Created once per Session; because Session is a singleton, the app shares this one storage.
     */
    private val storage: SessionStorage = SessionStorage(context)

    var homeStore: StoreInfo?
        get() = storage.homeStore
        set(storeInfo) {
            storage.homeStore = storeInfo
            // Epoch milliseconds. Setting null also stamps the date, so clearing the store still
            // records when it changed.
            storage.homeStoreRefreshDate = Calendar.getInstance().timeInMillis
        }

    var homeStoreRefreshDate: Long
        get() = storage.homeStoreRefreshDate
        /**
         * Private, so outside code changes the date only through the homeStore setter.
         */
        private set(value) {
            storage.homeStoreRefreshDate = value
        }

    var closestStore: StoreInfo?
        get() = storage.closestStore
        set(value) {
            storage.closestStore = value
        }
    /**
     * Reads and writes storage.lastUserLocation under a different name.
     */
    var lastBestGuessLocation: LocationManager.Location?
        get() = storage.lastUserLocation
        set(location) {
            storage.lastUserLocation = location
        }

    var userEnteredZip: String?
        get() = storage.userEnteredZip
        set(zipCode) {
            storage.userEnteredZip = zipCode
        }

    var currentUser: User
        get() = storage.user
        set(user) {
            storage.user = user
        }

    var deniedNotifications: Boolean
        get() = storage.deniedNotifications
        set(denied) {
            storage.deniedNotifications = denied
        }

    var pushPermissionDismissedUntil: Long
        get() = storage.pushPermissionDismissedUntil
        set(value) {
            storage.pushPermissionDismissedUntil = value
        }

    var deniedLoyalty: Boolean
        get() = storage.deniedLoyalty
        set(denied) {
            storage.deniedLoyalty = denied
        }

    var currentCartCount: Int
        get() = storage.currentCartCount
        set(quantity) {
            storage.currentCartCount = quantity
        }

    var pendingGuestHashedEmail: String? = null

    var deepLinkValue: String? = null

    //DY Data
    var dyId: String
        get() = storage.dyId
        set(dyID) {
            storage.dyId = dyID
        }
    var dySessionId: String
        get() = storage.dySessionId
        set(dySessionId) {
            storage.dySessionId = dySessionId
        }

    fun clearDYSessionData() {
        // Empty strings rather than null, since both properties are non-null Strings.
        storage.dyId = ""
        storage.dySessionId = ""
    }
}
