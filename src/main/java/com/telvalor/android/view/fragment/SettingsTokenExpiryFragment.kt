/*
 * Edits one developer preference string. The button opens a text dialog prefilled with the stored
 * value; numeric answers are stored, and the reset button removes the key. After each change the
 * hint is rebuilt from the preferences and a snack shows RESET_APP_MESSAGE. Whether reset is
 * visible comes from the arguments set by getInstance.
 */
package com.telvalor.android.view.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.pellavio.android.databinding.FragmentSettingsTokenExpiryBinding
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.injection.UOAppModule
import dagger.hilt.android.AndroidEntryPoint

/**
 * Developer setting: a lifetime in seconds for the tokens the app gets, kept in the dev
 * preferences under [PREF_TOKEN_EXPIRY]; reset removes it, so the server's lifetime applies.
 */
@AndroidEntryPoint
class SettingsTokenExpiryFragment : Hilt_SettingsTokenExpiryFragment() {

    private var _binding: FragmentSettingsTokenExpiryBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var devPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsTokenExpiryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built through the module's provider with the application context, and assigned before
        // refreshViews and the listeners read it.
        devPreferences = UOAppModule.provideDevSharedPreferences(requireContext().applicationContext)
        // requireArguments throws if the fragment was made without arguments; getInstance always
        // sets them.
        binding.resetButton.isVisible = requireArguments().getBoolean(EXTRA_RESET_VISIBILITY)
        refreshViews()

        binding.expiryButton.setOnClickListener {
            showDevSettingDialog("Token expiry (seconds)", devPreferences.getString(PREF_TOKEN_EXPIRY, null)) { value ->
                if (value.toLongOrNull() != null) {
                    // Only answers that parse as a Long are stored, exactly as typed: "3600" is
                    // saved and shown as "3600 seconds", while "1h" or an empty answer changes
                    // nothing and shows no snack.
                    devPreferences.edit { putString(PREF_TOKEN_EXPIRY, value) }
                    refreshViews()
                    showSnack(RESET_APP_MESSAGE)
                }
            }
        }
        binding.resetButton.setOnClickListener {
            devPreferences.edit { remove(PREF_TOKEN_EXPIRY) }
            refreshViews()
            showSnack(RESET_APP_MESSAGE)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Token Expiry"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshViews() {
        binding.expiryHint.text = devPreferences.getString(PREF_TOKEN_EXPIRY, null)?.let { "$it seconds" } ?: "Default"
    }

    companion object {
        private const val PREF_TOKEN_EXPIRY = "pref:token_expiry"

        @JvmStatic
        fun getInstance(resetVisibility: Boolean) = SettingsTokenExpiryFragment().apply {
            arguments = bundleOf(EXTRA_RESET_VISIBILITY to resetVisibility)
        }
    }
}
