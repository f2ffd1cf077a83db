/*
 * Runs the loyalty rewards enrollment step inside the authentication flow: it reads an auth type
 * and a User from its arguments, fills the form's labels from shopHelper localization keys, and
 * collects first name, last name, birth date and an email opt-in. The join button validates the
 * form and passes the values to AccountLoyaltyEnrollmentViewModel. Its LiveData drives the
 * spinner, the error view and completion. onDismiss then either swaps in a push-notification
 * prompt or reports completion to the host activity and closes the parent AuthenticationDialog.
 * The join button's click listener is removed during each attempt and restored only on a
 * validation or enrollment failure.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentAccountLoyaltyEnrollmentBinding
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.extensions.hide
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class AccountLoyaltyEnrollmentFragment : Hilt_AccountLoyaltyEnrollmentFragment(), AuthenticationDialog.AuthDismissable {
    /**
     * Taken from the host activity in onAttach, so the host must implement AuthActionable before
     * this fragment attaches.
     */
    private lateinit var authenticationInterface: AuthenticationDialog.AuthActionable
    private var _binding: FragmentAccountLoyaltyEnrollmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var authenticationType: AuthenticationDialog.AuthActionable.Type
    override val analyticsPageType: String = "account"

    private val viewModel: AccountLoyaltyEnrollmentViewModel by viewModels()
    /**
     * Holds the picked birth date, already shifted by the local zone offset. It stays 0 until a
     * date is confirmed, and validation checks the birthdate text rather than this value.
     */
    private var dateSelectionMillis: Long = 0
    /**
     * Set only by the completion observer and read by onDismiss to choose between the push prompt
     * and finishing.
     */
    private var didEnroll = false
    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * The account being enrolled; onDismiss writes isEnrolledInThisSession on it and passes it on.
     */
    private lateinit var user: User

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthenticationDialog.AuthActionable)
            authenticationInterface = context
        else throw ClassCastException("$context must implement AuthActionable")
    }

    /**
     * requireNotNull throws if either argument is missing, so the fragment must be built through
     * newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationType = requireNotNull(
            requireArguments().serializable<AuthenticationDialog.AuthActionable.Type>(EXTRA_AUTH_TYPE)
        )
        user = requireNotNull(requireArguments().serializable<User>(EXTRA_USER))

        logScreenView(
            "loyalty_enrollment",
            analyticsPageType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountLoyaltyEnrollmentBinding.inflate(inflater, container, false)

        binding.joinRewardsHeader.setOrHideText(
            shopHelper.contentfulLocalization(
                "uoRewards_Enrollment_Header",
                LocalizationType.GENERAL
            )
        )
        binding.joinRewardsSubHeader.setOrHideText(
            shopHelper.contentfulLocalization(
                "uoRewards_Enrollment_Instructions",
                LocalizationType.GENERAL
            )
        )
        binding.firstnameLayout.hint = shopHelper.contentfulLocalization(
            "uoRewards_Enrollment_FirstName",
            LocalizationType.GENERAL
        )
        binding.lastnameLayout.hint = shopHelper.contentfulLocalization(
            "uoRewards_Enrollment_LastName",
            LocalizationType.GENERAL
        )
        binding.birthdateLayout.hint = shopHelper.contentfulLocalization(
            "uoRewards_Enrollment_BirthDate",
            LocalizationType.GENERAL
        )
        binding.joinRewardsButton.text = shopHelper.contentfulLocalization(
            "uoRewards_JoinNowCta",
            LocalizationType.GENERAL
        )
        binding.joinRewardsEmailDisclaimer.setMarkdownText(
            shopHelper.contentfulLocalization(
                "uoRewards_Email_Signup_Disclaimer",
                LocalizationType.GENERAL
            )
        )
        binding.joinRewardsDisclaimer2.setMarkdownText(
            shopHelper.contentfulLocalization(
                "uoRewards_TOS_Disclaimer",
                LocalizationType.GENERAL
            )
        )
        binding.emailSignupSwitch.setOrHideText(
            shopHelper.contentfulLocalization(
                "uoRewards_Enrollment_EmailSignUp",
                LocalizationType.GENERAL
            )
        )
        binding.noThanksButton.text = shopHelper.contentfulLocalization(
            "uoRewards_NoThanksCta",
            LocalizationType.GENERAL
        )
        // The birthdate disclaimer is shown only when localeManager reports the US, even if its
        // text resolves.
        binding.californiaDisclaimer.apply {
            setOrHideText(
                shopHelper.contentfulLocalization(
                    "uoRewards_Birthdate_Disclaimer",
                    LocalizationType.GENERAL
                )
            )
            showOrHide(localeManager.isUS)
        }

        // The opt-in defaults to on for US users and off elsewhere.
        binding.emailSignupSwitch.isChecked = localeManager.isUS

        binding.apply {
            joinRewardsButton.setOnClickListener {
                attemptEnroll()
            }
            // The layout and the text field both open the picker, so the date is set through the
            // dialog.
            birthdateLayout.setOnClickListener {
                showBirthDatePickerDialog()
            }
            birthdateText.setOnClickListener {
                showBirthDatePickerDialog()
            }
            // Hidden only when isFromRewards is true; null or false shows it.
            noThanksButton.showOrHide(AuthenticationDialog.isFromRewards != true)
            noThanksButton.setOnClickListener {
                // Tapping it records the refusal on the session and, since didEnroll is false,
                // goes straight to the completion branch of onDismiss.
                session.deniedLoyalty = true
                onDismiss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authenticationType = requireNotNull(
            requireArguments().serializable<AuthenticationDialog.AuthActionable.Type>(EXTRA_AUTH_TYPE)
        )
        // For the Create type the switch is hidden, which makes attemptEnroll send false for the
        // opt-in.
        if (authenticationType == AuthenticationDialog.AuthActionable.Type.Create) {
            binding.emailSignupSwitch.hide()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.enrollProgress.show(isLoading)
        }
        // On an error the join listener that attemptEnroll removed is attached again so the user
        // can retry.
        viewModel.enrollmentError.observe(viewLifecycleOwner) { hasError ->
            binding.enrollError.showOrHide(hasError)
            if (hasError) {
                binding.joinRewardsButton.setOnClickListener {
                    attemptEnroll()
                }
            }
        }
        // Only a non-null user counts as success; it is logged to analytics and then the flow
        // moves on through onDismiss.
        viewModel.completionEvent.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                didEnroll = true
                analyticsProviders.firebaseProvider.sendLoyaltyEnrollmentEvent()
                onDismiss()
            }
        }
    }

    private fun attemptEnroll() {
        // Clearing the listener first means repeated taps cannot start a second enrollment while
        // this one is in flight. It is put back when validation fails or enrollment reports an
        // error.
        binding.joinRewardsButton.setOnClickListener(null)
        val fieldsAreFilledOut = validateFields()
        if (fieldsAreFilledOut) {
            val firstName = binding.firstnameText.text.toString()
            val lastName = binding.lastnameText.text.toString()
            val dob = dateSelectionMillis
            // A hidden switch always yields false, whatever its checked state, so the US default
            // does not apply in the Create flow.
            val mobile = if (binding.emailSignupSwitch.isVisible) {
                binding.emailSignupSwitch.isChecked
            } else {
                false
            }
            viewModel.enrollInRewardsProgram(
                firstName,
                lastName,
                dob,
                mobile,
                user
            )
        } else {
            binding.joinRewardsButton.setOnClickListener {
                attemptEnroll()
            }
        }
    }

    /**
     * Clears old errors, then sets a per-field error for each empty input. The result starts false
     * and becomes true only if the birth date is filled. A missing first or last name then forces
     * it back to false. Example: birth date set and last name empty gives true, then false, so
     * both name fields' state is shown and the call returns false.
     */
    private fun validateFields(): Boolean {
        var fieldsAreFilledOut = false
        binding.birthdateLayout.error = null
        binding.lastnameLayout.error = null
        binding.firstnameLayout.error = null

        binding.birthdateText.text.let {
            if (it.isNullOrEmpty()) {
                binding.birthdateLayout.error = shopHelper.contentfulLocalization(
                    "uoRewards_Error_MissingBirthday",
                    LocalizationType.GENERAL
                )
            } else {
                binding.birthdateLayout.isErrorEnabled = false
                fieldsAreFilledOut = true
            }
        }
        binding.firstnameText.text.let {
            if (it.isNullOrEmpty()) {
                // The error is cleared on the next focus change of the field, whether it gains or
                // loses focus.
                binding.firstnameText.setOnFocusChangeListener { _, _ -> binding.firstnameLayout.isErrorEnabled = false }
                fieldsAreFilledOut = false
                binding.firstnameLayout.error = shopHelper.contentfulLocalization(
                    "uoRewards_Error_MissingFirstName",
                    LocalizationType.GENERAL
                )
            }
        }
        binding.lastnameText.text.let {
            if (it.isNullOrEmpty()) {
                fieldsAreFilledOut = false
                binding.lastnameText.setOnFocusChangeListener { _, _ -> binding.lastnameLayout.isErrorEnabled = false }
                binding.lastnameLayout.error = shopHelper.contentfulLocalization(
                    "uoRewards_Error_MissingLastName",
                    LocalizationType.GENERAL
                )
            }
        }
        return fieldsAreFilledOut
    }

    /**
     * The selectable range runs from MyAccountFragment.minDate to the maximum date it derives from
     * the locale. That same maximum is the fallback selection.
     */
    private fun showBirthDatePickerDialog() {
        val defaultValue: Long = MyAccountFragment.getMaxDate(localeManager)
        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(MyAccountFragment.minDate)
            .setEnd(defaultValue)
            .setValidator(DateValidatorPointForward.from(MyAccountFragment.minDate))
            .setValidator(DateValidatorPointBackward.before(defaultValue))

        // Prefills with the birth date already stored on the signed-in user, if any.
        val selection = userManager.user.userProfile.dateOfBirth?.timeInMillis ?: defaultValue
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.login_create_account_birth_date_label))
                .setSelection(selection)
                .setCalendarConstraints(calendarConstraints.build())
                .build()

        datePicker.show(parentFragmentManager, TAG)

        // A confirmed date clears the birthdate error and shows the date in the locale's display
        // format.
        datePicker.addOnPositiveButtonClickListener { milliseconds ->

            // The picker returns UTC midnight; shift it by the local zone offset
            dateSelectionMillis = milliseconds - TimeZone.getDefault().getOffset(milliseconds).toLong()

            val dateObject = Date(dateSelectionMillis)
            with(binding) {
                birthdateLayout.apply {
                    isErrorEnabled = false
                    error = null
                }
            }
            binding.birthdateText.setText(localeManager.defaultDisplayDateFormat.format(dateObject))
        }
    }

    /**
     * After a successful enrollment on a device with notifications off, this fragment is replaced
     * by the push prompt and the dialog stays open. In every other case the host is told that
     * authentication completed and the parent dialog closes.
     */
    override fun onDismiss() {
        user.isEnrolledInThisSession = didEnroll
        if (didEnroll && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            val fragmentManager = parentFragmentManager
            // Pending transactions are flushed first so the immediate pop removes the current
            // entry before the prompt is put into fragmentContainerView.
            fragmentManager.executePendingTransactions()
            fragmentManager.popBackStackImmediate()
            fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, RewardsMobilePushPromptFragment.newInstance(authenticationType, user))
                .commit()
        } else {
            authenticationInterface.onAuthenticationCompleted(
                authType = authenticationType,
                user = user
            )
            dismiss()
        }
    }

    /**
     * Closes the parent only when it is an AuthenticationDialog; any other parent is left open.
     * requireParentFragment throws if there is no parent.
     */
    private fun dismiss() {
        val parent = requireParentFragment()
        if (parent is AuthenticationDialog) {
            parent.dismiss()
        }
    }

    /**
     * Drops the binding so the view hierarchy is not held after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "AccountLoyaltyEnrollmentFragment"
        /**
         * Both keys are prefixed with TAG so they cannot clash with other extras in the same
         * Bundle.
         */
        private const val EXTRA_AUTH_TYPE = "$TAG:extra:auth_type"
        const val EXTRA_USER = "$TAG:extra:user"

        /**
         * Both values are stored as Serializable and read back in onCreate; the User must
         * therefore be Serializable.
         */
        fun newInstance(
            authType: AuthenticationDialog.AuthActionable.Type,
            user: User
        ) = AccountLoyaltyEnrollmentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_AUTH_TYPE, authType)
                putSerializable(EXTRA_USER, user)
            }
        }
    }
}

/**
 * From API 33 it uses the typed getSerializable overload. Older versions use the deprecated
 * untyped call with a safe cast, which returns null on a type mismatch instead of throwing.
 */
private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
