/*
 * A developer settings screen that lists debug actions: tapping a row opens another settings
 * fragment, shows a dialog, or clears stored identifiers and preferences. onCreate caches the
 * current user and host activity. onViewCreated wires the click listeners, fills the OneTrust
 * identifier and OTP device id labels, then sets the screen title. The title is set again on
 * resume and on each back stack change reported through MainActivity.BackStackCallback. Navigation
 * rows share one pattern: replace R.id.content, push onto the back stack under a name, fade, and
 * commit allowing state loss.
 */
package com.telvalor.android.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentDevToolsBinding
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.SalesforceHelper
import com.telvalor.android.utility.UserManager
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.dialog.DevCreateAccountDialogFragment
import com.telvalor.android.view.fragment.dialog.DevToggleDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** [DevToolsFragment]
 *
 * This is a tool to be used for development purposes only.  It'll let a developer change variables
 * inside the app.
 */
@AndroidEntryPoint
class DevToolsFragment : Hilt_DevToolsFragment(), MainActivity.BackStackCallback {

    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroy, so
     * reading binding outside that window throws a NullPointerException.
     */
    private var _binding: FragmentDevToolsBinding? = null
    private val binding: FragmentDevToolsBinding get() = _binding!!
    /**
     * Set in onCreate from requireActivity; any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * Captured in onCreate and re-read in setupViews, so the session opt-out handler works on the
     * user as fetched at the last view creation.
     */
    lateinit var user: User

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var oneTrustHelper: OneTrustHelper

    @Inject
    lateinit var salesforceHelper: SalesforceHelper

    @Inject
    lateinit var userManager: UserManager

    companion object {
        const val TAG = "DevToolsFragment"

        /**
         * Returns a fresh fragment with no arguments; all state is pulled from injected helpers in
         * the lifecycle callbacks.
         */
        @JvmStatic
        fun getInstance(): DevToolsFragment {
            return DevToolsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called for this fragment and the search,
        // wishlist and QR actions would stay visible.
        setHasOptionsMenu(true)
        // Hilt injects fields before onCreate's body runs, so userManager is ready here.
        user = userManager.getUser()
        activity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDevToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the labels are filled; both need the binding created in
        // onCreateView.
        setupClickListeners()
        setupViews()
        updateTitle()
    }

    //region Settings Helpers
    private fun setupViews() {
        user = userManager.getUser()

        // The hint string is a format pattern whose placeholder receives the current OneTrust
        // identifier for this activity.
        binding.oneTrustReset.setValueText(
            String.format(
                getString(R.string.settings_dev_one_trust_hint),
                oneTrustHelper.getIdentifier(activity)
            )
        )

        binding.accountDeviceId.setValueText(
            String.format(
                getString(R.string.settings_dev_account_device_id_hint),
                apiManager.otpDeviceId
            )
        )
    }

    private fun setupClickListeners() {
        binding.token.setOnClickListener { _ ->
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.content,
                SettingsTokenExpiryFragment.getInstance(false),
                "settings_dev_token_expiry_fragment"
            )

            transaction.addToBackStack("settings_dev_token_expiry_fragment")
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Unlike commit, commitAllowingStateLoss does not throw if the activity has already
            // saved its state, but the transaction can then be lost when the state is restored.
            transaction.commitAllowingStateLoss()
        }

        binding.sizeGroups.setOnClickListener { _ ->
            val tag = SettingsSizeGroupsFragment.FRAGMENT_TAG
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content, SettingsSizeGroupsFragment.getInstance(false), tag)

            transaction.addToBackStack(tag)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commitAllowingStateLoss()
        }

        binding.catalogProvider.setOnClickListener { _ ->
            val tag = SettingsCatalogProviderFragment.FRAGMENT_TAG
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content, SettingsCatalogProviderFragment.getInstance(false), tag)

