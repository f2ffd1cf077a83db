/*
 * Shows the locale settings screen and applies the user's choice of currency, country or language,
 * plus a shortcut to the cookie preference center. onViewCreated wires the click listeners and
 * then fills each row from localeManager's localeConfiguration. The currency, country and language
 * rows each open a single-choice dialog built from lists in that configuration. A confirmed
 * country change runs on the background executor: it stores the country, turns users without saved
 * password credentials into a fresh guest, clears likes, and posts a cache refresh back to the
 * foreground executor. The title is reapplied on view creation, on resume and on back-stack
 * changes.
 */
package com.telvalor.android.view.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentAppSettingsBinding
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.exceptions.UrbnTokenException
import com.telvalor.android.models.jackson.LoginCredentials
import com.telvalor.android.models.jackson.PasswordVerification
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.UserManager
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.activity.LaunchActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.apiservices.routes.likes.LikesRepository
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class AppSettingsFragment : Hilt_AppSettingsFragment(), MainActivity.BackStackCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var _binding: FragmentAppSettingsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that range throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreate from requireActivity(). The dialogs, the background work and
     * clearUserPreferences all reach SharedPreferences through it, so it must not be read before
     * onCreate.
     */
    lateinit var settingsActivity: Activity
    /**
     * Starts as userManager's user and is replaced by a new guest User in clearUser.
     */
    lateinit var user: User

    @Inject
    lateinit var apiManager: ApiManager

    /**
     * Runs the country-change work off the main thread and is also handed to
     * forceCacheRefreshForLocale.
     */
    @Inject
    @Named("background")
    lateinit var backgroundExecutor: Executor

    @Inject
    lateinit var configuration: Configuration

    /**
     * The country-change work uses this to post the cache refresh back from the background
     * executor.
     */
    @Inject
    @Named("foreground")
    lateinit var foregroundExecutor: Executor

    @Inject
    lateinit var likesRepository: LikesRepository

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var oneTrustHelper: OneTrustHelper

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var userHelper: UserHelper

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is never called and the three menu actions would stay
        // visible.
        setHasOptionsMenu(true)
        user = userManager.user
        settingsActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        refreshViews()
        updateTitle()
    }

    private fun refreshViews() {
        // Each row is updated only when its value is non-null. A null currency, for example,
        // leaves the row's previous text in place.
        localeManager.localeConfiguration.transactionalCurrency?.currencyCode?.let {
            binding.currency.setValueText(it)
        }

        localeManager.localeConfiguration.selectedCountry?.name?.let {
            binding.country.setValueText(it)
        }

        localeManager.localeConfiguration.selectedLanguage?.name?.let {
            binding.language.setValueText(it)
        }

        // Recomputed on every refresh, so the cookies row follows the region after a country
        // change.
        binding.cookies.isVisible = oneTrustHelper.isSupportedForCurrentRegion
    }

    private fun setupClickListeners() {
        binding.currency.setOnClickListener { showCurrencySelectionDialog() }
        binding.country.setOnClickListener { showCountrySelectionDialog() }
        binding.language.setOnClickListener { showLanguageSelectionDialog() }
        binding.cookies.setOnClickListener { oneTrustHelper.loadPreferenceCenter(settingsActivity) }
    }

    private fun showCurrencySelectionDialog() {
        // The dialog index i maps straight back into this list, because map keeps the order when
        // building currencyArray.
        val transactionalCurrencies = localeManager.localeConfiguration.transactionalCountry.transactionalCurrencies
        val currencyArray = transactionalCurrencies.map { it.currencyCode }.toTypedArray()
        // If the current code is not in the array, indexOf gives -1 and the dialog opens with no
        // item checked.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.settings_currency))
            .setSingleChoiceItems(currencyArray, currencyArray.indexOf(
                localeManager.localeConfiguration.transactionalCurrency.currencyCode
            )) { dialogInterface: DialogInterface, i: Int ->
                userManager.updateCurrency(settingsActivity, transactionalCurrencies[i])
                // Runs after updateCurrency so that the row shows the newly chosen code.
                refreshViews()
                dialogInterface.dismiss()
            }.setNegativeButton(resources.getString(R.string.confirmation_dialog_cancel)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.show()
    }

    private fun showCountrySelectionDialog() {
        val countries = localeManager.localeConfiguration.site.countries
        // Built with the same order as countries, so index i in the dialog picks countries[i].
        val countryArray = countries.map { it.name }.toTypedArray()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.settings_country))
            .setSingleChoiceItems(countryArray, countryArray.indexOf(
                localeManager.localeConfiguration.selectedCountry.name
            )) { dialogInterface: DialogInterface, i: Int ->
                val country = countries[i]
                // Picking the country that is already selected skips the confirmation and only
                // closes the list.
                if (country != null &&
                    !TextUtils.equals(
                        country.countryCode,
                        localeManager.localeConfiguration.selectedCountry.countryCode
                    )
                ) {
                    // A second dialog is needed because accepting can end a signed-in session.
                    // Cancelling it leaves everything unchanged.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.settings_country_confirmation_title))
                        .setMessage(getString(R.string.settings_country_confirmation_body))
                        .setPositiveButton(getString(R.string.global_ok)) { dialog, _ ->
                            if (!settingsActivity.isFinishing && settingsActivity is BaseActivity) {
                                // The spinner is shown on the main thread before the work is
                                // handed to the background executor.
                                binding.progressContainer.visibility = View.VISIBLE
                                backgroundExecutor.execute {
                                    // The country code is written to .user_pref before
                                    // localeManager is updated.
                                    settingsActivity.getSharedPreferences(".user_pref", Context.MODE_PRIVATE).edit {
                                        putString("selected_country", country.countryCode)
                                    }
                                    localeManager.setCountryPrefsValue(country.countryCode)

                                    val loginPrefs = settingsActivity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE)
                                    // Users without saved password credentials are reset to a fresh guest session
                                    if (LoginCredentials.forAuthPreferences(loginPrefs) !is PasswordVerification) {
                                        // The stored user is replaced with a guest first, and only
                                        // then are the session and the saved credentials removed.
                                        clearUser()
                                        clearUserPreferences()

                                        // update the ApiManager
                                        apiManager.clearToken()
                                        // The token was cleared just above, so this fetches a new
                                        // one, and saveGuestAuthInfo stores the result in
                                        // .launch_pref.
                                        try {
                                            apiManager.retrieveToken(null, false)
                                            LaunchActivity.saveGuestAuthInfo(apiManager, settingsActivity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE))
                                        } catch (e: IOException) {
                                            // Token failures are only logged; the flow still goes
                                            // on to clear likes and refresh the cache.
                                            logging.w(TAG, e)
                                        } catch (e: UrbnTokenException) {
                                            logging.w(TAG, e)
                                        }
                                    }

                                    // Likes are cleared on every confirmed country change,
                                    // password users included.
                                    likesRepository.clearUser()

                                    // update all the cache
                                    foregroundExecutor.execute {
                                        (settingsActivity as BaseActivity).forceCacheRefreshForLocale(configuration, apiManager, shopHelper, backgroundExecutor)
                                    }
                                }
                            }
                            // Runs on the main thread as soon as the work is queued, not when the
                            // background work finishes.
                            refreshViews()
                            dialog.dismiss()
                        }.setNegativeButton(resources.getString(R.string.confirmation_dialog_cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                        .show()
                }
                // The country list closes in every case; the confirmation, if any, is a separate
                // dialog.
                dialogInterface.dismiss()
            }.setNegativeButton(resources.getString(R.string.confirmation_dialog_cancel)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.show()
    }

    /**
     * Replaces the current user with an empty User flagged as guest and hands it to userManager.
     */
    private fun clearUser() {
        user = User()
        user.isGuest = true
        userManager.setUser(settingsActivity, user)
    }

    private fun clearUserPreferences() {
        // Deletes the server session for the OTP device id before the local tokens are removed.
        userHelper.deleteSession(apiManager.otpDeviceId)

        // Logout the User by removing their saved credentials.
        settingsActivity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE).edit {
            // Inside edit, the chained calls all act on one editor. It is applied when the block
            // ends, leaving only the guest flag set.
            remove("password")
                .remove("username")
                .remove("guest_reauth_token")
                .remove("guest_auth_token")
                .remove("auth_token")
                .remove("reauth_token")
                .putBoolean("guest", true)
        }

        // Clear the stored account settings.
        settingsActivity.getSharedPreferences("account_settings", Context.MODE_PRIVATE).edit {
            // The account settings file is kept; only this one key is removed.
            remove("pref_account_settings")
        }
    }

    private fun showLanguageSelectionDialog() {
        val languages = localeManager.localeConfiguration.availableLanguages
        val languageArray = languages.map { it.name }.toTypedArray()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.settings_language))
            .setSingleChoiceItems(languageArray, languageArray.indexOf(
                localeManager.localeConfiguration.selectedLanguage.name
            )) { dialogInterface: DialogInterface, i: Int ->
                val language = languages[i]
                // Unlike a country change, this has no confirmation and no session reset, and it
                // runs entirely on the main thread.
                if (language != null &&
                    !TextUtils.equals(
                        language.locale,
                        localeManager.localeConfiguration.selectedLanguage.locale
                    )
                ) {
                    // The spinner appears before the preference write and the cache refresh that
                    // follow.
                    binding.progressContainer.visibility = View.VISIBLE

                    // The choice is saved under selected_language in .user_pref before
                    // localeManager is told.
                    settingsActivity.getSharedPreferences(".user_pref", Context.MODE_PRIVATE).edit {
                        putString("selected_language", language.locale)
                    }
                    localeManager.setLanguagePrefsValue(language.locale)
                    (settingsActivity as BaseActivity).forceCacheRefreshForLocale(configuration, apiManager, shopHelper, backgroundExecutor)
                }
                // Runs whether or not the language changed, so the rows always match the
                // configuration.
                refreshViews()
                dialogInterface.dismiss()
            }.setNegativeButton(resources.getString(R.string.confirmation_dialog_cancel)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.show()
    }

    private fun updateTitle() {
        // The title is not touched while the activity is finishing.
        if (!settingsActivity.isFinishing) {
            settingsActivity.title = getString(R.string.settings_app_settings_label)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Expects the activity's menu to contain all three items; each one is hidden while this
        // screen shows.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // The title is reapplied here because the activity title may have been changed while the
        // fragment was in the background.
        updateTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drawables are unbound from the view tree while the binding is still reachable, and only
        // then is the reference dropped.
        _binding?.let { Utilities.unbindDrawables(it.root) }
        _binding = null
    }

    /**
     * Reapplies the title each time the activity reports a back-stack change.
     */
    override fun onBackStackChanged() {
        updateTitle()
    }

    companion object {
        const val TAG = "AppSettingsFragment"

        /**
         * Returns a new instance with no arguments; the fragment reads all of its state from
         * injected managers.
         */
        @JvmStatic
        fun getInstance() = AppSettingsFragment()
    }
}
