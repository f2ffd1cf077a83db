/*
 * Shows a membership content page whose footer button and header depend on whether the user is
 * enrolled. The page keeps a path and a membership config, which it takes from the factory
 * arguments or from saved state and writes back on save. The membership config supplies the
 * reference modules. For enrolled users a header module built from the profile and cached
 * localization is put in front of them. The footer button leads to the membership ID screen, and
 * the menu hides search, wishlist and QR actions.
 */
package com.telvalor.android.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnContentfulMembership
import com.telvalor.android.models.jackson.UrbnReferenceModule
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.utility.MembershipManager
import com.telvalor.android.view.activity.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ContentfulMembershipDetailFragment : ContentfulDetailFragment() {
    @Inject
    lateinit var membershipManager: MembershipManager
    private var membershipConfig: UrbnContentfulMembership? = null
    private var path: String? = null

    companion object {
        const val TAG = "ContentfulMembershipDetailFragment"
        private const val EXTRA_PATH = "extra:path"
        private const val EXTRA_MARKETING_CONFIG = "extra:marketing_config"

        /**
         * Both values travel in the arguments bundle, so the config must be Serializable; onCreate
         * reads them back under the same keys.
         */
        fun newInstance(path: String, marketingConfig: UrbnContentfulMembership): ContentfulMembershipDetailFragment =
            ContentfulMembershipDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PATH, path)
                    putSerializable(EXTRA_MARKETING_CONFIG, marketingConfig)
                }
            }
    }

    override fun navigationSlug(): String? = null

    override fun getFragmentTag() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The let block yields Unit, never null, so the arguments are read only when there is no
        // saved state; a saved bundle without these keys leaves both fields null.
        savedInstanceState?.let { bundle ->
            path = bundle.getString(EXTRA_PATH)
            membershipConfig = bundle.getMembershipConfig()
        } ?: run {
            arguments?.let { bundle ->
                path = bundle.getString(EXTRA_PATH)
                membershipConfig = bundle.getMembershipConfig()
            }
        }
    }

    // Reads the stored config, or null when the entry is missing or of another type
    private fun Bundle.getMembershipConfig(): UrbnContentfulMembership? =
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later use the typed overload; older releases fall back to the untyped
            // call plus a safe cast, so both return null on a missing or mismatched entry.
            getSerializable(EXTRA_MARKETING_CONFIG, UrbnContentfulMembership::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(EXTRA_MARKETING_CONFIG) as? UrbnContentfulMembership
        }

    override fun onViewCreated() {
        super.onViewCreated()

        // If either view is missing, or path is null, the footer keeps whatever visibility the
        // layout gives it. Otherwise it is shown for enrolled users and hidden for everyone else.
        root?.findViewById<ViewGroup>(R.id.footerButtonContainer)?.let { rootView ->
            rootView.findViewById<TextView>(R.id.footerButton)?.let { button ->
                if (path != null) {
                    if (membershipManager.isEnrolled()) {
                        button.text = getString(R.string.membershipAccount_showMembershipID)
                        button.setOnClickListener {
                            (activity as? MainActivity)?.let {
                                DeepLinking.navigateToMembershipId(it, MyAccountIDType.UO_MEMBERSHIP)
                            }
                        }
                        rootView.visibility = View.VISIBLE
                    } else {
                        rootView.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getTitle(): String = getString(R.string.membershipID_title)

    override fun getReferenceModules(): List<UrbnReferenceModule>? {
        // A null or empty items list yields null here. The header is inserted into a copy, so
        // the stored list is left as it was.
        val modules = membershipConfig?.items?.firstOrNull()?.referenceModules?.toMutableList()
        // Read once, before the enrollment check; it only chooses which description text the
        // header uses.
        val status = membershipManager.getMembershipStatus()

        if (membershipManager.isEnrolled()) {
            val profile = userManager?.user?.userProfile

            val module = UrbnReferenceModule().apply {
                moduleType = "header_membership"
                // The welcome string is formatted with the profile's first name, which is null
                // when there is no profile or name.
                preTitleText = String.format(getString(R.string.membershipAccount_welcome), profile?.name?.first)

                // Any status other than MemberA falls to the group B description; a missing
                // localization cache or key gives null or the empty default.
                if (status == MembershipManager.MembershipStatus.MemberA) {
                    titleText = shopHelper.getLocalizationFromCache()?.sharedLocalization?.getTextForKey("membership_group_a_accountDescription", "")
                } else {
                    titleText = shopHelper.getLocalizationFromCache()?.sharedLocalization?.getTextForKey("membership_group_b_accountDescription", "")
                }

                // A string template renders a null member ID as the text "null".
                subTitleText = "${getString(R.string.membershipID_idNumber)}\n${profile?.membership?.memberId}"
                // Expiration date is stored in seconds
                profile?.membership?.expirationDate?.let { bodyText = "${getString(R.string.membershipAccount_memberExpirationDate)} ${localeManager.defaultDisplayDateFormat.format(it * 1000)}" }
            }

            // With no items in the config, modules is null, so enrolled users get no header and
            // the method returns null.
            modules?.add(0, module)
        }

        return modules
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys as the arguments, so onCreate restores both with the same
        // reads.
        outState.putString(EXTRA_PATH, path)
        outState.putSerializable(EXTRA_MARKETING_CONFIG, membershipConfig)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Each of these ids must exist in the menu prepared by the host, since the result of
        // findItem is used without a null check.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }
}
