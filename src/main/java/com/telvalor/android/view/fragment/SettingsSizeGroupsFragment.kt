/*
 * Unlike the other settings screens, this one edits a single string key in the dev preferences
 * directly, without a Configuration. The trimmed entry is stored as typed, without splitting on
 * commas. An empty entry removes the stored value, and reset removes the key.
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
import com.pellavio.android.databinding.FragmentSettingsSizeGroupsBinding
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.injection.UOAppModule
import dagger.hilt.android.AndroidEntryPoint

/**
 * Developer setting: the size groups (comma separated) to ask the catalog for, kept in the dev
 * preferences under [PREF_SIZE_GROUPS]; reset removes them.
 */
@AndroidEntryPoint
class SettingsSizeGroupsFragment : Hilt_SettingsSizeGroupsFragment() {

    private var _binding: FragmentSettingsSizeGroupsBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Set in onViewCreated; the click handlers and refreshViews depend on it being set first.
     */
    private lateinit var devPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsSizeGroupsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        devPreferences = UOAppModule.provideDevSharedPreferences(requireContext().applicationContext)
        binding.resetButton.isVisible = requireArguments().getBoolean(EXTRA_RESET_VISIBILITY)
        refreshViews()

        binding.button.setOnClickListener {
            // The dialog starts empty when nothing is stored. An empty entry is written as null,
            // which removes the key just as reset does. edit applies the change asynchronously,
            // but the in-memory value updates at once, so refreshViews sees it.
            showDevSettingDialog("Size groups", devPreferences.getString(PREF_SIZE_GROUPS, null)) { value ->
                devPreferences.edit { putString(PREF_SIZE_GROUPS, value.ifEmpty { null }) }
                refreshViews()
                showSnack(RESET_APP_MESSAGE)
            }
        }
        binding.resetButton.setOnClickListener {
            devPreferences.edit { remove(PREF_SIZE_GROUPS) }
            refreshViews()
            showSnack(RESET_APP_MESSAGE)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Size Groups"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshViews() {
        // With no stored key the hint reads Default; otherwise it shows the stored text unchanged.
        binding.hint.text = devPreferences.getString(PREF_SIZE_GROUPS, null) ?: "Default"
    }

    companion object {
        const val FRAGMENT_TAG = "SettingsSizeGroupsFragment"
        /**
         * Key inside the dev preferences; renaming it would leave values already stored under the
         * old key unread.
         */
        private const val PREF_SIZE_GROUPS = "pref:size_groups"

        @JvmStatic
        fun getInstance(resetVisibility: Boolean) = SettingsSizeGroupsFragment().apply {
            arguments = bundleOf(EXTRA_RESET_VISIBILITY to resetVisibility)
        }
    }
}
