/*
 * Shows a developer bottom sheet with the current membership status and its targeting rule, the
 * membership groups the membership manager returns, and the zip codes carried by the API token.
 * All text is built once in onCreateView from the injected managers, so it does not refresh while
 * the sheet is open. The sheet is forced expanded and cannot be cancelled from outside it, so it
 * closes only through its close button or when the fragment pauses.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavio.android.R
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.MembershipManager
import com.telvalor.android.utility.UserManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.text.appendLine

@AndroidEntryPoint
class DevMembershipDialog : Hilt_DevMembershipDialog() {

    companion object {
        const val TAG = "DevMembershipDialog"
    }

    @Inject lateinit var apiManager: ApiManager
    @Inject lateinit var localeManager: LocaleManager
    @Inject lateinit var logging: Logging
    @Inject lateinit var membershipManager: MembershipManager
    @Inject lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.modal_dev_membership, container, false)

        // Don't let the user close the dialog outside the dialog bounds
        dialog?.setOnShowListener {
            (it as? BottomSheetDialog)?.apply {
                setCancelable(false)

                behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = false
                    skipCollapsed = true
                }
            }
        }

        val membershipStatus = membershipManager.getMembershipStatus()

        val membershipStatusStringBuilder =
            StringBuilder().appendLine(membershipStatus.name).appendLine("Targeting Rule: ${membershipStatus.targetingRule}")

        view?.findViewById<TextView>(R.id.textMembershipStatus)?.text =
            membershipStatusStringBuilder.toString()

        val membershipGroupsStringBuilder = StringBuilder()

        // A null group list leaves this text empty. Each group is compared with the site's current
        // group config to mark the one that applies.
        membershipManager.getMembershipGroups()?.forEach { membershipGroup ->
            membershipGroupsStringBuilder
                .appendLine("Name: ${membershipGroup.name}")
                .appendLine(
                    "Current Membership Group: ${
                        membershipManager.getSiteMembershipGroupConfig(
                            false
                        ) == membershipGroup
                    }"
                )
                .appendLine("Sku: ${membershipGroup.sku.styleNumber}")
                .appendLine("Duration: ${TimeUnit.MILLISECONDS.toDays(membershipGroup.durationInSeconds!!.toLong() * 1000)} days")
                .appendLine("Postal Codes: ${membershipGroup.postalCodes}")
                .appendLine()
        }

        view?.findViewById<TextView>(R.id.textMembershipGroups)?.text =
            membershipGroupsStringBuilder.toString()

        view?.findViewById<TextView>(R.id.textCurrentLocation)?.text =
            apiManager.getToken()?.edgescapeZipCodes

        view?.findViewById<View>(R.id.closeButton)
            ?.setOnClickListener { dismiss() }

        return view
    }

    override fun onPause() {
        super.onPause()

        // The sheet is dismissed whenever the fragment pauses. The state-loss variant allows the
        // dismissal even after state has been saved.
        dismissAllowingStateLoss()
    }
}
