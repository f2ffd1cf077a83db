/*
 * Keeps a most-recent-first list of up to five search terms for each key. The list is stored as
 * one JSON string in the private preferences file named pref. Every read parses the list fresh
 * from preferences, so no list is held in memory. add and remove each read the whole list, change
 * it and write it back with apply, which saves asynchronously.
 */
package com.telvalor.android.utility

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 *   RecentSearchManager provides functionality for saving and retrieving
 *   the terms the user has recently searched for
 */
class RecentSearchManager(private val context: Context, private val searchKey: RecentSearchManagerKeys) {

    private val savedSearchTermLimit = 5

    /**
     * A missing key yields null JSON, which Gson turns into null, hence the empty-list fallback.
     */
    val recentSearches: List<String>
        get() {
            val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val gson = Gson()
            val json = prefs.getString(searchKey.key, null)
            val type = object : TypeToken<List<String>>() {
            }.type
            return gson.fromJson(json, type) ?: emptyList()
        }

    fun add(searchTerm: String) {
        val currentSearches = recentSearches.toMutableList()

        // An existing term moves to the front instead of being duplicated, so [b, a, c] plus a
        // gives [a, b, c].
        if (currentSearches.contains(searchTerm)) {
            val indexOfExistingItem = currentSearches.indexOf(searchTerm)
            currentSearches.removeAt(indexOfExistingItem)
        } else if (currentSearches.size == savedSearchTermLimit) {
            val lastIndex = currentSearches.size - 1
            currentSearches.removeAt(lastIndex)
        }
        currentSearches.add(0, searchTerm)
        val prefsEditor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
        val gson = Gson()
        val json = gson.toJson(currentSearches)
        prefsEditor.putString(searchKey.key, json)
        prefsEditor.apply()
    }

    fun remove(searchTerm: String) {
        val currentSearches = recentSearches.toMutableList()
        val indexOfSearchedItem = currentSearches.indexOf(searchTerm)

        // An unknown term leaves preferences untouched.
        if (indexOfSearchedItem >= 0) {
            currentSearches.removeAt(indexOfSearchedItem)
            val sharedPrefsEditor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
            val gson = Gson()

            val json = gson.toJson(currentSearches)
            sharedPrefsEditor.putString(searchKey.key, json)
            sharedPrefsEditor.apply()
        }
    }

    /**
     * Removes only this manager's key; other entries in pref remain.
     */
    fun clearAll() {
        val sharedPrefsEditor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
        sharedPrefsEditor.remove(searchKey.key)
        sharedPrefsEditor.apply()
    }

}