            transaction.addToBackStack(tag)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commitAllowingStateLoss()
        }

        binding.contentfulTimestamp.setOnClickListener { _ ->
            val tag = SettingsTimestampFragment.TAG
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content, SettingsTimestampFragment.getInstance(), tag)

            transaction.addToBackStack(tag)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commitAllowingStateLoss()
        }

        // The safe calls skip clearing the SDK data when getInstance returns null; the stored key
        // and the label refresh still run in that case.
        binding.oneTrustReset.setOnClickListener { _ ->
            val instance = oneTrustHelper.getInstance()
            instance?.clearOTSDKData()
            instance?.clearOTSDKConfigurationData()
            val sharedPreferences =
                requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.remove("user_pref_audience_studio_kuid")
            // apply writes asynchronously, so the removal may not be on disk yet when the label
            // below is refreshed.
            editor.apply()

            // Re-reads the identifier after clearing, so the row shows whatever value the helper
            // reports after the reset.
            binding.oneTrustReset.setValueText(
                String.format(
                    getString(R.string.settings_dev_one_trust_hint),
                    oneTrustHelper.getIdentifier(activity)
                )
            )
        }

        binding.createPasswordAccount.setOnClickListener { _ ->
            DevCreateAccountDialogFragment()
                .show(requireActivity().supportFragmentManager, "DevCreateAccountDialogFragment")
        }

        binding.formsDevTool.setOnClickListener { _ ->
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.content,
                SettingsFormsDevTool.newInstance(),
                "SettingsFormsDevTool"
            )

            transaction.addToBackStack("SettingsFormsDevTool")
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commitAllowingStateLoss()
        }

        binding.markdownExample.setOnClickListener { _ ->
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content, MarkdownExampleFragment.newInstance(), "MarkdownExampleFragment")

            transaction.addToBackStack("MarkdownExampleFragment")
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commitAllowingStateLoss()
        }

        binding.salesforceMarketingcloud.setOnClickListener { _ ->
            showSalesforceMCDialog()
        }

        // Removes the stored OTP device id but does not update the label, which keeps showing
        // apiManager.otpDeviceId until setupViews runs again.
        binding.accountDeviceId.setOnClickListener { _ ->
            val sharedPreferences =
                activity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.remove("otp_device_id")
            // commit writes synchronously on the main thread, unlike the apply calls used by the
            // other reset handlers.
            editor.commit()
        }

        binding.devToggles.setOnClickListener { _ ->
            val dialog = DevToggleDialog()

            dialog.show(requireActivity().supportFragmentManager, "DevToggleDialog")
        }

        binding.abTestOverview.setOnClickListener {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            // The fragment is added without a tag, so it can only be found through the back stack
            // entry named "analytics".
            transaction.replace(R.id.content, ABTestListFragment())
            transaction.addToBackStack("analytics")
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commitAllowingStateLoss()
        }

        binding.crash.setOnClickListener {
            // Throwing from a click handler raises an uncaught exception on the main thread, which
            // ends the app process.
            throw RuntimeException("Test crash") // Force a crash
        }

        binding.clearSessionOptout.setOnClickListener {
            // Guest users skip the in-memory opt-out reset; both nested null checks guard against
            // a user without preferences or global preferences.
            if (!user.isGuest){
                if(user.userPreferences != null && user.userPreferences.global != null){
                    user.userPreferences.global.privacyOptOutLocations = null
                }
            }

            // The country and region codes are removed for every user, guest or not, from the
            // app's default shared preferences.
            PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .remove("prefs:country_code")
                .remove("prefs:region_code")
                .apply()
        }
    }

    private fun showSalesforceMCDialog() {
        // The layout is inflated with a null parent because the dialog supplies its own container
        // through setView.
        val dialogView = layoutInflater.inflate(R.layout.dialog_salesforce_dev_tool, null)
        val deviceIdTextView = dialogView.findViewById<TextView>(R.id.device_id_value)
        val deviceId = salesforceHelper.deviceId
        // When the helper has no device id yet, the text view keeps whatever text the layout
        // defines.
        if (deviceId != null) {
            deviceIdTextView.text = deviceId
        }
        val contactKeyTextView = dialogView.findViewById<TextView>(R.id.contact_key_value)
        contactKeyTextView.text = salesforceHelper.marketingCloudContactKey

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.salesforce_marketing_cloud_dev_details))
            .setView(dialogView)
            .setPositiveButton(getString(R.string.global_ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun updateTitle() {
        // Skips the title update while the activity is finishing, since the title would no longer
        // be shown.
        if (!activity.isFinishing) {
            activity.title = getString(R.string.settings_dev_settings_label)
        }
    }
    //endregion

    //region Overrides
    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // findItem returns null for an id that is not in the menu, so these lines need all three
        // items to be present.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drawables are unbound before the binding is cleared, because binding throws once
        // _binding is null.
        Utilities.unbindDrawables(binding.root)
        _binding = null
    }

    override fun onBackStackChanged() {
        // Restores this screen's title whenever the back stack changes, for example after a pushed
        // dev tool is popped.
        updateTitle()
    }
    //endregion
}
