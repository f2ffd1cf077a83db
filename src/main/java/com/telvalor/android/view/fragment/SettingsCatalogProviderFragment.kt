/*
 * The hint shows the current key, and the button opens the shared edit dialog from
 * SettingsServerConfigFragment.kt. A non-empty entry is saved, the hint is redrawn, and a snack
 * asks for a restart. Whether reset is offered comes from the argument set by getInstance.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.pellavio.android.databinding.FragmentSettingsCatalogProviderBinding
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.utility.ConfigurationManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Developer setting: which search provider the catalog search service answers with, kept in the
 * Configuration through [ConfigurationManager]; reset goes back to the production provider.
 */
@AndroidEntryPoint
class SettingsCatalogProviderFragment : Hilt_SettingsCatalogProviderFragment() {

    private var _binding: FragmentSettingsCatalogProviderBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Set in onViewCreated; the click handlers and refreshViews use it, and they all run after
     * that point.
     */
    private lateinit var configurationManager: ConfigurationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsCatalogProviderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configurationManager = devConfigurationManager()
        // requireArguments throws without arguments, so the fragment must come from getInstance.
        binding.resetButton.isVisible = requireArguments().getBoolean(EXTRA_RESET_VISIBILITY)
        refreshViews()

        binding.catalogProviderButton.setOnClickListener {
            // Read at click time, so the dialog starts from the last saved key.
            val configuration = configurationManager.configuration
            showDevSettingDialog("Search provider", configuration.catalogOptions.searchProviderKey) { value ->
                if (value.isNotEmpty()) {
                    configuration.catalogOptions.searchProviderKey = value
                    save(configuration)
                }
            }
        }
        binding.resetButton.setOnClickListener {
            val configuration = configurationManager.configuration
            // Takes only the default key from a new Configuration; every other option of the
            // current configuration is kept.
            configuration.catalogOptions.searchProviderKey = Configuration().catalogOptions.searchProviderKey
            save(configuration)
        }
    }

    override fun onResume() {
        super.onResume()
        // A fixed title, set again on every resume over whatever the previous screen set.
        activity?.title = "Catalog Provider"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshViews() {
        binding.catalogProviderHint.text = configurationManager.configuration.catalogOptions.searchProviderKey
    }

    private fun save(configuration: Configuration) {
        configurationManager.saveConfiguration(configuration)
        // The hint is redrawn right after saving so it shows the stored key, and the snack asks
        // for a restart before the change applies.
        refreshViews()
        showSnack(RESET_APP_MESSAGE)
    }

    companion object {
        /**
         * Tag that callers can use to find this fragment in a fragment manager.
         */
        const val FRAGMENT_TAG = "SettingsCatalogProviderFragment"

        @JvmStatic
        fun getInstance(resetVisibility: Boolean) = SettingsCatalogProviderFragment().apply {
            arguments = bundleOf(EXTRA_RESET_VISIBILITY to resetVisibility)
        }
    }
}
