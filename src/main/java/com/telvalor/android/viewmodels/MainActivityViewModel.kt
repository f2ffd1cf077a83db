/*
 * Decides whether the account settings "new" badge should show and records when the user has seen
 * it. updateNewBadge publishes the decision through newBadge, and removeNewBadge stores a visited
 * flag in private shared preferences that the next updateNewBadge call reads. Guest users never
 * see the badge and never get the flag written.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvalor.android.utility.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MainActivityViewModel @Inject constructor(
        @ApplicationContext private val context: Context
        , private val userManager: UserManager): ViewModel() {

    private val _newBadge = MutableLiveData<Boolean>()
    val newBadge: LiveData<Boolean>
        get() = _newBadge

    private val accountPreferences = context.getSharedPreferences("account_settings", Context.MODE_PRIVATE)

    /**
     * Publishes true only for a non-guest user who has not visited account settings and whose
     * mobile number is null or empty. With no current user, the LiveData keeps its previous value.
     */
    fun updateNewBadge() {
        userManager.getUser()?.let {
            val accountSettingsVisited = accountPreferences.getBoolean("pref_account_settings", false)
            val userSSO = it.userProfile.mobileNumber.isNullOrEmpty()
            _newBadge.value = !it.isGuest() && !accountSettingsVisited && userSSO
        }
    }

    fun removeNewBadge() {
        userManager.getUser()?.let {
            if (!it.isGuest()) {
                // apply() writes asynchronously, but the in-memory preferences already return true
                // to an immediately following updateNewBadge.
                accountPreferences.edit().putBoolean("pref_account_settings", true).apply()
            }
        }
    }
}
