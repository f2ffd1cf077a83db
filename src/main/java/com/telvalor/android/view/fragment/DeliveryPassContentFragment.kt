/*
 * Shows a delivery pass information screen. A view binding is inflated, and each text field of the
 * layout is bound to a LiveData from DeliveryPassContentViewModel. The join button sends an
 * analytics event and then either opens a login dialog for guests or asks the view model to
 * submit; a completed authentication reaches onAuthenticationCompleted, which makes the same
 * submit call. The FAQ button swaps DeliveryPassFaqFragment into the R.id.content container with a
 * back-stack entry.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentDeliveryPassContentBinding
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.models.jackson.User
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable
import com.telvalor.android.viewmodels.DeliveryPassContentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryPassContentFragment: Hilt_DeliveryPassContentFragment() ,AuthActionable{

    private var _binding: FragmentDeliveryPassContentBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy clears
     * it.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values outlive
     * configuration changes and are redelivered to the new view's observers.
     */
    private val viewModel: DeliveryPassContentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentDeliveryPassContentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // never touch a cleared binding.
        viewModel.title.observe(viewLifecycleOwner) {
            activity?.title = it
        }

        viewModel.contentJoin.observe(viewLifecycleOwner) {
            binding.contentJoinButton.text = it
        }

        viewModel.contentFaqs.observe(viewLifecycleOwner) {
            binding.contentFaqsButton.text = it
        }

        viewModel.contentHeading.observe(viewLifecycleOwner) {
            binding.contentHeading.text = it
        }

        viewModel.contentDescription.observe(viewLifecycleOwner) {
            binding.contentDescription.text = it
        }

        viewModel.contentShipping.observe(viewLifecycleOwner) {
            binding.contentShipping.text = it
        }

        viewModel.contentPricing.observe(viewLifecycleOwner) {
            binding.contentPricing.text = it
        }

        viewModel.contentUses.observe(viewLifecycleOwner) {
            binding.contentUses.text = it
        }

        viewModel.contentUseDetail1.observe(viewLifecycleOwner) {
            binding.contentUseDetail1.text = it
        }

        viewModel.contentUseDetail2.observe(viewLifecycleOwner) {
            binding.contentUseDetail2.text = it
        }

        viewModel.contentUseDetail3.observe(viewLifecycleOwner) {
            binding.contentUseDetail3.text = it
        }

        viewModel.contentQuestions.observe(viewLifecycleOwner) {
            binding.contentQuestions.text = it
        }

        viewModel.contentTermsPolicy.observe(viewLifecycleOwner) {
            // The terms and policy text is rendered as markdown, unlike the other fields, which
            // are set as plain text.
            binding.contentTermsPolicy.setMarkdownText(it)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showSnack(it, BaseActivity.SnackType.ERROR)
        }

        binding.contentJoinButton.setOnClickListener {
            analyticsProviders.firebaseProvider.sendJoinDeliveryPassEvent()
            // Guests are not submitted directly; the dialog is shown on the activity's fragment
            // manager, and onAuthenticationCompleted makes the submit call instead.
            if (viewModel.isGuest()) {
                activity?.let {
                    AuthenticationDialog.newInstance(AuthActionable.Type.Login)
                        .show(it.supportFragmentManager, "AuthenticationDialog")
                }
            } else {
              viewModel.submit(parentFragmentManager)
            }
        }

        binding.contentFaqsButton.setOnClickListener {
            val fragmentTransaction = parentFragmentManager.beginTransaction()
            val fragment = DeliveryPassFaqFragment.newInstance()
            fragmentTransaction.replace(R.id.content, fragment, DeliveryPassFaqFragment.TAG)
            fragmentTransaction.addToBackStack(DeliveryPassFaqFragment.TAG)
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // This commit is allowed after the activity has saved its state, though the
            // transaction may then be lost when that state is restored.
            fragmentTransaction.commitAllowingStateLoss()
        }

        // Logged once for each view creation, with page type "account".
        this.logScreenView("DeliveryPassContentViewController", this.analyticsPageType)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override val analyticsPageType: String = "account"

    /**
     * Hides the search, wishlist and QR actions and shows the cart; it expects the menu to hold
     * all four ids, since findItem returns null for a missing one.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(com.pellavio.android.R.id.action_search).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_add_wishlist).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_qr).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_cart).isVisible = true
    }

    override fun onAuthenticationCompleted(user: User, type: AuthActionable.Type) {
        viewModel.submit(parentFragmentManager)
    }

    /**
     * Cancelling leaves the screen unchanged, and no submit happens.
     */
    override fun onAuthenticationCancel() {
    }

    companion object {
        /**
         * The simple class name, for use as a tag for this fragment.
         */
        @JvmStatic
        val TAG: String = DeliveryPassContentFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): DeliveryPassContentFragment {
            return DeliveryPassContentFragment()
        }
    }
}
