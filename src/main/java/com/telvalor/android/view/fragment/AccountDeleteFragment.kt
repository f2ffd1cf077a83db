/*
 * Screen that explains account deletion, with its title, markdown body and button label all
 * supplied by AccountDeleteViewModel LiveData. The observers are tied to the view lifecycle, so
 * they stop updating once the view is gone. Tapping the button replaces the R.id.content container
 * with AccountDeleteProcessFragment and adds it to the back stack, so Back returns to this screen.
 * The menu hides search, wishlist and QR but keeps the cart visible.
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
import com.pellavio.android.databinding.FragmentAccountDeleteBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.viewmodels.AccountDeleteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDeleteFragment : Hilt_AccountDeleteFragment() {

    private var _binding: FragmentAccountDeleteBinding? = null

    /**
     * Binding is only valid between onCreateView - onDestroy
     */
    private val binding get() = _binding!!

    /**
     * The view model is scoped to this fragment, so it survives configuration changes and is
     * cleared when the fragment is finally destroyed.
     */
    private val viewModel: AccountDeleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAccountDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is bound to viewLifecycleOwner, not the fragment, so updates stop when the
        // view is destroyed and restart with a fresh binding.
        viewModel.title.observe(viewLifecycleOwner) { title -> activity?.title = title }
        viewModel.labelBody.observe(viewLifecycleOwner) { body ->
            binding.accountDeleteBodyTextView.setMarkdownText(body)
        }
        viewModel.labelButton.observe(viewLifecycleOwner) { button ->
            binding.accountDeleteButton.text = button
        }
        binding.accountDeleteButton.setOnClickListener {
            // The process fragment is found by its TAG, and the same TAG names the back stack
            // entry.
            parentFragmentManager.beginTransaction().apply {
                replace(R.id.content, AccountDeleteProcessFragment.newInstance(), AccountDeleteProcessFragment.TAG)
                addToBackStack(AccountDeleteProcessFragment.TAG)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Unlike commit(), this does not throw if state was already saved, but the
                // transaction may be lost if the activity is then restored.
                commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference releases the inflated views; any later use of binding will throw.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(com.pellavio.android.R.id.action_search).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_add_wishlist).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_qr).isVisible = false
        // Cart is the only one of these four actions left visible.
        menu.findItem(com.pellavio.android.R.id.action_cart).isVisible = true
    }

    companion object {

        @JvmStatic
        val TAG: String = AccountDeleteFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): AccountDeleteFragment {
            return AccountDeleteFragment()
        }
    }
}
