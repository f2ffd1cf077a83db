/*
 * Shows a screen where the user asks for their account to be deleted. The view model supplies the
 * title and every label through LiveData, which the fragment copies into the bound views. The
 * confirm button calls submitRequest. The request's outcome comes back through isError, which
 * shows a snackbar, and isSuccess, which shows a dialog and moves MainActivity to the account
 * section. The binding exists only from onCreateView until onDestroy, and the observers are tied
 * to the view lifecycle.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentAccountDeleteRequestBinding
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.extensions.underline
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.viewmodels.AccountDeleteRequestViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDeleteRequestFragment : Hilt_AccountDeleteRequestFragment() {
    private var _binding : FragmentAccountDeleteRequestBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it, so only use
     * it while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel : AccountDeleteRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Allow the menu in the Main Activity to display
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAccountDeleteRequestBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The footer is underlined so it reads as a link. If the host is not MainActivity, the
        // safe cast gives null and tapping does nothing.
        binding.accountDeleteProcessFooter.apply {
            underline()
            setOnClickListener {
                (activity as? MainActivity)?.changeSection(MainActivity.Sections.ACCOUNT)
            }
        }

        viewModel.title.observe(viewLifecycleOwner) {
            activity?.setTitle(it)
        }

        viewModel.labelHeader.observe(viewLifecycleOwner) {
            binding.accountDeleteRequestHeader.text = it
        }

        viewModel.labelConfirm.observe(viewLifecycleOwner) {
            binding.confirmLabel.text = it
        }

        viewModel.labelEmail.observe(viewLifecycleOwner) {
            binding.email.text = it
        }

        viewModel.labelButton.observe(viewLifecycleOwner) {
            binding.accountDeleteConfirmButton.text = it
        }

        viewModel.labelFooter.observe(viewLifecycleOwner) {
            binding.accountDeleteProcessFooter.text = it
        }

        // Only a true value shows the generic connection error; false is ignored.
        viewModel.isError.observe(viewLifecycleOwner) {
            if (it){
                val errorMessage = getString(R.string.connection_error_unknown)
                showSnack(errorMessage, BaseActivity.SnackType.ERROR)
            }
        }

        viewModel.isSuccess.observe(viewLifecycleOwner) {
            // The dialog reads dialogTitle and dialogBody once, at this moment, rather than
            // observing them, so later changes to those values do not reach an open dialog.
            if (it){
                (activity as? MainActivity)?.apply {
                    //show a dialog with a message and then return to the account section
                    MaterialAlertDialogBuilder(this)
                        .setTitle(viewModel.dialogTitle.value)
                        .setMessage(viewModel.dialogBody.value)
                        .setCancelable(true)
                        .setPositiveButton(R.string.global_ok) { _, _ -> }
                        .show()

                    // This runs straight after show(), without waiting for the OK button, so the
                    // section change starts while the dialog is still up.
                    changeSection(MainActivity.Sections.ACCOUNT)
                }
            }
        }

        binding.accountDeleteConfirmButton.setOnClickListener {
            viewModel.submitRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * This applies because onCreate called setHasOptionsMenu(true). It hides four of the host
     * menu's actions while this screen is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        menu.findItem(R.id.action_cart).isVisible = false
    }

    /**
     * TAG is the class's simple name, and newInstance takes no arguments.
     */
    companion object {
        @JvmStatic
        val TAG: String = AccountDeleteRequestFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = AccountDeleteRequestFragment()
    }
}
