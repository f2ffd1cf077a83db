package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.pellavio.android.databinding.ModalMembershipLinkingBinding
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.data.model.request.PatchRequest
import com.telvalor.android.data.model.response.UrbnResponseCode
import com.telvalor.android.models.jackson.UrbnException
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.MembershipManager
import com.telvalor.android.utility.UserManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

/**
 * Asks a signed-in user for an existing membership ID and links it to their profile.
 */
@AndroidEntryPoint
class MembershipLinkingBannerDialog : Hilt_MembershipLinkingBannerDialog() {

    @Inject
    @field:Named("background")
    lateinit var backgroundExecutor: Executor

    @Inject
    @field:Named("foreground")
    lateinit var foregroundExecutor: Executor

    @Inject
    lateinit var membershipManager: MembershipManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userHelper: UserHelper

    @Inject
    lateinit var logging: Logging

    private var _binding: ModalMembershipLinkingBinding? = null
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalMembershipLinkingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.membershipID_title)
        binding.userEmail.text = userManager.user.userProfile.emailAddress
        binding.membershipIdTextField.setText(membershipManager.memberIdLinkingOverride)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.linkButton.setOnClickListener { linkMembership(binding.membershipIdTextField.text?.toString().orEmpty().trim()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun linkMembership(memberId: String) {
        if (memberId.isEmpty()) {
            return
        }
        binding.inputLayout.error = null
        val profile = userManager.user.userProfile
        val appContext = requireContext().applicationContext
        backgroundExecutor.execute {
            val linked = try {
                userHelper.patchProfile(
                    profile,
                    PatchRequest(PatchRequest.PatchOperation.ADD, "/membership/memberId", memberId)
                ) == UrbnResponseCode.SUCCESS
            } catch (e: IOException) {
                logging.w(TAG, e)
                false
            } catch (e: UrbnException) {
                logging.w(TAG, e)
                false
            }
            if (linked) {
                membershipManager.refreshMarketingForUser(appContext, userManager, true)
            }
            foregroundExecutor.execute {
                if (_binding == null) return@execute
                if (linked) {
                    dismissAllowingStateLoss()
                } else {
                    binding.inputLayout.error = getString(R.string.error_generic)
                }
            }
        }
    }

    companion object {
        private const val TAG = "MembershipLinkingBannerDialog"
    }
}
