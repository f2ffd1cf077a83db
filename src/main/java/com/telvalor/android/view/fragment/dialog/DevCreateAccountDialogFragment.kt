/*
 * Builds a dialog that creates an account from typed email and password plus a fixed gender and
 * date of birth. A button tap hands these and a private preferences file to the view model. Two
 * observers react to the outcome: a form error shows an error snack and closes the dialog, while a
 * created user is passed to the host activity before closing.
 */
package com.telvalor.android.view.fragment.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pellavio.android.databinding.FragmentDevCreateAccountBinding
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.models.jackson.UrbnProfile
import com.telvalor.android.view.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevCreateAccountDialogFragment : Hilt_DevCreateAccountDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), so LiveData results survive view recreation.
     */
    private val viewModel: DevCreateAccountViewModel by viewModels()

    companion object {
        const val TAG = "DevCreateAccountDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDevCreateAccountBinding.inflate(inflater, container, false)
        // Each tap reads the fields' current values, so repeated taps send fresh input.
        binding.accountCreateButton.setOnClickListener {
            viewModel.createAccount(
                binding.accountCreateEmailField.value.toString(),
                binding.accountCreatePasswordField.value.toString(),
                "MALE",
                UrbnProfile.DateOfBirth().apply {
                    day = 25
                    month = 10
                    year = 1984
                },
                it.context.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE)
            )
        }

        // Any error dismisses the dialog, so the user cannot retry without reopening it.
        viewModel.formError.observe(viewLifecycleOwner) {
            showSnack(it, BaseActivity.SnackType.ERROR)
            dismiss()
        }

        viewModel.user.observe(viewLifecycleOwner) {
            // Null users are ignored; a non-null user requires the host activity to implement
            // AuthActionable, otherwise the cast throws.
            if (it != null) {
                (requireActivity() as AuthenticationDialog.AuthActionable)
                    .onAuthenticationCompleted(it, AuthenticationDialog.AuthActionable.Type.Create)
                dismiss()
            }
        }

        return binding.root
    }
}
