/*
 * Shows and edits the signed-in user's account settings (email, mobile number, password, name,
 * style preference, birth date, saved addresses, delivery pass and membership IDs) and handles
 * logout. onViewCreated attaches click listeners, decides which rows are visible from cached app
 * config, locale and delivery pass state, then fills in values from the User captured in onCreate.
 * Each edit opens a dialog or picker that validates input and calls a UserManager update with a
 * listener; on success the rows are refreshed on the foreground executor. Email and mobile changes
 * go through AuthenticationDialog, which reports back through onAuthenticationCompleted. Logout
 * resets the user to a guest at once, then clears stored credentials, cookies and tokens and
 * fetches a guest token on the background executor, and finally recreates the host activity on the
 * foreground executor.
 */
package com.telvalor.android.view.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.DialogChangePasswordBinding
import com.pellavio.android.databinding.DialogEnterNameBinding
import com.pellavio.android.databinding.FragmentMyAccountBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.exceptions.UrbnTokenException
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.jackson.PasswordVerification
import com.telvalor.android.models.jackson.UrbnException
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.utility.DeliveryPassManager
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.SalesforceHelper
import com.telvalor.android.utility.UserManager
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.activity.LaunchActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.CookieStore
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements BackStackCallback so the title is restored when child screens pop off the back stack,
 * and AuthActionable to receive results from AuthenticationDialog.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment(), MainActivity.BackStackCallback,
    AuthenticationDialog.AuthActionable {
    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var salesforceHelper: SalesforceHelper

    @Inject
    lateinit var userHelper: UserHelper

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var cookieStore: CookieStore

    @Inject
    lateinit var intentUtil: IntentUtil

    @Inject
    lateinit var deliveryPassManager: DeliveryPassManager

    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var apiManager: ApiManager

    /**
     * Every view change made after background work or an update callback is posted through this
     * executor.
     */
    @Inject
    @Named("foreground")
    lateinit var foregroundExecutor: Executor

    /**
     * Runs the blocking work: logout cleanup, guest token retrieval and the navigation refresh.
     */
    @Inject
    @Named("background")
    lateinit var backgroundExecutor: Executor

    /**
     * Holds a value only between onCreateView and onDestroy. Callbacks that can outlive the view
     * check this field directly instead of going through binding.
     */
    private var _binding: FragmentMyAccountBinding? = null
    /**
     * Throws if read while _binding is null, so only code that runs while the view exists may use
     * it.
     */
    internal val binding get() = _binding!!

    /**
     * Captured once in onCreate. The logout work on background threads reads this field rather
     * than requireActivity(), which throws once the fragment is detached.
     */
    lateinit var activity: Activity

    /**
     * Both are set by setupViews and read by the delivery pass click listener: the path is the
     * deep link target and the action picks which analytics event fires. setupViews runs in
     * onViewCreated, before any click can arrive.
     */
    private lateinit var deliveryPassPath: String
    private lateinit var deliveryPassAction: String

    /**
     * Snapshot of userManager.user taken in onCreate. clearUser replaces it with a guest User, and
     * refreshViews reads every displayed value from it.
     */
    lateinit var user: User


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called and the toolbar actions it hides would
        // stay visible.
        setHasOptionsMenu(true)

        user = userManager.user
        activity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before setupViews sets the delivery pass fields. This works
        // because those fields are only read when a click happens.
        setupClickListeners()
        setupViews()
        refreshViews()
        updateTitle()
    }

    /**
     * Sets row visibility and fixed labels from cached app config, locale and delivery pass state;
     * refreshViews fills in the values afterwards. onAuthenticationCompleted runs this again, so
     * visibility follows the updated user.
     */
    private fun setupViews() {
        val appConfigItem = shopHelper.getAppConfigFromCache()
        val profile = user.userProfile
        // When no config is cached, the toggle counts as off and the employee ID row stays hidden
        // even if an ID exists.
        val isEmployeeIdEnabled = appConfigItem != null && appConfigItem.featureToggles.employeeIdToggle
        val hasEmployeeId = !profile?.employee?.employeeId.isNullOrEmpty()

        binding.employeeId.isVisible = isEmployeeIdEnabled && hasEmployeeId

        // The rewards ID appears only outside the Italy locale, and only when the user has a
        // loyalty record with a non-null ID.
        val showRewards = !localeManager.isItaly && user.userLoyalty != null
                && user.userLoyalty.loyaltyId != null

        binding.uoRewardsId.isVisible = showRewards
        // The password row is shown only to users with no mobile number. Once a number is set, the
        // row is hidden.
        binding.password.isVisible =
            TextUtils.isEmpty(user.userProfile.mobileNumber)

        // Sites with Stripe enabled show the saved addresses label; all other sites show the
        // combined addresses and payments label.
        val domestic = localeManager.localeConfiguration.site.isStripeEnabled
        if (domestic) {
            binding.addressPayments.fieldText =
                getString(R.string.account_savedAddresses)
        } else {
            binding.addressPayments.fieldText =
                getString(R.string.settings_address_payments)
        }


        // Both the row label and the badge below come from the SERVICE localization lookup, keyed
        // by fixed strings.
        if (deliveryPassManager.isFeatureEnabled()) {
            binding.deliveryPass.isVisible = true
            binding.deliveryPass.fieldText =
                contentfulLocalization(
                    shopHelper,
                    "delivery_pass_account_title",
                    LocalizationType.SERVICE
                )
        } else {
            binding.deliveryPass.isVisible = false
        }

        // Membership decides the badge text, the analytics action and the deep link path together,
        // so the three always agree.
        if (deliveryPassManager.isMember()) {
            binding.deliveryPass.badgeText =
                contentfulLocalization(
                    shopHelper,
                    "delivery_pass_account_active",
                    LocalizationType.SERVICE
                )

            deliveryPassAction = "active"
            deliveryPassPath = "delivery-pass-detail"
        } else {
            binding.deliveryPass.badgeText =
                contentfulLocalization(
                    shopHelper,
                    "delivery_pass_account_new",
                    LocalizationType.SERVICE
                )

            deliveryPassAction = "new"
            deliveryPassPath = "delivery-pass-details"
        }
    }

    /**
     * Writes the current user values into the rows. It is called on view creation and after
     * authentication completes. After each name, gender or birth date edit it runs once
     * immediately and again when the update succeeds.
     */
    private fun refreshViews() {
        binding.email.setValueText(user.userProfile.emailAddress)
        // The profile gender string is mapped to Gender and shown through the options array. For
        // example, "female" gives WOMAN and the array entry at index 0.
        binding.stylePreference.setValueText(
            parseGender(user).toString(resources)
        )
        val mobileNumber = user.userProfile.mobileNumber
        // When a number exists, the row shows it and a tap opens the update flow. Without one, the
        // row shows a badge and a tap opens the add flow instead.
        if (!TextUtils.isEmpty(mobileNumber)) {
            binding.mobileNumber.setValueText(mobileNumber)
            binding.mobileNumber.setOnClickListener {
                AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.UpdateMobileNumber)
                    .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
            }
        } else {
            binding.mobileNumber.isBadgeVisible = true
            binding.mobileNumber.setOnClickListener {
                AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.AddMobileNumber)
                    .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
            }
        }
        val displayName = user.userProfile.getDisplayName(false)
        // An empty display name falls back to the hint string, so the row is never blank.
        binding.nameButton.setValueText(
            if (displayName.isEmpty()) getString(R.string.settings_name_hint) else displayName
        )

        val birthdate = user.userProfile.dateOfBirth
        // The birth date row is written only when a timestamp exists; otherwise its text is left
        // unchanged.
        if (birthdate != null && birthdate.timeInMillis != null) {
            val dt = birthdate.timeInMillis
            binding.birthDate.setValueText(
                localeManager.defaultDisplayDateFormat.format(Date(dt))
            )
        }
    }

    private fun setupClickListeners() {
        binding.logout.setOnClickListener { showLogoutDialog() }
        // The transaction replaces the content container and is added to the back stack, so Back
        // returns here and onBackStackChanged restores the title. commitAllowingStateLoss lets the
        // transaction run even after state has been saved.
        binding.deleteAccount.setOnClickListener {
            requireActivity()
                .supportFragmentManager.beginTransaction()
                .replace(R.id.content, AccountDeleteFragment.newInstance(), AccountDeleteFragment.TAG)
                .addToBackStack(AccountDeleteFragment.TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss()
        }
        binding.employeeId.setOnClickListener {
            // The as? cast passes null when the host is not a MainActivity.
            DeepLinking.navigateToMembershipId(
                activity as? MainActivity,
                MyAccountIDType.EMPLOYEE
            )
        }
        binding.uoRewardsId.setOnClickListener { it: View? ->
            DeepLinking.navigateToMembershipId(
                activity as? MainActivity,
                MyAccountIDType.UO_REWARDS
            )
        }
        binding.email.setOnClickListener {
            AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.UpdateEmail)
                .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
        }
        binding.password.setOnClickListener { showUpdatePasswordDialog() }
        binding.addressPayments.setOnClickListener {
            requireActivity()
                .supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    AddressPaymentsFragment.getInstance(),
                    AddressPaymentsFragment.TAG
                )
                .addToBackStack(AddressPaymentsFragment.TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss()
        }
        binding.deliveryPass.setOnClickListener {

            // The analytics event matches the membership state recorded by setupViews. Navigation
            // happens in either case.
            if (deliveryPassAction == "active") {
                analyticsProviders.firebaseProvider.sendActiveDeliveryPassAccountEvent()
            } else if (deliveryPassAction == "new") {
                analyticsProviders.firebaseProvider.sendNewDeliveryPassAccountEvent()
            }

            DeepLinking.navigate(
                activity as? MainActivity,
                intentUtil,
                shopHelper,
                foregroundExecutor,
                backgroundExecutor,
                deliveryPassPath,
                false,
                null,
                configuration
            )
        }
        binding.nameButton.setOnClickListener { showUpdateNameDialog() }
        binding.stylePreference.setOnClickListener { showGenderSelectionDialog() }
        binding.birthDate.setOnClickListener { showBirthDatePickerDialog() }
    }


    /**
     * Asks for confirmation first; only the positive button starts logout.
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_logout_title)
            .setNegativeButton(R.string.settings_logout_cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setPositiveButton(R.string.settings_logout_ok) { _: DialogInterface?, _: Int -> logout() }
            .show()
    }

    /**
     * Runs in stages. The UI and the in-memory user change first, then the analytics logout runs
     * on IO, then storage and token work runs on the background executor, and finally the UI step
     * runs back on the foreground executor.
     */
    private fun logout() {
        // The progress overlay stays up until the final foreground step hides it.
        binding.progressContainer.visibility = View.VISIBLE
        // userManager is given a guest User before any network or disk work starts.
        clearUser()

        // Failures in the analytics logout are only logged and do not stop the rest of the logout.
        val handler = CoroutineExceptionHandler { _, throwable ->
            logging.w(TAG, throwable)
        }
        // This is a new scope that is not tied to the fragment lifecycle, so the call keeps
        // running after the fragment goes away.
        val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch(handler) {
            analyticsProviders.urbnProvider.logoutUser()
        }

        // Order matters here. Preferences, cookies and the old token are cleared before
        // retrieveGuestToken runs. The guest auth is saved only if retrieval does not throw.
        backgroundExecutor.execute {
            // clear data
            clearUserPreferences()
            salesforceHelper.updateContactKey()
            cookieStore.removeAll()
            apiManager.clearToken()

            // get new Guest token
            try {
                apiManager.retrieveGuestToken(
                    null, null, false
                )

                // save guest auth
                val sharedPreferences = activity.getSharedPreferences(
                    ".launch_pref", Context.MODE_PRIVATE
                )
                LaunchActivity.saveGuestAuthInfo(apiManager, sharedPreferences)
            } catch (e: IOException) {
                logging.w(TAG, e)
            } catch (e: UrbnTokenException) {
                logging.w(TAG, e)
            }

            // Refreshes delivery pass marketing for the guest user before the UI step runs.
            deliveryPassManager.refreshMarketingForUser(
                activity, userManager, false
            )

            foregroundExecutor.execute {
                // The view may already be gone by now, so _binding is accessed through
                // null-checked calls.
                _binding?.progressContainer?.visibility = View.GONE
                // parentFragmentManager throws when the fragment is not associated with one, so
                // the pop is skipped in that case.
                if (isAdded) parentFragmentManager.popBackStack()
                if (!activity.isFinishing) {
                    // Recreating rebuilds the activity for the guest state. BaseActivity hosts
                    // also get handleUserUpdate and a navigation refresh on the background
                    // executor; failures of that refresh are only logged.
                    activity.recreate()
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).handleUserUpdate(
                            activity.application, backgroundExecutor
                        )
                        backgroundExecutor.execute {
                            try {
                                shopHelper.refreshNavigation()
                            } catch (e: IOException) {
                                logging.w(TAG, e)
                            } catch (e: UrbnException) {
                                logging.w(TAG, e)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a three-field password dialog. The positive button gets its own listener after
     * show(), so invalid input keeps the dialog open.
     */
    private fun showUpdatePasswordDialog() {
        val binding = DialogChangePasswordBinding.inflate(
            layoutInflater
        )

        val currentPasswordLinearLayout = binding.currentPasswordLayout
        val newPasswordLinearLayout = binding.newPasswordLayout
        val confirmPasswordLinearLayout = binding.confirmPasswordLayout

        val currentPasswordEditText = binding.currentPasswordEdittext
        val newPasswordEditText = binding.newPasswordEdittext
        val confirmPasswordEditText = binding.confirmPasswordEdittext

        val dialog = MaterialAlertDialogBuilder(
            requireContext()
        )
            .setTitle(R.string.settings_password)
            .setView(binding.root)
            .setNegativeButton(
                resources.getString(R.string.settings_password_confirm_dialog_cancel)
            ) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(
                resources.getString(R.string.settings_password_confirm_dialog_ok),
                null
            )
            .create()
        dialog.show()
        // getButton returns null before show(). A listener passed to setPositiveButton would
        // dismiss the dialog on every tap, which is why the button is wired here instead.
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener {
            // Earlier errors are cleared first, so only the current problem is shown.
            currentPasswordLinearLayout.error = null
            newPasswordLinearLayout.error = null
            confirmPasswordLinearLayout.error = null

            val currentPassword =
                currentPasswordEditText.text.toString().trim()
            val newPassword =
                newPasswordEditText.text.toString().trim()
            val confirmPassword =
                confirmPasswordEditText.text.toString().trim()

            // Checks run in order and stop at the first failure, so one field shows an error at a
            // time. For example, a 7-character current password shows the length error, and the
            // stored-password comparison is never reached.
            if (currentPassword.length < 8) {
                currentPasswordLinearLayout.error =
                    getString(R.string.login_create_password_length)
            } else if (currentPassword != (apiManager.token.loginCredentials as PasswordVerification).password) {
                currentPasswordLinearLayout.error =
                    getString(R.string.login_error_invalid_password)
            } else if (newPassword.length < 8) {
                newPasswordLinearLayout.error =
                    getString(R.string.login_create_password_length)
            } else if (!TextUtils.equals(newPassword, confirmPassword)) {
                confirmPasswordLinearLayout.error =
                    getString(R.string.settings_password_reset_do_not_match)
            } else {
                // The local binding name shadows the fragment's binding here, so the fragment's
                // binding is named explicitly.
                this@MyAccountFragment.binding.progressContainer.visibility = View.VISIBLE
                // Argument order is new password first, then current password.
                userManager.updatePassword(
                    newPassword, currentPassword,
                    object : UserManager.UpdateListener {
                        override fun onSuccess() {
                            (apiManager.token.loginCredentials as PasswordVerification).password = newPassword
                            foregroundExecutor.execute {
                                _binding?.progressContainer?.visibility = View.GONE
                            }
                        }

                        override fun onError() {
                            foregroundExecutor.execute {
                                _binding?.progressContainer?.visibility = View.GONE
                            }
                        }
                    }
                )
                // The dialog closes as soon as the request starts. The only visible result is the
                // progress overlay being hidden by either callback.
                dialog.dismiss()
            }
        }

        // Typing in any field clears only that field's error.
        currentPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                currentPasswordLinearLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        newPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newPasswordLinearLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        confirmPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                confirmPasswordLinearLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Prefills the current first and last names. Both must be non-empty after trimming before
     * anything is sent.
     */
    private fun showUpdateNameDialog() {
        val binding =
            DialogEnterNameBinding.inflate(layoutInflater)

        val firstNameLinearLayout = binding.firstnameLayout
        val lastNameLinearLayout = binding.lastnameLayout

        val firstNameEditText = binding.firstnameEdittext
        val lastNameEditText = binding.lastnameEdittext

        firstNameEditText.setText(user.userProfile.name.first)
        lastNameEditText.setText(user.userProfile.name.last)

        val dialog = MaterialAlertDialogBuilder(
            requireContext()
        )
            .setTitle(R.string.settings_name)
            .setView(binding.root)
            .setNegativeButton(
                getString(R.string.settings_name_cancel)
            ) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(getString(R.string.settings_name_save), null)
            .create()
        dialog.show()
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener {
            firstNameLinearLayout.error = null
            lastNameLinearLayout.error = null

            val firstName = firstNameEditText.text.toString().trim()
            val lastName = lastNameEditText.text.toString().trim()

            // Both fields are checked before deciding, so both errors can show at the same time.
            var valid = true
            if (TextUtils.isEmpty(firstName)) {
                firstNameLinearLayout.error =
                    getString(R.string.settings_name_first_empty)
                valid = false
            }
            if (TextUtils.isEmpty(lastName)) {
                lastNameLinearLayout.error =
                    getString(R.string.settings_name_last_empty)
                valid = false
            }
            if (valid) {
                // onError does nothing, so after a failed update the rows keep whatever the
                // immediate refresh showed.
                userManager.updateName(
                    firstName, lastName, object : UserManager.UpdateListener {
                        override fun onSuccess() {
                            foregroundExecutor.execute {
                                if (_binding != null) refreshViews()
                            }
                        }

                        override fun onError() {}
                    }
                )
                // The rows refresh right away and again on success; the second refresh runs only
                // while the view still exists.
                refreshViews()
                dialog.dismiss()
            }
        }
        firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                firstNameLinearLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                lastNameLinearLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Preselects the option that matches the stored gender and saves as soon as an option is
     * tapped; there is no confirm button.
     */
    private fun showGenderSelectionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_gender)
            .setSingleChoiceItems(
                resources.getStringArray(R.array.settings_gender_options),
                parseGender(user).index
            ) { dialog: DialogInterface, which: Int ->
                val genderCode = normalizeGender(Gender.entries[which])
                userManager.updateGender(genderCode, object : UserManager.UpdateListener {
                    override fun onSuccess() {
                        foregroundExecutor.execute {
                            if (_binding != null) refreshViews()
                        }
                    }

                    override fun onError() {}
                })
                refreshViews()
                dialog.dismiss()
            }
            .setNegativeButton(resources.getString(R.string.confirmation_dialog_cancel)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Limits the picker to dates between 150 years ago and the locale's minimum age cutoff.
     */
    private fun showBirthDatePickerDialog() {
        val maxDate: Long = getMaxDate(localeManager)
        val constraints = CalendarConstraints.Builder()
            .setStart(minDate)
            .setEnd(maxDate)
            .setValidator(DateValidatorPointForward.from(minDate))
            .setValidator(DateValidatorPointBackward.before(maxDate))
        // The picker opens at the stored birth date, or at the cutoff date when none is stored.
        val initial = user.userProfile.dateOfBirth?.timeInMillis ?: maxDate
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.login_create_account_birth_date_label))
            .setSelection(initial)
            .setCalendarConstraints(constraints.build())
            .build()
        picker.show(parentFragmentManager, TAG)
        picker.addOnPositiveButtonClickListener { selection: Long ->
            // the selection is midnight UTC; shift it by the local zone offset
            val offset =
                TimeZone.getDefault().getOffset(selection)
            // Subtracting the offset gives local midnight of the chosen day. In UTC+2 the offset
            // is 7,200,000 ms, so 00:00 UTC becomes 22:00 UTC on the previous day, which is 00:00
            // local time.
            val dateTime = selection - offset
            // The row shows the picked date before the server call returns.
            binding.birthDate.setValueText(
                localeManager.defaultDisplayDateFormat.format(Date(dateTime))
            )
            userManager.updateBirthDate(
                dateTime,
                object : UserManager.UpdateListener {
                    override fun onSuccess() {
                        foregroundExecutor.execute {
                            if (_binding != null) refreshViews()
                        }
                    }

                    override fun onError() {}
                }
            )
            refreshViews()
        }
    }

    /**
     * Replaces the user, both in this fragment and in userManager, with a new User flagged as a
     * guest.
     */
    private fun clearUser() {
        user = User()
        user.isGuest = true
        userManager.setUser(activity, user)
    }

    /**
     * Runs on the background executor during logout. It deletes the session for the OTP device ID,
     * removes stored credentials and tokens, and marks the launch preferences as guest.
     */
    private fun clearUserPreferences() {
        userHelper.deleteSession(apiManager.otpDeviceId)

        // clear token
        val sharedPreferences = activity.getSharedPreferences(
            ".launch_pref", Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.remove("password")
            .remove("username")
            .remove("guest_reauth_token")
            .remove("guest_auth_token")
            .remove("auth_token")
            .remove("reauth_token")
            .putBoolean("guest", true)
        // apply() updates the in-memory preferences immediately and writes them to disk
        // asynchronously.
        editor.apply()

        // clear account settings
        val accountPrefs = activity.getSharedPreferences(
            "account_settings", Context.MODE_PRIVATE
        )
        val accountEditor = accountPrefs.edit()
        accountEditor.remove("pref_account_settings")
        accountEditor.apply()
    }

    /**
     * The match ignores case: "male" or "MALE" map to MAN, "female" maps to WOMAN, and null or any
     * other value maps to NONE.
     */
    private fun parseGender(user: User): Gender {
        val gender = user.userProfile.gender
        if ("MALE".equals(gender, ignoreCase = true)) {
            return Gender.MAN
        } else if ("FEMALE".equals(gender, ignoreCase = true)) {
            return Gender.WOMAN
        }
        return Gender.NONE
    }

    /**
     * The reverse of parseGender, producing the code sent with updateGender. NONE becomes
     * "UNKNOWN".
     */
    private fun normalizeGender(gender: Gender): String {
        return when (gender) {
            Gender.MAN -> "MALE"
            Gender.WOMAN -> "FEMALE"
            else -> "UNKNOWN"
        }
    }

    /**
     * Skipped while the activity is finishing.
     */
    private fun updateTitle() {
        if (!activity.isFinishing) {
            activity.setTitle(getString(R.string.settings_my_account))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the search, wishlist and QR actions while this screen is shown.
        menu.findItem(R.id.action_search).setVisible(false)
        menu.findItem(R.id.action_add_wishlist).setVisible(false)
        menu.findItem(R.id.action_qr).setVisible(false)
    }

    /**
     * Also restores the title when the user returns from screens that replaced this one.
     */
    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    /**
     * Unbinds drawables from the root view before dropping the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utilities.unbindDrawables(binding.root)
        _binding = null
    }

    override fun onBackStackChanged() {
        updateTitle()
    }

    /**
     * Rebuilds both row visibility and values after an email or mobile number flow completes.
     */
    override fun onAuthenticationCompleted(user: User, type: AuthenticationDialog.AuthActionable.Type) {
        setupViews()
        refreshViews()
    }

    override fun onAuthenticationCancel() {}

    /**
     * index is the position in settings_gender_options. Gender.entries[which] also depends on the
     * declaration order WOMAN, MAN, NONE.
     */
    enum class Gender(var index: Int) {
        WOMAN(0),
        MAN(1),
        NONE(2);

        fun toString(resources: Resources): String {
            return resources
                .getStringArray(R.array.settings_gender_options)[index]
        }
    }

    companion object {
        const val TAG = "MyAccountFragment"

        @JvmStatic
        fun getInstance(): MyAccountFragment {
            return MyAccountFragment()
        }

        /**
         * Returns the current time minus the site's minimum registration age in years. For
         * example, an age of 18 gives the same moment 18 years ago. A missing site, or an age of 0
         * or less, returns the current time.
         */
        @JvmStatic
        fun getMaxDate(localeManager: LocaleManager): Long {
            val date = Calendar.getInstance()
            val locale = localeManager.localeConfiguration
            if (locale.site != null) {
                val yearsOld = locale.site.defaultMinimumRegistrationAge
                if (yearsOld > 0) {
                    date.add(Calendar.YEAR, -yearsOld)
                }
            }
            return date.timeInMillis
        }

        /**
         * Recomputed on every read as the current time minus 150 years.
         */
        @JvmStatic
        val minDate: Long
            get() {
                val date = Calendar.getInstance()
                date.add(Calendar.YEAR, -150)
                return date.timeInMillis
            }
    }
}
