/*
 * Builds the account and settings screen, in which each row either opens another screen, opens the
 * sign-in dialog, launches an outside view, or wipes the app. The current user is read from
 * userManager in onCreate and again in setupViews. Guest status decides whether the account
 * section shows, and the locale and privacy region decide the privacy link. After authentication
 * completes, both setup steps run again so the screen follows the new user. The companion's
 * resetApplication deletes the app's data directory on a background executor, waits, then
 * schedules LaunchActivity through AlarmManager and kills the process.
 */
package com.telvalor.android.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentAccountSettingsBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.local.DeleteUrbnPreferencesDataStore
import com.telvalor.android.models.jackson.User
import com.telvalor.android.ui.analytics.AnalyticsFragment
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.PrivacyManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.activity.LaunchActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.MainActivity.BackStackCallback
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable.Type
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements BackStackCallback so the title is set again on back-stack changes, and AuthActionable
 * so the views refresh after sign-in.
 */
@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment(), BackStackCallback, AuthActionable {

    companion object {
        const val TAG = "AccountSettingsFragment"
        /**
         * Bundle key under which tempImageFileUri is written in onSaveInstanceState and read back
         * in onCreate.
         */
        private const val EXTRA_IMAGE_URI = "extra:image_uri"

        /**
         * Each read of this getter creates a new fragment; nothing is cached.
         */
        @JvmStatic
        val instance: AccountSettingsFragment
            get() = AccountSettingsFragment()

        /**
         * Clearing, the wait and the reboot request all run in one background task, so the reboot
         * is never posted before clearData returns.
         */
        @JvmStatic
        fun resetApplication(
            context: Context,
            backgroundExecutor: Executor,
            foregroundExecutor: Executor,
            logging: Logging
        ) {
            // Clear data on the background thread
            backgroundExecutor.execute {
                clearData(context)

                // Wait for 2 seconds before triggering a reboot.
                try {
                    Thread.sleep(2000)
                } catch (e: InterruptedException) {
                    // An interrupt only cuts the wait short and is logged; the reboot is still
                    // posted.
                    logging.w(TAG, e)
                }

                // Go back to the foreground and reboot
                foregroundExecutor.execute { rebootApplication(context) }
            }
        }

        @SuppressLint("SdCardPath")
        private fun clearData(context: Context) {
            // The parent of cacheDir is the app's data directory; if it is null or missing,
            // nothing is deleted.
            val parent = context.cacheDir.parent
            val applicationDir = parent?.run { File(this) }

            if (applicationDir != null && applicationDir.exists()) {
                for (s in applicationDir.list() ?: emptyArray()) {
                    // Only the top-level "lib" entry is skipped. For example, with cache, files,
                    // lib and shared_prefs present, everything except lib is deleted recursively.
                    if (s != "lib") {
                        deleteDir(File(applicationDir, s))
                    }
                }
            }
        }

        /**
         * Deletes depth-first and returns false at the first child that fails, leaving its later
         * siblings in place; clearData ignores the result.
         */
        private fun deleteDir(dir: File): Boolean {
            if (dir.isDirectory) {
                for (child in dir.list()) {
                    val success = deleteDir(
                        File(
                            dir,
                            child
                        )
                    )
                    if (!success) {
                        return false
                    }
                }
            }

            // Files whose name contains dev_config are kept.
            return if (dir.name.contains("dev_config")) {
                // This check runs after the children were processed, so a folder whose name
                // contains dev_config is emptied of other entries but kept itself. For example,
                // dev_config/a.json is deleted while dev_config stays.
                true
            } else dir.delete()

            // The directory is now empty so delete it
        }

        /**
         * The alarm fires LaunchActivity 100 ms later on the wall clock, after this process has
         * been killed. The system holds the PendingIntent, so the alarm outlives the process;
         * FLAG_IMMUTABLE meets the mutability flag newer Android requires.
         */
        private fun rebootApplication(context: Context) {
            val intent = Intent(context, LaunchActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                context, 123456, intent, PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager[AlarmManager.RTC, System.currentTimeMillis() + 100] = pendingIntent

            Process.killProcess(Process.myPid())
        }

    }

    /**
     * Page type passed to logScreenView for both the settings screen and the help row.
     */
    override val analyticsPageType: String = "account"

    @Inject
    @Named("foreground")
    lateinit var foregroundExecutor: Executor

    @Inject
    @Named("background")
    lateinit var backgroundExecutor: Executor

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var privacyManager: PrivacyManager

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var intentUtil: IntentUtil

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var deleteUrbnPreferencesDataStore: DeleteUrbnPreferencesDataStore

    /**
     * Set in onCreate from userManager.user!!, so creating this fragment without a current user
     * throws; setupViews assigns it again.
     */
    lateinit var user: User

    /**
     * Host activity, cached in onCreate and used for titles, package info and the help link.
     */
    lateinit var activity: Activity

    private var _binding: FragmentAccountSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Written to the saved state and restored in onCreate; it can be null either way.
     */
    private var tempImageFileUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Indicate that this fragment takes part in the options menu
        setHasOptionsMenu(true)

        user = userManager.user!!

        activity = requireActivity()

        // Only a recreated fragment has a saved bundle; a fresh one starts with a null URI.
        if (savedInstanceState != null) {
            tempImageFileUri = savedInstanceState.getParcelable(EXTRA_IMAGE_URI)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupViews refreshes the user field that refreshViews then reads for the
        // privacy region.
        setupClickListeners()
        setupViews()
        refreshViews()

        updateTitle()

        logScreenView("app_settings", analyticsPageType)
    }

    private fun setupViews() {
        val user = userManager.user
        this.user = user!!

        // Signed-in users lose the account section, so its sign-in and create-account controls
        // only show for guests.
        if (!user.isGuest) {
            binding.accountSection.visibility = View.GONE
        }

        try {
            // Fills the about_version pattern with versionName. If the package lookup fails, the
            // trace is printed and the layout's default text remains.
            binding.versionNumber.text = java.lang.String.format(
                getString(R.string.about_version),
                activity.packageManager.getPackageInfo(
                    activity.packageName,
                    0
                ).versionName
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun refreshViews() {
        // The privacy link shows only for the US locale. If the localization cache is null, the
        // link keeps whatever visibility it already had.
        if (localeManager.isUS) {
            val localization = shopHelper.localizationFromCache
            localization?.let {
                binding.privacyLinkCopy.visibility = View.VISIBLE
                // Residents of a privacy region get the resident footer text, everyone else the
                // non-resident text; a missing general localization gives null text.
                binding.privacyLinkCopy.text = if (privacyManager.isPrivacyRegion(user)) {
                    it.generalLocalization?.getTextForKey("privacy-footer-resident", null)
                } else {
                    it.generalLocalization?.getTextForKey("privacy-footer-non-resident", null)
                }
            }
        } else {
            binding.privacyLinkCopy.visibility = View.GONE
        }
    }

    private fun updateTitle() {
        // Setting a title on a finishing activity is skipped.
        if (!activity.isFinishing) {
            activity.setTitle(getString(R.string.settings_title))
        }
    }

    private fun setupClickListeners() {
        // Empty OnClickListener. This ensures that clicks don't propergate to whats below the
        // progressContainer
        binding.progressContainer.setOnClickListener { }
        // Opens the login dialog; this fragment's AuthActionable callbacks re-run setupViews and
        // refreshViews.
        binding.authLayout.signIn.setOnClickListener {
            AuthenticationDialog.newInstance(Type.Login)
                .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
        }

        binding.authLayout.createAccount.setOnClickListener { createAccount() }

        // Guests get the create-account dialog instead of the account screen.
        binding.myAccount.setOnClickListener {
            if (user!!.isGuest) {
                createAccount()
            } else {
                val mgr = requireActivity().supportFragmentManager
                val ft = mgr.beginTransaction()
                // Every navigation row follows this pattern: replace R.id.content, push a
                // back-stack entry under the tag, fade, and commit even after state is saved, at
                // the cost of losing the transaction if the state is later restored.
                ft.replace(R.id.content, MyAccountFragment.getInstance(), "MyAccountFragment")
                ft.addToBackStack("MyAccountFragment")
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                ft.commitAllowingStateLoss()
            }
        }
        binding.orderHistory.setOnClickListener {
            val tag = OrderHistoryFragment.TAG
            val mgr = requireActivity().supportFragmentManager
            val ft = mgr.beginTransaction()
            ft.replace(R.id.content, OrderHistoryFragment.getInstance(), tag)
            ft.addToBackStack(tag)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.commitAllowingStateLoss()
        }
        binding.findStore.setOnClickListener {
            val tag: String = StoreSelectionFragment.TAG
            val mgr = requireActivity().supportFragmentManager
            val ft = mgr.beginTransaction()
            val newInstance: StoreSelectionFragment =
                StoreSelectionFragment.newInstance(viewMode = StoreSelectionFragment.ViewMode.Default)
            ft.replace(R.id.content, newInstance, tag)
            ft.addToBackStack(tag)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.commitAllowingStateLoss()
        }
        binding.appSettings.setOnClickListener {
            val mgr = requireActivity().supportFragmentManager
            val ft = mgr.beginTransaction()
            ft.replace(R.id.content, AppSettingsFragment.getInstance(), "AppSettingsFragment")
            ft.addToBackStack("AppSettingsFragment")
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.commitAllowingStateLoss()
        }
        binding.about.setOnClickListener {
            val mgr = requireActivity().supportFragmentManager
            val ft = mgr.beginTransaction()
            ft.replace(R.id.content, SettingsAboutFragment.getInstance(), "SettingsAboutFragment")
            ft.addToBackStack("SettingsAboutFragment")
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.commitAllowingStateLoss()
        }
        binding.rateApp.setOnClickListener { v ->
            val appLocation = String.format(getString(R.string.store_link), v.context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, appLocation.toUri())
            startActivity(intent)
        }
        binding.help.setOnClickListener {
            // Logs a help screen view first, then opens the help URL; a host that is not
            // MainActivity is passed as null.
            logScreenView("more_help_info", analyticsPageType)
            intentUtil.viewWebsite(
                activity as? MainActivity,
                localeManager
                    .localeConfiguration
                    .getExternalLinkForUnfinishedUrl("/help/customer-service?no_site_switch=true")
            )
        }
        binding.privacyLinkCopy.setOnClickListener {
            // Requires the host to be MainActivity; any other host throws ClassCastException.
            DeepLinking.navigateToPrivacyRegions(requireActivity() as MainActivity)
        }
        binding.environment.setOnClickListener { openServerConfig() }
        binding.devTools.setOnClickListener { openDevTools() }
        binding.analytics.setOnClickListener { openAnalytics() }
        // The clicked view supplies the context used for clearing and rebooting.
        binding.reset.setOnClickListener { resetApp(it) }
    }

    private fun openServerConfig() {
        val mgr = requireActivity().supportFragmentManager
        val ft = mgr.beginTransaction()
        ft.replace(R.id.content, SettingsServerConfigFragment.getInstance(), "settings_dev_configure_fragment")
        ft.addToBackStack("settings_dev_configure_fragment")
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.commitAllowingStateLoss()
    }

    private fun openDevTools() {
        val mgr = requireActivity().supportFragmentManager
        val ft = mgr.beginTransaction()
        ft.replace(R.id.content, DevToolsFragment.getInstance(), "DevToolsFragment")
        ft.addToBackStack("DevToolsFragment")
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.commitAllowingStateLoss()
    }

    private fun resetApp(view: View) {
        // Shows the progress overlay, whose empty click listener blocks touches beneath it until
        // the process is killed.
        binding.progressContainer.visibility = View.VISIBLE
        // The preferences store is deleted by a separate background task queued before
        // resetApplication's task; whether it finishes before the reboot depends on that executor.
        backgroundExecutor.execute { deleteUrbnPreferencesDataStore.invokeSynchronously() }
        resetApplication(view.context, backgroundExecutor, foregroundExecutor, logging)
    }

    private fun openAnalytics() {
        val mgr = requireActivity().supportFragmentManager
        val ft = mgr.beginTransaction()
        // Added without a tag, so a new AnalyticsFragment instance is created on each click.
        ft.replace(R.id.content, AnalyticsFragment())
        ft.addToBackStack("analytics")
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.commitAllowingStateLoss()
    }

    private fun createAccount() {
        AuthenticationDialog.newInstance(Type.Create)
            .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored even when null, so the restored value matches exactly.
        outState.putParcelable(EXTRA_IMAGE_URI, tempImageFileUri)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hide the search icon.
        menu.findItem(R.id.action_search).isVisible = false
        // Hide the wish list icon.
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        // Hide the QR code icon.
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Sets the title again whenever this screen resumes, not only on first creation.
        updateTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drawables are unbound while the binding is still set; it must be cleared only
        // afterwards.
        Utilities.unbindDrawables(binding.root)
        _binding = null
    }

    override fun onBackStackChanged() {
        updateTitle()
    }

    /**
     * The passed user and type are ignored; setupViews reads the user again from userManager.
     */
    override fun onAuthenticationCompleted(user: User, type: Type) {
        setupViews()
        refreshViews()
    }

    /**
     * A cancelled dialog leaves the screen unchanged.
     */
    override fun onAuthenticationCancel() {

    }

}

/**
 * Converts via toString and Uri.parse; the rate-app row uses it to build the store link.
 */
private fun CharSequence.toUri(): Uri {
    return Uri.parse(this.toString())
}
