/*
 * Fills the activity title, a header, a markdown body and a button label from
 * AccountDeleteProcessViewModel's live data, observed only while the view exists. Tapping the
 * button swaps AccountDeleteRequestFragment into the content container and records the swap on the
 * back stack, so Back returns here.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentAccountDeleteProcessBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.viewmodels.AccountDeleteProcessViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Second step of deleting the account: explains what deletion means before the request form.
 */
@AndroidEntryPoint
class AccountDeleteProcessFragment : Hilt_AccountDeleteProcessFragment() {

    private var _binding: FragmentAccountDeleteProcessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The observers below are tied to
     * viewLifecycleOwner, so they only fire in between.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: AccountDeleteProcessViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccountDeleteProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Does nothing once the fragment has no activity.
        viewModel.title.observe(viewLifecycleOwner) { activity?.title = it }
        viewModel.labelHeader.observe(viewLifecycleOwner) { binding.accountDeleteProcessHeaderTextView.text = it }
        viewModel.labelBody.observe(viewLifecycleOwner) { binding.accountDeleteProcessBodyTextView.setMarkdownText(it) }
        viewModel.labelButton.observe(viewLifecycleOwner) { binding.accountDeleteProcessButton.text = it }
        binding.accountDeleteProcessButton.setOnClickListener {
            // The request screen takes R.id.content under its TAG, which also names the back stack
            // entry. commitAllowingStateLoss commits even after state was saved, and such a change
            // can be lost if the activity is recreated.
            parentFragmentManager.beginTransaction()
                .replace(R.id.content, AccountDeleteRequestFragment.newInstance(), AccountDeleteRequestFragment.TAG)
                .addToBackStack(AccountDeleteRequestFragment.TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        val TAG: String = AccountDeleteProcessFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = AccountDeleteProcessFragment()
    }
}
