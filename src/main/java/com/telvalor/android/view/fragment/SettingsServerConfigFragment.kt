/*
 * Shows the two hosts on field buttons and edits each one through showDevSettingDialog. Each edit
 * saves the whole Configuration back, redraws both values and asks for a restart. The file also
 * holds helpers shared by the other developer settings screens: the reset argument key, the
 * restart message, a ConfigurationManager over the dev preferences, and the edit dialog.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.databinding.FragmentSettingsServerConfigBinding
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.injection.UOAppModule
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.utility.ConfigurationManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Developer setting: the A15 and MISL hosts the app talks to. Both are kept in the dev
 * preferences through [ConfigurationManager]; reset goes back to the production hosts.
 */
@AndroidEntryPoint
class SettingsServerConfigFragment : Hilt_SettingsServerConfigFragment() {

    private var _binding: FragmentSettingsServerConfigBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Set in onViewCreated before any click handler or refreshViews call can use it.
     */
    private lateinit var configurationManager: ConfigurationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsServerConfigBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configurationManager = devConfigurationManager()
        // Nothing loads on this screen, so the progress overlay is hidden.
        binding.progressContainer.isVisible = false
        // getInstance defaults to true, so this screen shows reset unless the caller asks it not
        // to.
        binding.resetButton.isVisible = requireArguments().getBoolean(EXTRA_RESET_VISIBILITY)
        binding.urbanDomainButton.fieldText = "A15 domain"
        binding.mislButton.fieldText = "MISL domain"
        refreshViews()

        binding.urbanDomainButton.setOnClickListener {
            val configuration = configurationManager.configuration
            // Unlike the catalog screen, any entry is saved here, even one that is empty after
            // trimming.
            showDevSettingDialog("A15 domain", configuration.urbanOptions.requestDomain) {
                configuration.urbanOptions.requestDomain = it
                save(configuration)
            }
        }
        binding.mislButton.setOnClickListener {
            val configuration = configurationManager.configuration
            // The domain is changed on the same configuration object that is then saved, so the
            // other options remain as they were read.
            showDevSettingDialog("MISL domain", configuration.getMISLOptions().requestDomain) {
                configuration.getMISLOptions().requestDomain = it
                save(configuration)
            }
        }
        // Saves a new Configuration, so every option in it returns to its default, not only the
        // two hosts.
        binding.resetButton.setOnClickListener { save(Configuration()) }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Server Configuration"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reads the configuration again, so the buttons show what was actually stored.
     */
    private fun refreshViews() {
        val configuration = configurationManager.configuration
        binding.urbanDomainButton.setValueText(configuration.urbanOptions.requestDomain)
        binding.mislButton.setValueText(configuration.getMISLOptions().requestDomain)
    }

    private fun save(configuration: Configuration) {
        configurationManager.saveConfiguration(configuration)
        refreshViews()
        showSnack(RESET_APP_MESSAGE)
    }

    companion object {
        /**
         * JvmOverloads gives Java callers a getInstance with no arguments as well, and that
         * version shows reset.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(resetVisibility: Boolean = true) = SettingsServerConfigFragment().apply {
            arguments = bundleOf(EXTRA_RESET_VISIBILITY to resetVisibility)
        }
    }
}

/**
 * Argument key that all three developer settings screens read to show or hide reset.
 */
internal const val EXTRA_RESET_VISIBILITY = "extra:reset_visibility"
/**
 * Shown as a snack by each developer settings screen after every change.
 */
internal const val RESET_APP_MESSAGE = "Please reset app for change to apply"

/**
 * The developer settings live in the dev preferences, which the app reads at its next start.
 */
internal fun Fragment.devConfigurationManager() =
    ConfigurationManager(UOAppModule.provideDevSharedPreferences(requireContext().applicationContext))

/**
 * Asks for a new value of a developer setting, starting from its current one.
 */
internal fun Fragment.showDevSettingDialog(title: String, value: String?, onValue: (String) -> Unit) {
    // Prefilled with the current value; a null value leaves the field empty.
    val input = EditText(requireContext()).apply { setText(value) }
    // requireContext throws if the fragment is detached. OK trims the entry before calling
    // onValue, so that "  host  " arrives as "host". Cancel closes the dialog without calling
    // onValue.
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ -> onValue(input.text.toString().trim()) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
