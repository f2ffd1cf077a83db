/*
 * Keeps per-user session values in one private SharedPreferences file so they survive app
 * restarts. Plain values map straight onto typed preference entries, while the store, user and
 * location objects are turned into JSON by a shared Moshi instance on every write and parsed again
 * on every read. Each setter opens an editor, writes one key and calls apply, so the in-memory
 * value changes at once while the disk write finishes in the background. Getters build a new
 * object on each read, so changing a returned object saves nothing until it is assigned back.
 */
package com.telvalor.android.utility

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.moshi.MoshiManager
import com.telvalor.android.models.moshi.StoreInfo
import java.util.Calendar

private const val SESSION_PREFS_FILE = "urbn-session"

private const val SESSION_HOME_STORE = "urbn.home.store"

private const val SESSION_HOME_STORE_TIME_STAMP = "urbn.home.store.ts"

private const val SESSION_CLOSEST_STORE = "urbn.closest.store"

private const val SESSION_USER = "urbn.user"

private const val SESSION_USER_LOC = "urbn.user.loc"

private const val SESSION_USER_ZIP = "urbn.user.zip"

private const val SESSION_NOTIFICATIONS_DENIED = "urbn.notifications.denied"

private const val SESSION_PUSH_PERMISSION_DISMISSED_UNTIL =
    "urbn.push.permission.dismissed.until"

private const val SESSION_LOYALTY_DENIED = "urbn.loyalty.denied"

private const val SESSION_CART_COUNT = "urbn.cart.count"

private const val SESSION_DY_ID = "urbn.dy.id"

private const val SESSION_DY_SESSION_ID = "urbn.dy.session.id"

/**
 * Stores the session of the user between launches of the app
 */
class SessionStorage(context: Context) {
    /**
     * Android caches preferences by file name within a process, so every SessionStorage instance
     * reads and writes the same underlying values.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(SESSION_PREFS_FILE, Context.MODE_PRIVATE)
    private val moshi: Moshi = MoshiManager.defaultMoshi

    /**
     * The currently selected home store
     */
    var homeStore: StoreInfo?
        get() {
            // A missing key yields null here, so the getter reports no home store without calling
            // Moshi.
            val json = prefs.getString(SESSION_HOME_STORE, null)
            if (json != null) {
                // Parsing runs on every access; text that is not valid JSON for StoreInfo makes
                // Moshi throw instead of returning null.
                return moshi.adapter<StoreInfo>(StoreInfo::class.java).fromJson(json)
            }

            return null
        }
        set(value) {
            val editor = prefs.edit()
            val json = moshi.adapter<StoreInfo>(StoreInfo::class.java).toJson(value)
            editor.putString(SESSION_HOME_STORE, json)
            editor.apply()
        }

    /**
     * The time stamp of the home store refresh, defaults to now
     */
    var homeStoreRefreshDate: Long
        get() = prefs.getLong(SESSION_HOME_STORE_TIME_STAMP, Calendar.getInstance().getTimeInMillis())
        set(value) {
            val editor = prefs.edit()
            // Once written, reads return this stored value; while the key is absent, the getter
            // falls back to the current time, so two such reads can differ.
            editor.putLong(SESSION_HOME_STORE_TIME_STAMP, value)
            editor.apply()
        }
    /**
     * The closest store to the user
     */
    var closestStore: StoreInfo?
        get() {
            val json = prefs.getString(SESSION_CLOSEST_STORE, null)
            if (json != null) {
                // This uses the same read path as the home store under its own key, so the two
                // stores are saved and cleared independently.
                return moshi.adapter<StoreInfo>(StoreInfo::class.java).fromJson(json)
            }

            return null
        }
        set(value) {
            val editor = prefs.edit()
            val json = moshi.adapter<StoreInfo>(StoreInfo::class.java).toJson(value)
            editor.putString(SESSION_CLOSEST_STORE, json)
            editor.apply()
        }

    /**
     * The user of the current session, can be anonymous
     */
    var user: User
        get() {
            val json = prefs.getString(SESSION_USER, null)
            if (json != null) {
                // Both a missing key and a parse that yields null give a fresh default User, so
                // this getter never returns null.
                return moshi.adapter<User>(User::class.java).fromJson(json) ?: User()
            }

            return User()
        }
        set(value) {
            val editor = prefs.edit()
            // The whole User is rewritten as one JSON string; nothing is merged with the
            // previously stored user.
            val json = moshi.adapter<User>(User::class.java).toJson(value)
            editor.putString(SESSION_USER, json)
            editor.apply()
        }

    /**
     * The last stored location of the user
     */
    var lastUserLocation: LocationManager.Location?
        get() {
            val json = prefs.getString(SESSION_USER_LOC, null)
            if (json != null) {
                return moshi.adapter<LocationManager.Location>(LocationManager.Location::class.java).fromJson(json)
            }

            return null
        }
        set(value) {
            val editor = prefs.edit()
            val json = moshi.adapter<LocationManager.Location>(LocationManager.Location::class.java).toJson(value)
            editor.putString(SESSION_USER_LOC, json)
            editor.apply()
        }

    /**
     * The zip code entered by the user
     */
    var userEnteredZip: String?
        get() = prefs.getString(SESSION_USER_ZIP, null)
        set(value) {
            val editor = prefs.edit()
            // In SharedPreferences, putting null removes the key, so the getter then reads null
            // again.
            editor.putString(SESSION_USER_ZIP, value)
            editor.apply()
        }

    /**
     * The user denied Android notifications
     */
    var deniedNotifications: Boolean
        get() = prefs.getBoolean(SESSION_NOTIFICATIONS_DENIED, false)
        set(value) {
            val editor = prefs.edit()
            editor.putBoolean(SESSION_NOTIFICATIONS_DENIED, value)
            editor.apply()
        }

    /**
     * The time until which the push permission prompt stays dismissed
     */
    var pushPermissionDismissedUntil: Long
        get() = prefs.getLong(SESSION_PUSH_PERMISSION_DISMISSED_UNTIL, 0L)
        set(value) {
            val editor = prefs.edit()
            // Reads give 0 when this key has never been written.
            editor.putLong(SESSION_PUSH_PERMISSION_DISMISSED_UNTIL, value)
            editor.apply()
        }

    /**
     * The user denied loyalty
     */
    var deniedLoyalty: Boolean
        get() = prefs.getBoolean(SESSION_LOYALTY_DENIED, false)
        set(value) {
            val editor = prefs.edit()
            editor.putBoolean(SESSION_LOYALTY_DENIED, value)
            editor.apply()
        }

    /**
     * The number of items in the cart
     */
    var currentCartCount: Int
        get() = prefs.getInt(SESSION_CART_COUNT, 0)
        set(value) {
            val editor = prefs.edit()
            // Reads give 0 when nothing has been stored.
            editor.putInt(SESSION_CART_COUNT, value)
            editor.apply()
        }

    /**
     * The DY id of the user
     */
    var dyId: String
        get() = prefs.getString(SESSION_DY_ID, null) ?: ""
        set(value) {
            val editor = prefs.edit()
            // The getter maps a missing key to a non-null default, so callers never receive null.
            editor.putString(SESSION_DY_ID, value)
            editor.apply()
        }

    /**
     * The DY session id
     */
    var dySessionId: String
        get() = prefs.getString(SESSION_DY_SESSION_ID, null) ?: ""
        set(value) {
            val editor = prefs.edit()
            editor.putString(SESSION_DY_SESSION_ID, value)
            editor.apply()
        }
}
